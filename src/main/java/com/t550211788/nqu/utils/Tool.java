/*
 * Turns server replies into model objects and runs Retrofit calls for a listener. request reports
 * onLoading, enqueues the call and converts the body: through BaseBean.parseData for BaseBean
 * subclasses, otherwise through jsonData2Model. A null model ends in onError with a data-error
 * text, a BaseBean whose success is false in onError with its errmsg, and anything else in
 * onSuccess. A failed transport ends in onError with a network-error text.
 */
package com.t550211788.nqu.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.t550211788.nqu.ex.RoResultExListener;
import com.t550211788.nqu.read.model.BaseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Tool {
    private static final Gson gson = new Gson();

    /**
     * Converts a raw reply (parsed JSON or JSON text) into the model; null when it can't convert.
     */
    public static <T> T jsonData2Model(Object jsonData, Class<T> modelClazz) {
        try {
            // A String is parsed as JSON text; any other object is first turned into a Gson tree,
            // and both paths then end in the same fromJson.
            JsonElement tree = jsonData instanceof String ? JsonParser.parseString((String) jsonData) : gson.toJsonTree(jsonData);
            return gson.fromJson(tree, modelClazz);
        } catch (RuntimeException e) {
            // Malformed text or a value of the wrong shape throws a runtime exception, which
            // becomes null here.
            return null;
        }
    }

    /**
     * Sends the request; a model that extends BaseBean goes through BaseBean.parseData, and one that
     * fails reaches onError with its errmsg.
     */
    public static <T> void request(Call<Object> call, final Class<? extends T> modelClazz, final RoResultExListener<T> listener) {
        // onLoading comes before enqueue, so the listener can show progress before any reply.
        listener.onLoading();
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Object model = BaseBean.class.isAssignableFrom(modelClazz)
                        ? BaseBean.parseData(response.body(), modelClazz.asSubclass(BaseBean.class))
                        : jsonData2Model(response.body(), modelClazz);
                if (model == null) {
                    listener.onError("数据错误");
                } else if (model instanceof BaseBean && !((BaseBean) model).success) {
                    listener.onError(((BaseBean) model).getErrmsg());
                } else {
                    listener.onSuccess(modelClazz.cast(model));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                listener.onError("网络错误");
            }
        });
    }
}
