/*
 * Describes one detail response as plain public fields with no behaviour: a numeric code, a
 * message and a single data object. That object carries two nested collections: a list of
 * FujianListBean and a list of ListBean. Each ListBean holds its own list of FileListsBean.
 * Nothing here checks or fills values, so whatever populates an instance must match these field
 * names and this nesting.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DangerAssignedDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String anUserId;
        public String chuliMiaoshu;
        public String createBy;
        public String createById;
        public String createTime;
        public String departId;
        public String deptName;
        public String fileName;
        public String fileUrl;
        public String fjType;
        public String fujianId;
        /**
         * Typed as a list here, whereas DangerAssignedListBean declares a field of the same name
         * as a String, so the two beans do not share one payload shape.
         */
        public List<FujianListBean> fujianList;
        public String isDelete;
        public List<ListBean> list;
        /**
         * Resolves to DataBean.ParamsBean, the class declared at the end of DataBean, not to any
         * of the same-named classes nested deeper.
         */
        public ParamsBean params;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String userId;
        public String userName;
        public String yhId;
        public String yhMiaoshu;
        public String yinhuanType;
        public String zhenggaiStatus;

        public static class FujianListBean {
            public String createBy;
            public String createById;
            public String createTime;
            public String fileName;
            public String fileSort;
            public String fileUrl;
            public String fjType;
            public String fujianId;
            public String mbId;
            /**
             * Refers to FujianListBean.ParamsBean just below, because the innermost enclosing
             * declaration of that simple name wins.
             */
            public ParamsBean params;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateById;
            public String updateTime;

            public static class ParamsBean {
            }
        }

        public static class ListBean {
            public String chuliMiaoshu;
            public String createBy;
            public String createById;
            public String createTime;
            public List<FileListsBean> fileLists;
            public String fileUrl;
            public String id;
            /**
             * Inside ListBean the simple name ParamsBean means ListBean.ParamsBean, while
             * FileListsBean's params means its own nested class, so these are distinct types and
             * not assignable to each other.
             */
            public ParamsBean params;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateById;
            public String updateTime;
            public String yinhuanId;

            public static class FileListsBean {
                public String createBy;
                public String createById;
                public String createTime;
                public String fileName;
                public String fileSort;
                public String fileUrl;
                public String fjType;
                public String fujianId;
                public String mbId;
                public ParamsBean params;
                public String remark;
                public String searchValue;
                public String updateBy;
                public String updateById;
                public String updateTime;

                public static class ParamsBean {
                }
            }

            public static class ParamsBean {
            }
        }

        /**
         * Declares no fields, so an instance carries no values.
         */
        public static class ParamsBean {
        }
    }

}
