/*
 * Data holds xzKancha, cailiaoList and fileList. Its CailiaoListBean has the same four fields as
 * the one in SubmitSurveyBean but is a separate class, so values must be copied field by field
 * between them.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class SurveyDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public XzKanchaBean xzKancha;
        public List<CailiaoListBean> cailiaoList;
        public List<ScenePhotoBean> fileList;

        public static class XzKanchaBean {

            public String isAnzhuang;
            public String remark;
        }

        public static class CailiaoListBean {

            public String clName;
            public String clXinghao;
            public String danwei;
            public String yongliang;
        }
    }
}
