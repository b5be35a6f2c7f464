package com.js.jh.xm.bean;

/**
 * The news API's answer to GetArticleDetail; field names are the JSON's.
 */
public class CarNewsDetailBean {

    public DataBean Data;

    public static class DataBean {
        public String Title, Details;
    }
}
