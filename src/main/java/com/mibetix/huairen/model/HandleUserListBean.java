/*
 * Holds a list of user rows: a message, an integer code, an int total and RowsBean users. Each
 * user has login, contact, role and department fields and a nested DeptBean. Public fields only,
 * with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class HandleUserListBean {

    public String msg;
    public int code;
    /**
     * total is a primitive int here, so it reads 0 when never set and can't be told apart from a
     * real zero.
     */
    public int total;
    public List<RowsBean> rows;


    public static class RowsBean {

        public String phonenumber;
        public String postIds;
        public String sex;
        public String loginIp;
        public String loginDate;
        public String createTime;
        public String updateBy;
        public ParamsBean params;
        public String loginName;
        public String roleIds;
        public String email;
        public String status;
        public String remark;
        public String createBy;
        public String deptId;
        public String parentId;
        public String createById;
        public String updateById;
        public String avatar;
        public String pwdUpdateDate;
        public DeptBean dept;
        public String userName;
        public String userId;
        public String userType;
        /**
         * admin is a Boolean object, so it can be null, and unboxing it in an if or with ! throws
         * NullPointerException.
         */
        public Boolean admin;
        public String updateTime;
        public String roleId;
        public String salt;
        public String searchValue;
        public String delFlag;
        public String user;
        /**
         * areas and roles are wildcard lists, so their elements come back as Object and need a
         * cast before use.
         */
        public List<?> areas;
        public List<?> roles;

        public static class ParamsBean {
        }

        public static class DeptBean {

            public String orderNum;
            public String phone;
            public String ancestors;
            public String email;
            public String leader;
            public String remark;
            public String deptName;
            /**
             * Resolves to DeptBean's own nested ParamsBean, which is separate from
             * RowsBean.ParamsBean.
             */
            public ParamsBean params;
            public String delFlag;
            public String status;
            public String parentId;
            public String deptId;
            public String searchValue;
            public String createBy;
            public String dept;
            public String parentName;
            public String updateById;
            public String updateTime;
            public String createById;
            public String updateBy;
            public String createTime;

            public static class ParamsBean {
            }
        }
    }
}
