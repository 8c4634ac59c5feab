/*
 * Holds a list result: a message, an integer code, a String total and RowsBean entries with
 * device, check-date and cycle fields. The outer class and both nested classes implement
 * Serializable, so a whole instance can pass through Java serialization.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class ForcedInspectionListBean implements Serializable {

    public String total;
    public String msg;
    public int code;
    public List<RowsBean> rows;


    /**
     * Without its own Serializable, serializing the outer object with entries in rows would throw
     * NotSerializableException.
     */
    public static class RowsBean implements Serializable {

        public String checkDate;
        public String searchValue;
        public String isDelete;
        public String remark;
        public String deviceNo;
        public String createTime;
        public ParamsBean params;
        public String inspectId;
        public String nextCheckDate;
        public String checkCycle;
        public String createBy;
        public String deviceName;
        public String createById;
        public String deviceId;
        public String needCheck;
        public String updateTime;
        public String updateById;
        public String updateBy;
        public String state;
        public String fileUrl;
        public String warningTime;


        public static class ParamsBean implements Serializable {
        }
    }
}
