/*
 * Holds a list of rows with a code, message and total, all Serializable so the object can pass
 * through Java serialization.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class WaitListBean implements Serializable {

    public int code;
    public String msg;
    /**
     * total is a String here, so it must be parsed before arithmetic and may be null.
     */
    public String total;
    public List<RowsBean> rows;

    /**
     * RowsBean implements Serializable, like the outer class.
     */
    public static class RowsBean implements Serializable {

        public String tabName;
        public String flowIds;
        public String link;
        public String remark;
        public String createById;
        public String createBy;
        public String appLink;
        public String title;
        public String searchValue;
        public String updateById;
        public String deptId;
        public ParamsBean params;
        public String updateBy;
        public String updateTime;
        public String createTime;


        /**
         * This must be Serializable too, or serializing a row with non-null params fails.
         */
        public static class ParamsBean implements Serializable {
        }
    }
}
