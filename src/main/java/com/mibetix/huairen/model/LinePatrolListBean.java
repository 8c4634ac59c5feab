/*
 * Holds a list result: a message, an integer code, an int total and RowsDTO rows with count and
 * last-user fields, plus a checked flag on each row.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class LinePatrolListBean {

    public int total;
    public String msg;
    public int code;
    public List<RowsDTO> rows;



    public static class RowsDTO {

        public String createBy;
        public String createById;
        public String remark;
        public String updateBy;
        public String updateById;
        public String createTime;
        public String updateTime;
        public String xxId;
        public String xxName;
        public String ljiNum;
        public String dsNum;
        public String lastTime;
        public String lastUser;
        public String lastUserName;
        public String searchValue;
        public String delFlag;
        public List<?> logList;
        public ParamsDTO params;
        /**
         * checked starts false on each new row and, unlike the other fields, is a primitive, so it
         * is never null.
         */
        public boolean checked = false;

        public static class ParamsDTO {
        }
    }
}
