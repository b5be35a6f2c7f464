/*
 * Plain data holder: a list of draw items, each of which prints as one line of text.
 */
package com.js.jh.xm.bean;

import java.util.List;

/**
 * The draws of bighistory.json, newest first.
 */
public class BigHistoryBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String issue, date, result;

        @Override
        public String toString() {
            // Issue number with the 期 suffix, then date and result, separated by four spaces each.
            return issue + "期    " + date + "    " + result;
        }
    }
}
