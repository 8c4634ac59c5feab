/*
 * Holds a time string and a list of clock entries, each with Long start and end values, under a
 * message and a code.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class InspectionBean {

    public String msg;
    public int code;
    public DataBean data;



    public static class DataBean {

        public String time;
        public List<ClockListBean> clockList;


        public static class ClockListBean {

            /**
             * Boxed Long; unboxing a null value throws NullPointerException.
             */
            public Long startTime;
            public String clock;
            public Long endTime;

        }
    }
}
