/*
 * Holds a user record under data, along with a code and msg, as public mutable fields with no
 * logic. DataBean carries the user's own fields plus one DeptBean and a list of RolesBean, and
 * each of these three classes declares its own empty ParamsBean. code is a primitive int, so an
 * unset value reads 0 rather than null.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class UserInfoBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String deptId;
        public String userType;
        public String updateById;
        public String updateBy;
        public String phonenumber;
        public String email;
        public String user;
        public String delFlag;
        public String createTime;
        public String updateTime;
        public String searchValue;
        public String remark;
        public ParamsBean params;
        public String salt;
        public String status;
        public String postIds;
        public String pwdUpdateDate;
        public String parentId;
        public String roleIds;
        /**
         * admin is a Boolean, so it can be null, and unboxing it in a condition throws
         * NullPointerException.
         */
        public Boolean admin;
        public String roleId;
        public String loginDate;
        public String userName;
        public String postNames;
        public DeptBean dept;
        public String userId;
        public String loginIp;
        public String loginName;
        public String avatar;
        public String createById;
        public String createBy;
        public String sex;
        /**
         * areas has a wildcard element type, so elements read as Object and only null can be added
         * through this reference.
         */
        public List<?> areas;
        /**
         * roles stays null until assigned, so check it before iterating.
         */
        public List<RolesBean> roles;


        public static class ParamsBean {
        }

        public static class DeptBean {

            public String leader;
            public String remark;
            public String phone;
            public String searchValue;
            public String status;
            /**
             * Inside DeptBean the name ParamsBean resolves to DeptBean.ParamsBean, which shadows
             * DataBean.ParamsBean, so the two are distinct types.
             */
            public ParamsBean params;
            public String createBy;
            public String createById;
            public String parentId;
            public String updateBy;
            public String updateById;
            public String delFlag;
            public String createTime;
            public String ancestors;
            public String deptName;
            public String orderNum;
            public String dept;
            public String updateTime;
            public String deptId;
            public String parentName;
            public String email;



            public static class ParamsBean {
            }
        }

        public static class RolesBean {

            public String menuAppIds;
            public Boolean admin;
            public Boolean flag;
            public String roleName;
            public String menuIds;
            public String roleId;
            public String roleKey;
            public String remark;
            public String dataScope;
            public String deptIds;
            public String searchValue;
            public String status;
            /**
             * This resolves to RolesBean.ParamsBean, so it is not assignable from the DataBean or
             * DeptBean variant.
             */
            public ParamsBean params;
            public String createBy;
            public String createById;
            public String updateBy;
            public String updateById;
            public String delFlag;
            public String roleSort;
            public String permissions;
            public String createTime;
            public String updateTime;

            public static class ParamsBean {
            }
        }
    }
}
