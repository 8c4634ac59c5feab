/*
 * Private fields with getters and setters. code is a String here, unlike the Integer code of
 * UserModelBean, while list reuses UserModelBean's inner DataBean for its entries.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class TopBean {

    private String code;
    private String msg;
    private List<UserModelBean.PageBean.DataBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<UserModelBean.PageBean.DataBean> getList() {
        return list;
    }

    public void setList(List<UserModelBean.PageBean.DataBean> list) {
        this.list = list;
    }
}
