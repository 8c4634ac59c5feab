/*
 * Holds a summary record four levels deep. DataBean totals lead to a list of ModalListBean month
 * entries, each with LogListBean logs, each with DetailListBean entries that carry their own
 * FileListBean files. Every class in the chain implements Serializable, so a full instance can
 * pass through Java serialization. Totals, counts, mileage and hours are kept as strings; only
 * jingdu and weidu are numeric, as Double.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding or
 * removing a field changes it, and data serialized before the change then fails to read back.
 */
public class LineRecordDetailBean implements Serializable {

    public String msg;
    public int code;
    public DataBean data;


    public static class DataBean implements Serializable {

        /**
         * Totals are Strings, so summing or comparing them needs parsing first; for example "12.5"
         * parses with Double.parseDouble, but "abc" throws NumberFormatException.
         */
        public String averageMileage;
        public String patrolNum;
        public String patrolDetailNum;
        public String totalHours;
        public String totalMileage;
        public List<ModalListBean> modalList;


        /**
         * Every nested class must stay Serializable, because if one reached through these lists
         * weren't, ObjectOutputStream.writeObject would throw NotSerializableException as soon as
         * it met a non-null instance.
         */
        public static class ModalListBean implements Serializable {

            public String pointNum;
            public String monthNum;
            public String monthMileage;
            public String monthDate;
            public String monthHours;
            public String month;
            public String year;
            public List<LogListBean> logList;


            public static class LogListBean implements Serializable {

                public String searchValue;
                public String xxName;
                public String remark;
                public String createBy;
                public String updateTime;
                public String updateById;
                /**
                 * Resolves to LogListBean's own ParamsBean; each level declares its own, so the
                 * three ParamsBean types are unrelated.
                 */
                public ParamsBean params;
                public String deptName;
                public String updateBy;
                public String dwNum;
                public String xxTime;
                public String glNum;
                public String createTime;
                public String xxUserId;
                public String xxLogId;
                public String createById;
                public String xxId;
                public String xxUserName;
                public String whenHours;
                public List<DetailListBean> detailList;


                public static class ParamsBean implements Serializable {
                }

                public static class DetailListBean implements Serializable {

                    public String searchValue;
                    public String fileName;
                    /**
                     * jingdu and weidu are boxed Double values and may be null, and unboxing a
                     * null one into a double throws NullPointerException.
                     */
                    public Double jingdu;
                    public String xxLogId;
                    public String updateTime;
                    public String remark;
                    public String updateById;
                    public String updateBy;
                    /**
                     * Resolves to DetailListBean's nested ParamsBean, not the one in LogListBean.
                     */
                    public ParamsBean params;
                    public String xxlId;
                    public Double weidu;
                    public String createBy;
                    public String fileUrl;
                    public String title;
                    public String createTime;
                    public String miaoshu;
                    public String createById;
                    public String address;
                    public String fileSort;
                    /**
                     * In this scope, FileListBean resolves to the nested
                     * DetailListBean.FileListBean, which shadows the top-level
                     * com.mibetix.huairen.model.FileListBean. The two classes are unrelated.
                     */
                    public List<FileListBean> fileList;


                    public static class ParamsBean implements Serializable {
                    }

                    public static class FileListBean implements Serializable {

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
                         * Resolves to FileListBean's own ParamsBean, the innermost of the three.
                         */
                        public ParamsBean params;
                        public String createTime;
                        public String fileUrl;
                        public String fujianId;


                        public static class ParamsBean implements Serializable {
                        }
                    }
                }
            }
        }
    }
}
