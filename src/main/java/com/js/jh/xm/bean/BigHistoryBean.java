package com.js.jh.xm.bean;

import java.util.List;

/**
 * The draws of bighistory.json, newest first.
 */
public class BigHistoryBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String issue, date, result;

        /** The draw's row in the list: its number, date and big/small results. */
        @Override
        public String toString() {
            return issue + "期    " + date + "    " + result;
        }
    }
}
