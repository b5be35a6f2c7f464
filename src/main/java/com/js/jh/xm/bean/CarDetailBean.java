package com.js.jh.xm.bean;

import java.util.List;

/**
 * The car API's answer to GetCarDetailV2; field names are the JSON's.
 */
public class CarDetailBean {

    public DataBean Data;

    public static class DataBean {
        public String CarBrandLogo, CarName, CarRemark, Price, BrandName, CarVIN, ProdAddr, EnvCode, DriveType,
                OutSideColor, InsideColor, Uses, DataTransfer, Summary, SalespersonName;
        public int SeatNum;
        public long SalespersonPhone;
        public List<String> Body, Interior, Engine;
    }
}
