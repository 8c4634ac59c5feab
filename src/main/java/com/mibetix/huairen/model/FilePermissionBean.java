/*
 * Holds an accessState string together with a message and an integer code.
 */
package com.mibetix.huairen.model;

public class FilePermissionBean {

    public String accessState;
    public String msg;
    public int code;
}
