/*
 * Each row holds users, rosteringDate and shift, all as single Strings.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class RosteringListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String users;
        public String rosteringDate;
        public String shift;
    }
}
