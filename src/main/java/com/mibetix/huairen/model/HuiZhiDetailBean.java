/*
 * Holds one detail record: a message, an integer code and a DataBean of string fields plus a list
 * of ScenePhotoBean entries. Public fields only, with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class HuiZhiDetailBean {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public String kkjknum;
        public String kkcknum;
        public String updateBy;
        public String searchValue;
        public String rqbiaohao;
        public String waiwan;
        public String santong;
        public String updateTime;
        public String remark;
        public ParamsBean params;
        public String updateById;
        /**
         * qianziUrl and tqyQianziUrl are separate strings, and each stays null until it is set on
         * its own.
         */
        public String qianziUrl;
        public String tqyQianziUrl;
        public String createTime;
        public String gbljcailiao;
        public String duisi;
        public String createBy;
        public String tongqidate;
        public String lsguan;
        public String nzxqiufa;
        public String tsId;
        public String bjxinghao;
        public String scenePhotoUrl;
        public String createById;
        public String biaoleixing;
        public String tqhzId;
        public String scenePhotoName;
        public String endTime;
        /**
         * ScenePhotoBean is neither nested here nor imported, so the name resolves to a top-level
         * class in com.mibetix.huairen.model.
         */
        public List<ScenePhotoBean> scenePhoto;

        public static class ParamsBean {
        }
    }
}
