/*
 * Holds a list result: status code, message, an int total and RowsDTO entries whose date, warning
 * and state fields are all Strings. Plain public-field holders, not Serializable.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class CheckListBean {
    public int code;
    public String msg;
    public List<RowsDTO> rows;
    public int total;

    public static class RowsDTO {
        public String actualCheckDate;
        public String checkDate;
        public String checkDateSurplus;
        public String createBy;
        public String createById;
        public String createTime;
        public String deviceId;
        public String inspectId;
        public String isDelete;
        /**
         * ParamsDTO declares no fields, so params holds no values.
         */
        public ParamsDTO params;
        public String remark;
        public String searchValue;
        public String state;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String warningTime;
        public String warningTimeSurplus;

        public static class ParamsDTO {
        }
    }
}
