/*
 * Code, message, String total and Serializable rows. Each row holds sixteen String fields, so
 * nothing in it is parsed or checked here.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class SurveyListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String xzId;
        public String sqName;
        public String sqPhone;
        public String sqAddress;
        public String sqType;
        public String typeName;
        public String areaName;
        public String jmName;
        public String jmType;
        public String yqShebei;
        public String yqNum;
        public String yqYali;
        public String jkKoujing;
        public String buildingNo;
        public String storeyHeight;
        public String houseNum;
    }
}
