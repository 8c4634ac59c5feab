/*
 * Code, message and data holding a single xxLogId String.
 */
package com.mibetix.huairen.model;

public class StartXunXianBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String xxLogId;
    }
}
