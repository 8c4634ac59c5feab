/*
 * Holds a page of maintenance rows with a code, a message and a textual total. The outer class,
 * RowsBean and its params holder implement Serializable, so a row can be serialized together with
 * its params.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoListBean implements Serializable {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {

        public ParamsBean params;
        public String deviceMaintainId;
        public String deviceName;
        public String deviceId;
        public String title;
        /**检查类型*/
        public String type;
        /**检查描述*/
        public String describes;
        public String searchValue;
        /**保养照片*/
        public String maintainPhoto;
        public String createBy;
        public String createById;
        public String createTime;
        public String updateBy;
        public String updateById;
        public String updateTime;
        /**是否删除*/
        public String isDelete;
        public String remark;
        /**保养照片列表*/
        public String maintainPhotoList;

        public static class ParamsBean implements Serializable {
        }

    }
}
