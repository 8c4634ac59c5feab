/*
 * Holds one device record, with a code and a message wrapping a single DataBean. The record keeps
 * photos and technical documents twice: as String fields and as typed lists of DevicePhotoListBean
 * and DeviceTechnicalInformationListBean. Every class, down to the empty params holders,
 * implements Serializable, so the whole tree can go through Java serialization.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

/**
 * 设备详情
 */
public class DeviceDetailBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * Its nested types must all remain Serializable, because serializing this object also writes
     * its params and both lists.
     */
    public static class DataBean implements Serializable{

        public String searchValue;
        public String createBy;
        public String createById;
        public String createTime;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String remark;
        public ParamsBean params;
        public String deviceId;
        /**设备编号*/
        public String deviceNo;
        /**设备名称*/
        public String deviceName;
        /**制造商*/
        public String manufacturer;
        /**规格型号*/
        public String model;
        /**技术资料描述*/
        public String technicalDataDescribe;
        /**设备照片*/
        public String devicePhoto;
        /**电源参数*/
        public String parameter;
        /**设备位置*/
        public String deviceLocation;
        /**责任人*/
        public String dutyUser;
        /**责任单位*/
        public String dutyUnit;
        /**二维码*/
        public String qrCode;
        /**使用日期*/
        public String useDate;
        /**是否删除*/
        public String isDelete;
        /**设备的技术资料*/
        public String deviceTechnicalInformation;
        /**设备照片列表*/
        public List<DevicePhotoListBean> devicePhotoList;
        /**技术资料列表*/
        public List<DeviceTechnicalInformationListBean> deviceTechnicalInformationList;

        /**
         * Independent of the parameter field above; nothing here copies one into the other.
         */
        public String technicalParameter;

        public static class ParamsBean implements Serializable{
        }

        /**
         * Has the same fields as DeviceTechnicalInformationListBean yet is a distinct type, so an
         * instance of one cannot be placed in the other's list.
         */
        public static class DevicePhotoListBean implements Serializable {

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

            public static class ParamsBean implements Serializable{
            }
        }

        /**
         * Its params field resolves to its own nested ParamsBean, not to DataBean.ParamsBean or
         * the photo item's holder.
         */
        public static class DeviceTechnicalInformationListBean implements Serializable {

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

            /**
             * Declares no fields; it exists so that params has a Serializable type.
             */
            public static class ParamsBean implements Serializable{
            }
        }
    }

}
