/*
 * Pins how raw replies become model objects: BaseBean.parseData's success flag and error fields,
 * its null result when the data cannot convert, and Tool.jsonData2Model's handling of values whose
 * JSON shape differs from the model's field.
 */
package com.t550211788.nqu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.t550211788.nqu.mvp.entity.IndexBean;
import com.t550211788.nqu.read.model.BaseBean;
import com.t550211788.nqu.read.model.Book;
import com.t550211788.nqu.utils.Tool;

import org.junit.Test;

public class ModelTest {

    /** A reply as Retrofit's Gson converter hands it on: numbers become doubles. */
    private static Object reply(String json) {
        // Objects become maps and arrays become lists, so parseData gets the nested structure a
        // live reply has rather than a JSON string.
        return new Gson().fromJson(json, Object.class);
    }

    @Test
    public void parseDataFailsOnLoginOrAnErrorCode() {
        // A login prompt fails even with code 0, so success is not decided by the code alone.
        assertFalse(BaseBean.parseData(reply("{\"errmsg\":\"请登录\",\"code\":0}"), BaseBean.class).success);
        // The msg and status keys are read as errmsg and code: status 1 gives code "1" and the
        // message as errmsg.
        BaseBean refused = BaseBean.parseData(reply("{\"msg\":\"密码错误\",\"status\":1}"), BaseBean.class);
        assertFalse(refused.success);
        assertEquals("1", refused.getCode());
        assertEquals("密码错误", refused.getErrmsg());
        // A code sent as the string "0.0" still counts as success.
        assertTrue(BaseBean.parseData(reply("{\"errmsg\":\"ok\",\"code\":\"0.0\"}"), IndexBean.class).success);
        // A reply with only code 2 and no message also succeeds, so a non-zero code alone does not
        // mark failure.
        assertTrue(BaseBean.parseData(reply("{\"code\":2}"), IndexBean.class).success);
    }

    @Test
    public void parseDataGivesNullWhereTheDataCannotConvert() {
        // Plain text, an array where an object is wanted, and null each give null rather than an
        // exception.
        assertNull(BaseBean.parseData("not json", IndexBean.class));
        assertNull(BaseBean.parseData(reply("[1, 2]"), IndexBean.class));
        assertNull(BaseBean.parseData(null, IndexBean.class));
    }

    @Test
    public void bookParsesPastWrongShapedValues() {
        // Here id 7 arrives as 7.0 and album as the string "1024.0", and empty strings sit where a
        // number, a list and the chapter list belong.
        Book book = Tool.jsonData2Model(reply("{\"id\":7,\"album\":\"1024.0\",\"album_name\":\"剑来\",\"fans_rec\":\"\","
                + "\"tags_name\":\"\",\"chapterList\":\"\",\"newest_chapter\":{\"id\":3}}"), Book.class);
        // Album supplies the album id ahead of id, with its trailing ".0" dropped.
        assertEquals("1024", book.getAlbum_id());
        assertEquals("剑来", book.getAlbum_name());
        // The empty strings become 0 for fans_rec, an empty list for tags_name and null for
        // chapterList.
        assertEquals(0, book.getFans_rec());
        assertTrue(book.getTags_name().isEmpty());
        assertNull(book.getChapterList());
        // A JSON string is accepted as well, and without an album key, id fills the album id.
        Book byId = Tool.jsonData2Model("{\"id\":42,\"tags_name\":[\"仙侠\"]}", Book.class);
        assertEquals("42", byId.getAlbum_id());
        assertEquals("仙侠", byId.getTags_name().get(0));
    }
}
