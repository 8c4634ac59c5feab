/*
 * A numeric code, a message and a list of Strings, all public fields.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class MonthDateBean {

    public int code;
    public String msg;
    public List<String> data;
}
