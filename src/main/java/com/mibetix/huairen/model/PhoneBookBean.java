/*
 * Rows group users under a deptName, and each user holds a name, phone number and avatar as
 * Strings. Only the innermost user class is Serializable.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class PhoneBookBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String deptName;
        public List<UserListBean> userList;

        public static class UserListBean implements Serializable {

            public String userName;
            public String phonenumber;
            public String avatar;
        }
    }
}
