/*
 * Reply model that adds, to BaseBean's fields, a data object holding the integer gold_value; when
 * the reply has no data, getData returns null.
 */
package com.t550211788.nqu.mvp.entity;

import com.t550211788.nqu.read.model.BaseBean;

public class GoldCoinModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold_value;

        public int getGold_value() {
            return gold_value;
        }
    }
}
