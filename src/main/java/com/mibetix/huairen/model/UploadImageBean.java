/*
 * Holds a message, a nullable Integer code and an image url.
 */
package com.mibetix.huairen.model;

public class UploadImageBean {

    public String msg;
    public Integer code;
    public String url;

}
