/*
 * Holds a page of department rows with a code, a message and a textual total. Each row carries
 * hierarchy fields such as parentId and ancestors alongside a selection flag.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DepartmentListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String remark;
        public String searchValue;
        public String createBy;
        public String createById;
        public String createTime;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String parentId;
        public String delFlag;
        public String parentName;
        public String dept;
        public String ancestors;
        public String deptId;

        public String deptName;
        public String orderNum;
        public String leader;
        public String phone;
        public String email;
        public String status;

        public ParamsBean params;
        /**
         * The only field with an initializer, so every new row starts unselected until code sets
         * it. Unlike the other fields it is a primitive and cannot be null.
         */
        public boolean isCheck = false;
        public static class ParamsBean {
        }
    }
}
