/*
 * Holds a list result: status code, message, a String total and RowsBean entries with the same
 * fields as CustodyProjectDetailBean's data, but with custodyProjectFileList kept as a String.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class CustodyProjectListBean {
    public int code;
    public String msg;
    public List<RowsBean> rows;
    public String total;

    public static class RowsBean {
        public String constructionType;
        public String createBy;
        public String createById;
        public String createTime;
        public String custodyProjectFile;
        public String custodyProjectFileList;
        public String custodyProjectId;
        public String isDelete;
        public ParamsBean params;
        public String projectName;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;

        /**
         * Declares no fields, so params holds no values.
         */
        public static class ParamsBean {
        }
    }
}
