/*
 * Holds a list result as public fields: a message, an integer code, a total kept as a String, and
 * RowsBean rows. Each row carries two lists of file records with fileUrl, fileName and fileSort
 * fields. There is no logic; object fields start null and code starts at 0.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DispatchListBean {

    /**
     * total is a String here, so numeric use needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or non-digit text.
     */
    public String total;
    public String msg;
    public int code;
    public List<RowsBean> rows;



    public static class RowsBean {

        public String updateBy;
        public String searchValue;
        public String ddNum;
        public String updateTime;
        public String remark;
        public String ddName;
        public String fkNeirong;
        public String deptName;
        public String status;
        public String isDelete;
        public String updateById;
        public String createBy;
        public String fileUrl;
        public String createById;
        public String departId;
        public String detail;
        public String endTime;
        public ParamsBean params;
        public String ddType;
        public String createTime;
        public String beginTime;
        public String duId;
        public List<AfterfjListBean> afterfjList;
        public List<FjListBean> fjList;


        public static class ParamsBean {
        }

        /**
         * AfterfjListBean and FjListBean declare the same fifteen fields but are separate types,
         * unlike DispatchDetailBean, which uses one FjListBean for both lists; moving an entry
         * between the two lists here means copying it field by field.
         */
        public static class AfterfjListBean {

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
            /**
             * Resolves to AfterfjListBean's own nested ParamsBean, not RowsBean.ParamsBean.
             */
            public ParamsBean params;
            public String createTime;
            public String fujianId;

            public static class ParamsBean {
            }
        }

        public static class FjListBean {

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
