/*
 * Code, message, String total and rows. Only the row class is Serializable, so a single row can be
 * serialized on its own while the outer object cannot.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class PendingListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String tsId;
        public String yhName;
        public String yhPhone;
        public String yhType;
        public String contacts;
        public String xiaoqu;
        public String address;
    }
}
