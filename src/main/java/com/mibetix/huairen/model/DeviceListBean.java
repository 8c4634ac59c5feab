/*
 * Holds a page of device rows with a code and a message. Each row combines the device description
 * fields found in DeviceDetailBean with inspection scheduling values such as checkDate,
 * nextCheckDate, checkCycle and warningTime, all held as Strings.
 */
package com.mibetix.huairen.model;

import java.util.List;

/**
 * 特种设备
 */
public class DeviceListBean {

    public int code;
    public String msg;
    /**
     * Boxed Integer, unlike the String totals of the other list beans, so it may be null and must
     * be checked before unboxing.
     */
    public Integer total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public ParamsBean params;
        /**下次检查日期*/
        public String nextCheckDate;
        /**检查周期*/
        public String checkCycle;
        /**预警时间*/
        public String warningTime;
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
        public String isDelete;
        public String remark;
        public String searchValue;
        public String createBy;
        public String createById;
        public String createTime;
        public String updateBy;
        public String updateById;
        public String updateTime;
        /**设备Id*/
        public String deviceId;
        public String checkDate;
        public String inspectId;
        public String technicalParameter;
        /**设备的技术资料*/
        public String deviceTechnicalInformation;
        /**
         * Both list fields are Strings in this row type, whereas DeviceDetailBean declares the
         * same names as typed lists.
         */
        public String devicePhotoList;
        public String deviceTechnicalInformationList;

        /**
         * Held as a String, so any yes-or-no reading depends on its text.
         */
        public String needCheck;

        public static class ParamsBean {
        }
    }
}
