/*
 * Holds a page of DictionaryBean rows, the entity that DictionaryBeanDao stores, with a code, a
 * message and an int total that defaults to 0.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DictionaryListBean {

    public int code;
    public String msg;
    public int total;
    public List<DictionaryBean> rows;
}
