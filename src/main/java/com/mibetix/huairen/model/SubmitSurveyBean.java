/*
 * Has no code or msg, just xzId, three String values and a cailiaoList whose entries each have
 * four String fields.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class SubmitSurveyBean {

    public String xzId;
    public String isAnzhuang;
    public String remark;
    public String fileUrl;
    public List<CailiaoListBean> cailiaoList;

    public static class CailiaoListBean {

        public String clName;
        public String clXinghao;
        public String danwei;
        public String yongliang;
    }
}
