/*
 * Holds a result grouped by month: data keeps a total and a list of month entries, and each month
 * entry keeps its own list of day entries. All classes are plain Serializable field holders with
 * no logic.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class AnJianRecordListBean implements Serializable {
        public int code;
            public DataBean data;
        public String msg;

    public static class DataBean implements Serializable {
            public List<MonthListBean> monthList;
                /**
                 * total is a String, not a number, so callers wanting a number have to parse it
                 * and handle a null or non-numeric value.
                 */
                public String total;

        public static class MonthListBean implements Serializable {
                    public String ajCount;
                            public String createBy;
                            public String createById;
                            public String createTime;
                            public String day;
                            /**
                             * Here dayList is a list of DayListBean, whereas in DayListBean the
                             * same name is a plain String, so day entries nest no further.
                             */
                            public List<DayListBean> dayList;
                            public String month;
                            public ParamsBean params;
                            public String remark;
                            public String searchValue;
                            public String updateBy;
                            public String updateById;
                            public String updateTime;
                            public String year;

            public static class DayListBean implements Serializable {
                            public String ajCount;
                public String createBy;
                            public String createById;
                                public String createTime;
                                public String day;
                                public String dayList;
                                public String month;
                                /**
                                 * Refers to DayListBean's own ParamsBean, since the innermost
                                 * nested class of that name shadows MonthListBean.ParamsBean.
                                 */
                                public ParamsBean params;
                                public String remark;
                                public String searchValue;
                                public String updateBy;
                                public String updateById;
                                public String updateTime;
                                public String year;

                public static class ParamsBean implements Serializable {
                                }
            }

            public static class ParamsBean implements Serializable {
                            }
        }
            }
}
