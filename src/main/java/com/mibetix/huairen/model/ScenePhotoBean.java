/*
 * Holds one fileUrl; the photo lists of the detail beans reuse it.
 */
package com.mibetix.huairen.model;

public class ScenePhotoBean {

    public String fileUrl;
}
