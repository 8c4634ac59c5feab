/*
 * Code, message, String total and rows; every row value, jindu and both times included, is a
 * String, so any arithmetic needs parsing first.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class ProjectProgressListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String htId;
        public String sgType;
        public String xmName;
        public String jindu;
        public String gqStartTime;
        public String gqEndTime;
    }
}
