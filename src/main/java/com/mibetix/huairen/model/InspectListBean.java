/*
 * Holds a list result of RowsBean rows with a message, an Integer code and a String total.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class InspectListBean {

    public String total;
    public String msg;
    /**
     * Boxed Integer, unlike the int code in the other beans, so it can be null; comparing it with
     * == to an int literal unboxes it and then throws NullPointerException.
     */
    public Integer code;
    public List<RowsBean> rows;



    public static class RowsBean {

        public String updateBy;
        public String searchValue;
        public String schemeName;
        public String updateTime;
        public String remark;
        public String id;
        public String updateById;
        public String danger;
        public String createBy;
        public String createById;
        public String status;
        public ParamsBean params;
        public String createTime;
        public String schemeDescribe;
        public String isDelete;


        public static class ParamsBean {
        }
    }
}
