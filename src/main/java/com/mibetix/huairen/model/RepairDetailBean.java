/*
 * Data holds three String fields and three photo lists of the same ScenePhotoBean type, any of
 * which stays null if never set.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class RepairDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String miaoshu;
        public String remark;
        public String wentimiaoshu;
        public List<ScenePhotoBean> beforeConstruction;
        public List<ScenePhotoBean> afterConstruction;
        public List<ScenePhotoBean> scenePhoto;
    }
}
