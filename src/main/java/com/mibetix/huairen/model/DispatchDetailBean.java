/*
 * Holds a detail record as public fields: a message, an integer code and one DataBean. The
 * DataBean owns two lists of FjListBean file records and a list of DiaodulingchulisBean records,
 * and each of those records carries its own FjListBean list. There is no behaviour, so every field
 * is read and written directly. Object fields stay null until assigned, and code starts at 0.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DispatchDetailBean {

    public String msg;
    public int code;
    public DataBean data;



    public static class DataBean {

        public String fkNeirong;
        public String ddName;
        public String fileUrl;
        public String detail;
        public String ddType;
        public String endTime;
        public String deptIdstring;
        public String createBy;
        public String createById;
        public String deptIds;
        /**
         * Typed DataBean.ParamsBean, an empty class, so an instance only records whether params
         * was set at all.
         */
        public ParamsBean params;
        public String createTime;
        public String deptName;
        public String updateBy;
        public String searchValue;
        public String isDelete;
        public String ddNum;
        public String remark;
        public String status;
        public String beginTime;
        public String updateById;
        public String duId;
        public String departId;
        public String updateTime;
        /**
         * afterfjList, fjList and each DiaodulingchulisBean.fjList all use the one
         * DataBean.FjListBean type, so the same handling code can process entries from any of the
         * three lists.
         */
        public List<FjListBean> afterfjList;
        public List<FjListBean> fjList;
        public List<DiaodulingchulisBean> diaodulingchulis;



        public static class ParamsBean {
        }

        public static class FjListBean {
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
            public String createTime;
            /**
             * Resolves to FjListBean's own nested ParamsBean below, not DataBean.ParamsBean; the
             * two are unrelated types, so a value of one can't be assigned to the other.
             */
            public ParamsBean params;
            public String fileUrl;
            public String fujianId;

            public static class ParamsBean {
            }
        }

        public static class DiaodulingchulisBean {
            public String createBy;
            public String searchValue;
            public String updateTime;
            public String remark;
            public String fkNeirong;
            public String updateById;
            public String createTime;
            public String yhId;
            public String id;
            public String isDelete;
            public String createById;
            /**
             * Likewise resolves to DiaodulingchulisBean's own nested ParamsBean rather than the
             * one in DataBean.
             */
            public ParamsBean params;
            public String status;
            public String deptName;
            public String updateBy;
            public String departId;
            public List<FjListBean> fjList;

            public static class ParamsBean {
            }
        }
    }
}
