/*
 * Holds a list result: status code, message, an int total and RowsBean entries with fields close
 * to ChangeDetailBean's data, but with every id and every attachment field kept as a String.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class ChangeListBean {
    /**
     * code and total are primitive ints, so missing values read as 0, never null.
     */
    public int code;
    public String msg;
    public List<RowsBean> rows;
    public int total;

    public static class RowsBean {
        public String address;
        public String afterConstruction;
        public String afterConstructionPhoto;
        public String afterConstructionPhotoName;
        public String beforeConstruction;
        public String beforeConstructionPhoto;
        public String beforeConstructionPhotoName;
        public String cgqId;
        public String cgqType;
        public String createBy;
        public String createById;
        public String createTime;
        public String endTime;
        public String linkphone;
        public String miaoshu;
        public ParamsBean params;
        public String qianziUrl;
        public String remark;
        public String searchValue;
        public String sfzh;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String userId;
        public String userName;
        public String wanchengTime;
        public String yhId;
        public String yhName;

        /**
         * Declares no fields, so params carries no values.
         */
        public static class ParamsBean {

        }
    }
}
