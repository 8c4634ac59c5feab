/*
 * Holds one detail result: status code, message and a data object with contact, description and
 * status fields, plus two lists of attachment entries, one for before and one for after
 * construction. The classes are plain public-field holders with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class ChangeDetailBean {
    /**
     * Integer rather than int, so an absent value stays null and unboxing it to int throws
     * NullPointerException; the other Integer fields below behave the same.
     */
    public Integer code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String adress;
        /**
         * Comes as a list here, while ChangeListBean's row declares afterConstruction and
         * beforeConstruction as Strings, so the two row types are not interchangeable.
         */
        public List<AfterConstructionBean> afterConstruction;
        public String afterConstructionPhoto;
        public String afterConstructionPhotoName;
        public List<BeforeConstructionBean> beforeConstruction;
        public String beforeConstructionPhoto;
        public String beforeConstructionPhotoName;
        public Integer cgqId;
        public String cgqType;
        public String createBy;
        public Integer createById;
        public String createTime;
        public String endTime;
        public String linkphone;
        public String miaoshu;
        public ParamsBean params;
        public String qianziUrl;
        public String remark;
        public String searchValue;
        public String sfzh;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public Integer userId;
        public String userName;
        public String wanchengTime;
        public Integer yhId;
        public String yhName;

        /**
         * Has the same fields as BeforeConstructionBean but is a separate type, so an instance of
         * one cannot be assigned to the other, and a change to one shape must be copied to the
         * other by hand.
         */
        public static class AfterConstructionBean {
            public String createBy;
            public String createById;
            public String createTime;
            public String fileName;
            public String fileUrl;
            public String fjType;
            public Integer fujianId;
            public Integer htSort;
            public Integer mbId;
            public ParamsBean params;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateById;
            public String updateTime;

            public static class ParamsBean {
            }
        }

        public static class BeforeConstructionBean {
            public String createBy;
            public String createById;
            public String createTime;
            public String fileName;
            public String fileUrl;
            public String fjType;
            public Integer fujianId;
            public Integer htSort;
            public Integer mbId;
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
}
