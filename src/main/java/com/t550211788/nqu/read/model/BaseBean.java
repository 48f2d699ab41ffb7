/*
 * Base response model: reads the message and the code under either of two JSON names, normalizes
 * numeric codes, and parseData marks a parsed response unsuccessful when it carries an error.
 */
package com.t550211788.nqu.read.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.t550211788.nqu.utils.Tool;
import com.t550211788.nqu.utils.illegaljson.IllegalJsonDeserializer;

@JsonAdapter(IllegalJsonDeserializer.class)
public class BaseBean {


    @SerializedName(value = "errmsg", alternate = {"msg",})
    public String errmsg;
    @SerializedName(value = "code", alternate = {"status"})
    public String code = "0";


    public boolean success = true;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Rewrites a numeric code in place as a whole number, e.g. "1.0" becomes "1" and "2.7" becomes
     * "2"; a null or non-numeric code throws inside the try and is returned unchanged.
     */
    public String getCode() {
        try {
            int ret = (int) (double) Double.valueOf(code);
            code = ret + "";
        } catch (Exception e) {

        }
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static <T extends BaseBean> T parseData(Object jsonData, Class<T> modelClazz) {
        T newModel = Tool.jsonData2Model(jsonData, modelClazz);
        if (newModel == null) {
            return null;
        } else {
            // && binds tighter than ||, so success turns false on the fixed message string or on
            // any non-null errmsg whose normalized code is not "0"; errmsg "x" with code "0.0"
            // stays successful.
            if ("请登录".equals(newModel.errmsg) || newModel.errmsg != null && !"0".equals(newModel.getCode())) {
                newModel.success = false;
            }
            return newModel;
        }
    }


}
