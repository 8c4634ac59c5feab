/*
 * Holds one device record as public fields: a message, an integer code and a DataBean with device,
 * pressure, date and duty fields, plus two lists of file records. There is no logic. Every
 * DataBean value is an object that stays null until set, except deviceType, which has a starting
 * value.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class EquipmentDetailBean {

    public String msg;
    public int code;
    public DataBean data;


    public static class DataBean {

        /**
         * Every DataBean field except params and the lists is a String, including quantity and the
         * pressure values, so arithmetic or comparison needs parsing first, and parsing throws on
         * null or non-numeric text.
         */
        public String filterModel;
        public String quantity;
        public String facilities;
        public String pressureLevel;
        public String installationForm;
        public String cutOffPressure;
        public String isDelete;
        public String remark;
        public String area;
        public String checkDate;
        public String searchValue;
        public String outletPressure;
        public String deviceNo;
        public String deviceName;
        public String inletPressure;
        public String warningTime;
        public String updateTime;
        public ParamsBean params;
        public String qrCode;
        public String releasePressure;
        public String useDate;
        public String inspectId;
        public String dutyUser;
        public String createTime;
        public String deviceId;
        public String technicalParameter;
        public String dutyUnit;
        public String createById;
        public String updateById;
        public String createBy;
        public String model;
        public String manufacturer;
        public String materialQuality;
        public String parameter;
        public String specs;
        public String technicalDataDescribe;
        public String updateBy;
        public String nextCheckDate;
        public String needCheck;
        public String checkCycle;
        public String devicePhoto;
        public String deviceTechnicalInformation;
        public String deviceLocation;
        /**
         * deviceType starts as "1" on every new DataBean, so an instance built without setting it
         * still holds "1"; any later assignment, null included, replaces it.
         */
        public String deviceType = "1";
        /**
         * The single-string devicePhoto and deviceTechnicalInformation fields above sit alongside
         * these lists, and nothing here keeps the two forms in step, so code that relies on both
         * must update both.
         */
        public List<DeviceTechnicalInformationListBean> deviceTechnicalInformationList;
        public List<DevicePhotoListBean> devicePhotoList;


        public static class ParamsBean {
        }

        /**
         * Declares the same fifteen fields as DevicePhotoListBean, but the two are distinct types,
         * so an entry can't be moved between the lists without copying.
         */
        public static class DeviceTechnicalInformationListBean {

            public String fileUrl;
            public String updateBy;
            public String searchValue;
            public String fileName;
            public String updateTime;
            public String remark;
            public String updateById;
            public String createBy;
            public String fileSort;
            public String createById;
            public String mbId;
            public String fjType;
            public ParamsBean params;
            public String createTime;
            public String fujianId;


            public static class ParamsBean {
            }
        }

        public static class DevicePhotoListBean {

            public String fileUrl;
            public String updateBy;
            public String searchValue;
            public String fileName;
            public String updateTime;
            public String remark;
            public String updateById;
            public String createBy;
            public String fileSort;
            public String createById;
            public String mbId;
            public String fjType;
            public ParamsBean params;
            public String createTime;
            public String fujianId;


            public static class ParamsBean {
            }
        }
    }
}
