/*
 * Code, message, String total and rows of userId, userName, phonenumber and createTime, all
 * Strings.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class StaffListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String userId;
        public String userName;
        public String phonenumber;
        public String createTime;
    }
}
