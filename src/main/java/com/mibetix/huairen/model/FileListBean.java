/*
 * Pairs a java.io.File with an integer type tag and has no logic.
 */
package com.mibetix.huairen.model;

import java.io.File;

public class FileListBean {
    public int type;
    public File file;

}
