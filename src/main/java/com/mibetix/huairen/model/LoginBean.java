/*
 * Holds a login result: a message, an integer code and a DataBean with the user (its department,
 * roles and areas), an auth token, version information and a two-level app menu.
 * LoginBean.toString and DeptBean.toString are the only methods; everything else is public fields.
 * The Gson SerializedName annotation on the token field shows the class is laid out for Gson,
 * which matches JSON keys to field names.
 */
package com.mibetix.huairen.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginBean {

    public String msg;
    public int code;
    public DataBean data;

    /**
     * Concatenates the three fields. data prints through DataBean's inherited Object.toString, so
     * it shows the class name, @ and a hex hash code rather than field values, and null data
     * prints as null; with msg "ok", code 0 and no data the result is LoginBean{msg='ok', code=0,
     * data=null}.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public UserBean user;
        /**
         * The JSON key contains hyphens, which a Java identifier can't, so Gson maps the key
         * x-auth-token to this field; renaming the field leaves the key unchanged, while removing
         * the annotation makes Gson look for xauthtoken.
         */
        @SerializedName("x-auth-token")
        public String xauthtoken;
        public VersionBean version;
        public List<MenuAPPBean> menuAPP;

        public static class UserBean {

            public String loginName;
            public String loginIp;
            public String loginDate;
            public String searchValue;
            public String updateTime;
            public String phonenumber;
            public String sex;
            /**
             * Each class here declares its own ParamsBean, and every params field resolves to the
             * one in its own class; Gson skips any keys inside a params object because these
             * classes have no fields.
             */
            public ParamsBean params;
            public String userId;
            public String remark;
            public String userType;
            public String salt;
            public String userName;
            public String email;
            public String status;
            public String roleId;
            public String createBy;
            public String parentId;
            public String deptId;
            public String createById;
            public String createTime;
            public String updateById;
            public String avatar;
            public String roleIds;
            public String postIds;
            public String postNames;
            public String pwdUpdateDate;
            public String delFlag;
            public String user;
            /**
             * dept is a DeptBean, whose toString lists every field; UserBean itself has no
             * toString, so printing a UserBean shows only Object's default form.
             */
            public DeptBean dept;
            /**
             * Boolean objects like admin may be null, and unboxing one in a condition throws
             * NullPointerException.
             */
            public Boolean admin;
            public String updateBy;
            public List<RolesBean> roles;
            public List<AreasBean> areas;

            public static class ParamsBean {
            }

            public static class DeptBean {

                public String orderNum;
                public String phone;
                public String ancestors;
                public String email;
                public String leader;
                public String createBy;
                public String remark;
                public String deptName;
                public ParamsBean params;
                public String delFlag;
                public String status;
                public String parentId;
                public String dept;
                public String deptId;
                public String searchValue;
                public String parentName;
                public String updateById;
                public String updateTime;
                public String createById;
                public String updateBy;
                public String createTime;

                /**
                 * Lists all twenty-one fields, with string values wrapped in single quotes. A null
                 * field prints as 'null', which can't be told apart from the text null, and params
                 * prints through ParamsBean's default Object.toString.
                 */
                @Override
                public String toString() {
                    return "DeptBean{" +
                            "searchValue='" + searchValue + '\'' +
                            ", createBy='" + createBy + '\'' +
                            ", createById='" + createById + '\'' +
                            ", createTime='" + createTime + '\'' +
                            ", updateBy='" + updateBy + '\'' +
                            ", updateById='" + updateById + '\'' +
                            ", updateTime='" + updateTime + '\'' +
                            ", remark='" + remark + '\'' +
                            ", params=" + params +
                            ", deptId='" + deptId + '\'' +
                            ", parentId='" + parentId + '\'' +
                            ", ancestors='" + ancestors + '\'' +
                            ", deptName='" + deptName + '\'' +
                            ", orderNum='" + orderNum + '\'' +
                            ", leader='" + leader + '\'' +
                            ", phone='" + phone + '\'' +
                            ", email='" + email + '\'' +
                            ", status='" + status + '\'' +
                            ", delFlag='" + delFlag + '\'' +
                            ", parentName='" + parentName + '\'' +
                            ", dept='" + dept + '\'' +
                            '}';
                }

                public static class ParamsBean {
                }
            }

            public static class RolesBean {

                public String createBy;
                public String searchValue;
                public String dataScope;
                public String createTime;
                public String remark;
                public String updateById;
                public String menuAppIds;
                public String deptIds;
                public String createById;
                public String roleId;
                public String permissions;
                public Boolean flag;
                public String roleSort;
                public ParamsBean params;
                public String menuIds;
                public String roleName;
                public String delFlag;
                public String updateTime;
                public String updateBy;
                public String status;
                public Boolean admin;
                public String roleKey;

                public static class ParamsBean {
                }
            }

            public static class AreasBean {

                public String createBy;
                public String searchValue;
                public String updateTime;
                public String remark;
                public String parentName;
                public String updateById;
                public String createTime;
                public String ancestors;
                public String areaId;
                public String orderNum;
                public String level;
                public String parentId;
                public String createById;
                /**
                 * whetherAuthorized is a String rather than a Boolean, so checks on it are text
                 * comparisons.
                 */
                public String whetherAuthorized;
                public String delFlag;
                public ParamsBean params;
                public String areaName;
                public String updateBy;
                public String status;

                public static class ParamsBean {
                }
            }
        }

        public static class VersionBean {

            public String createBy;
            public String searchValue;
            public String apkName;
            public String createTime;
            public String isNew;
            public String remark;
            public String updateById;
            public String id;
            /**
             * versionCode and the other version fields are Strings, so compare them after parsing:
             * as text, "10".compareTo("9") is negative, which puts 10 before 9.
             */
            public String versionCode;
            public String createById;
            public String clientType;
            public ParamsBean params;
            public String fileSize;
            public String apkUrl;
            public String qrImgUrl;
            public String apkVersion;
            public String updateBy;
            public String osType;
            public String adminId;
            public String updateTime;

            public static class ParamsBean {
            }
        }

        public static class MenuAPPBean {

            public String icon;
            /**
             * orderNum is a String, so sorting on it as text orders "10" ahead of "2"; parse it
             * first to get numeric order.
             */
            public String orderNum;
            public String menuAppName;
            public String menuAppType;
            public String url;
            public String target;
            public String menuAppId;
            /**
             * The menu stops here, because MenuAppsBean has no child list, so the model holds
             * exactly two menu levels.
             */
            public List<MenuAppsBean> menuApps;

            /**
             * Shares seven fields with MenuAPPBean but is a separate type, and it adds parent,
             * audit and permission fields; MenuAPPBean has no params field.
             */
            public static class MenuAppsBean {

                public String icon;
                public String orderNum;
                public String menuAppName;
                public String menuAppType;
                public String url;
                public String target;
                public String menuAppId;
                public String parentId;
                public String parentName;
                /**
                 * Resolves to MenuAppsBean's own nested ParamsBean.
                 */
                public ParamsBean params;
                public String remark;
                public String createById;
                public String createBy;
                public String createTime;
                public String updateById;
                public String updateBy;
                public String updateTime;
                public String perms;
                public String visible;
                public String searchValue;

                public static class ParamsBean {
                }
            }
        }
    }
}
