/*
 * Holds one check record as String fields plus two lists of device and item log entries, with no
 * logic. Both nested classes implement Serializable, since a serialized outer object carries their
 * instances inside its lists.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class WorkCampCheckBean implements Serializable {

    public String type;
    public String memberId;
    public String fileUrl;
    public String remarks;
    public String userCategory;
    public String ventilation;
    /**
     * Numeric-looking fields are Strings, so parsing and validation are left to the caller.
     */
    public String biaoDishu;
    public String gasNature;
    public String boilerGas;
    public String cookerGas;
    public String rqbChangjia;
    public String tygChangjia;
    public String boilerTon;
    public String alarmSystem;
    public String cookerTon;
    public String detailedAddres;
    public String cookerQuantity;
    public String phone;
    public String boilerQuantity;
    public String yhImg;
    public String pingjia;
    public String tqyImg;
    public String checkLeak;
    public String leakPosition;
    /**
     * Both lists stay null until assigned.
     */
    public List<DeviceLogListBean> deviceLogList;
    public List<ItemLogListBean> itemLogList;

    public static class DeviceLogListBean implements Serializable {

        public String problem;
        /**
         * total, abnormal and normal are Strings, and no relation between them is enforced here.
         */
        public String total;
        public String abnormal;
        public String normal;
        public String name;
        public String deviceId;
    }

    public static class ItemLogListBean implements Serializable {

        public String otherInfo;
        public String days;
        public String ajItemId;
    }
}
