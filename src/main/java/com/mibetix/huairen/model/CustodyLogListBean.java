/*
 * Holds a list result: status code, message, a String total and RowsBean entries with the same
 * fields as CustodyLogDetailBean's data, except that custodyLogPhotoList is only a String here.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class CustodyLogListBean {
    public int code;
    public String msg;
    public List<RowsBean> rows;
    /**
     * total is a String, so numeric use needs parsing with a null check.
     */
    public String total;

    public static class RowsBean {
        public String createBy;
        public String createById;
        public String createTime;
        public String custodyLogId;
        public String custodyLogPhoto;
        public String custodyLogPhotoList;
        public String custodyProjectId;
        public String isDelete;
        public ParamsBean params;
        public String problem;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;

        public static class ParamsBean {
        }
    }
}
