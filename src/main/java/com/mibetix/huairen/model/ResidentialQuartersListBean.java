/*
 * Rows carry totalUser, checkUser and uncheckedUser as Strings, so no sum between them is checked
 * or computed here.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class ResidentialQuartersListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String areaId;
        public String areaName;
        public String userClassify;
        public String checkName;
        public String totalUser;
        public String checkUser;
        public String uncheckedUser;
    }
}
