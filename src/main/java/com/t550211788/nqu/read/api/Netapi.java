/*
 * Retrofit interface for the reading app's HTTP endpoints: each method maps one request, with
 * @Query values added to the URL and @Field or @Body values sent in the request body. Relative
 * paths resolve against the base URL the Retrofit instance is built with, while full URLs in the
 * annotations replace it. Most methods return Call<Object>, which leaves the caller to map the raw
 * parsed body, for example through BaseBean.parseData; a few return typed models.
 */
package com.t550211788.nqu.read.api;

import com.t550211788.nqu.mvp.entity.AdStatusModel;
import com.t550211788.nqu.mvp.entity.BindWxModel;
import com.t550211788.nqu.mvp.entity.IsCollection;
import com.t550211788.nqu.mvp.entity.UpinfoEntity;
import com.t550211788.nqu.read.model.BookContentBean;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Netapi {

    String APP_BASE_URL = "https://www.novelreader.example/api/";
    String APP_DOMAIN = "www.novelreader.example";
    String APP_H5 = "https://www.novelreader.example/h5/#/";

    @GET("index/index.html")
    Call<Object> index();

    @GET("index/index_female.html")
    Call<Object> indexFemale();

    @GET("user/info_session.html")
    Call<Object> info_session(@Query("uid") String uid);

    /**
     * Form-encoded POST: account and pwd are sent as form fields in the body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login/login.html")
    Call<Object> login(@Field("account") String account, @Field("pwd") String pwd);

    @GET("user/mine.html")
    Call<Object> mineInfo();

    @GET("gold/gold_sum.html")
    Call<Object> getCoin(@Query("uid") String uid);

    @GET("user/sign_in.html")
    Call<Object> singIn(@Query("uid") String uid);

    @GET("user/input_code.html")
    Call<Object> inputCode(@Query("uid") String uid, @Query("code") String code);

    @GET("user/userinfo.html")
    Call<Object> getUserInfo(@Query("session_id") String session_id);

    /**
     * The entity is serialized by whatever converter the Retrofit instance is configured with.
     */
    @POST("user/set_userinfo.html")
    Call<Object> settingUserInfo(@Body UpinfoEntity entity);

    @GET("vip/index.html")
    Call<Object> vipIndex();

    @GET("user/my_subscribe.html")
    Call<Object> mySubscribe(@Query("uid") String uid);

    @GET("api/book/add_bookshelf.html")
    Call<Object> addBookShelf(@Query("id") String id);

    @POST("https://www.novelreader.example/api/user/get_collection")
    Call<IsCollection> get_collection(@Query("uid") String uid, @Query("book_id") String book_id);


    @GET("https://www.novelreader.example/api/book/ajax_read.html")
    Call<Object> book_ajax_read(@Query("album_id") String album_id, @Query("chapter_id") String chapter_id, @Query("page") String p);

    /**
     * book_content and book_content_ hit the same endpoint; this one returns a raw Call, the next
     * an RxJava Single of BookContentBean, which needs an RxJava call adapter on the Retrofit
     * instance.
     */
    @GET("https://www.novelreader.example/api/book/content.html")
    Call<Object> book_content(@Query("album_id") String album_id, @Query("chapter_id") String chapter_id);

    @GET("https://www.novelreader.example/api/book/content.html")
    Single<BookContentBean> book_content_(@Query("album_id") String album_id, @Query("chapter_id") String chapter_id);

    @GET("https://www.novelreader.example/api/Gold/gold_read")
    Call<AdStatusModel> goldRead(@Query("uid") String uid, @Query("summation") String summation);

    @GET("https://www.novelreader.example/api/Goldrandom/video_random")
    Call<AdStatusModel> video_random(@Query("uid") String uid, @Query("status") String v);

    @GET("https://www.novelreader.example/api/api/Goldsum/wx_openid")
    Call<BindWxModel> wx_openid(@Query("uid") String uid, @Query("code") String code);

    @GET("https://www.novelreader.example/api/api/user/message.html")
    Call<String> message(@Query("p") String p);


}
