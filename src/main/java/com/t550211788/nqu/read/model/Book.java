/*
 * Book record read from JSON and serializable with Java serialization. Fields keep the JSON key
 * names, with album_id also accepted under "album". Most accessors are plain, but getAlbum_id
 * derives a normalized id that falls back to id, and getTags_name never returns null.
 */
package com.t550211788.nqu.read.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.t550211788.nqu.utils.illegaljson.IllegalJsonDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonAdapter(IllegalJsonDeserializer.class)
public class Book implements Serializable {


    /**
     * id has no getter; it is read only as the fallback in getAlbum_id.
     */
    private int id;
    private int uid;
    private int cate_id;
    private String cate_name;
    private String son_cate_name;
    private int quality_id;
    private String quality_name;
    private String album_name;
    private int fans_rec;
    private int fans_yp;
    private int fans_ds;
    private int state_id;
    private String state_name;
    private String img;
    private String album_info;
    private String author;
    private String uptime;
    private String words_num;
    private List<String> tags_name;
    /**
     * Kept as a string so both numeric and textual values fit; getAlbum_id normalizes it when
     * read.
     */
    @SerializedName(value = "album_id", alternate = {"album"})
    private String album_id;
    private int cid;
    private int zj_id;
    private int new_chapter_id;
    private String new_chapter;
    private int late_id;
    private String late_chapter;
    private int spend_id;
    private int createtime;
    /**
     * Typed as Object, so callers must check the runtime type of whatever value is set here before
     * using it.
     */
    private Object newest_chapter;
    /**
     * Also held as Object, for the same reason as newest_chapter.
     */
    private Object update_time;

    private String state;//展示的状态

    /**
     * Set to 0 explicitly, the same value an int field gets by default.
     */
    private int auid = 0;
    private int p_cate_id;

    private int status;//书本类型

    private String chapter_name;

    private int read_page;

    public int getRead_page() {
        return read_page;
    }

    public void setRead_page(int read_page) {
        this.read_page = read_page;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getFans_rec() {
        return fans_rec;
    }

    public void setFans_rec(int fans_rec) {
        this.fans_rec = fans_rec;
    }

    public int getFans_yp() {
        return fans_yp;
    }

    public void setFans_yp(int fans_yp) {
        this.fans_yp = fans_yp;
    }

    public int getFans_ds() {
        return fans_ds;
    }

    public void setFans_ds(int fans_ds) {
        this.fans_ds = fans_ds;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public int getQuality_id() {
        return quality_id;
    }

    public void setQuality_id(int quality_id) {
        this.quality_id = quality_id;
    }

    public String getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(String album_info) {
        this.album_info = album_info;
    }


    public String getWords_num() {
        return words_num;
    }

    public void setWords_num(String words_num) {
        this.words_num = words_num;
    }


    public int getZj_id() {
        return zj_id;
    }

    public void setZj_id(int zj_id) {
        this.zj_id = zj_id;
    }


    public String getNew_chapter() {
        return new_chapter;
    }

    public void setNew_chapter(String new_chapter) {
        this.new_chapter = new_chapter;
    }

    public int getAuid() {
        return auid;
    }

    public void setAuid(int auid) {
        this.auid = auid;
    }

    public int getP_cate_id() {
        return p_cate_id;
    }

    public void setP_cate_id(int p_cate_id) {
        this.p_cate_id = p_cate_id;
    }

    /**
     * Returns the album id as text: when album_id is null it falls back to id, so an unset book
     * yields "0"; a numeric value is rewritten in place as a whole number, e.g. "15.0" becomes
     * "15", and a non-numeric value is returned as is because the parse exception is swallowed.
     */
    public String getAlbum_id() {
        // No normalization is needed on this path, since int-to-string concatenation never
        // produces a decimal point.
        if (album_id == null) {
            return id + "";
        }
        // Parsing through double accepts forms like "15.0" or "1e2" (giving "100") that
        // Integer.parseInt would reject; values beyond int range are clamped by the cast.
        try {
            int ret = (int) (double) Double.valueOf(album_id);
            album_id = ret + "";
        } catch (Exception e) {

        }
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public int getNew_chapter_id() {
        return new_chapter_id;
    }

    public void setNew_chapter_id(int new_chapter_id) {
        this.new_chapter_id = new_chapter_id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }


    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getSon_cate_name() {
        return son_cate_name;
    }

    public void setSon_cate_name(String son_cate_name) {
        this.son_cate_name = son_cate_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getCate_name() {
        return cate_name;
    }

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so callers can iterate or add
     * without a null check and later calls see the same list.
     */
    public List<String> getTags_name() {
        if (tags_name == null) {
            tags_name = new ArrayList<>();
        }
        return tags_name;
    }

    public void setTags_name(List<String> tags_name) {
        this.tags_name = tags_name;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }


    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getLate_id() {
        return late_id;
    }

    public void setLate_id(int late_id) {
        this.late_id = late_id;
    }

    public String getLate_chapter() {
        return late_chapter;
    }

    public void setLate_chapter(String late_chapter) {
        this.late_chapter = late_chapter;
    }


    /**
     * getChapterList returns null until a list is set, unlike getTags_name, which substitutes an
     * empty list.
     */
    private List<SectionBean> chapterList;

    public List<SectionBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<SectionBean> chapterList) {
        this.chapterList = chapterList;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getSpend_id() {
        return spend_id;
    }

    public void setSpend_id(int spend_id) {
        this.spend_id = spend_id;
    }

    public Object getNewest_chapter() {
        return newest_chapter;
    }

    public void setNewest_chapter(Object newest_chapter) {
        this.newest_chapter = newest_chapter;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }
}
