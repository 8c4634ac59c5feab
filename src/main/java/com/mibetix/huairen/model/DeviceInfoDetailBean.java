/*
 * Holds one maintenance record for a device, with a code and a message around a DataBean. Its
 * photos appear both as a String field and as a list of MaintainPhotoListBean. Unlike
 * DeviceInfoListBean, none of these classes implement Serializable.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DeviceInfoDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public ParamsBean params;
        public String deviceMaintainId;
        public String deviceName;
        public String deviceId;
        public String title;
        public String type;
        public String describes;
        public String searchValue;
        public String maintainPhoto;
        public String createBy;
        public String createById;
        public String createTime;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String isDelete;
        public String remark;
        /**
         * A typed list here, while the list bean keeps a field of this name as a String, so moving
         * a row into this shape needs a conversion, not a field-by-field copy.
         */
        public List<MaintainPhotoListBean> maintainPhotoList;
        public static class ParamsBean {
        }

        public static class MaintainPhotoListBean {

            public String searchValue;
            public String createBy;
            public String createById;
            public String createTime;
            public String updateBy;
            public String updateById;
            public String updateTime;
            public String remark;
            public ParamsBean params;
            public String fujianId;
            public String mbId;
            public String fileName;
            public String fileUrl;
            public String fileSort;
            public String fjType;

            public static class ParamsBean {
            }
        }
    }
}
