/*
 * Code, message, String total and rows; the rows are Serializable though the outer class is not.
 * Every row value, lastTime and ajButtonStatus included, is a String.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class ResidentListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public String ajId;
        public String memberId;
        public String userName;
        public String companyName;
        public String phone;
        public String detailedAddress;
        public String fuelGasNumber;
        public String userType;
        public String lastTime;
        public String ajButtonStatus;
    }
}
