/*
 * Holds a code that reads 0 when unset, a message and two paths.
 */
package com.mibetix.huairen.model;

public class UploadPhotoBean {

    public int code;
    public String msg;
    public String photoPath;
    public String filePath;

}
