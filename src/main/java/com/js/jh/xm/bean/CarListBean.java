package com.js.jh.xm.bean;

import java.util.List;

/**
 * A car list, shaped as the car API answers it; field names are the JSON's.
 */
public class CarListBean {

    public DataBean Data;

    public static class DataBean {
        public List<CarsBean> Cars;

        public static class CarsBean {
            public int ID;
            public String CarName, Price;

            @Override
            public String toString() {
                return CarName + "    " + Price;
            }
        }
    }
}
