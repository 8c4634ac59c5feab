/*
 * Holds a list of check records: a message, an integer code, a String total and RowsBean rows,
 * each with dozens of record fields that are nearly all strings. The outer class and both nested
 * classes implement Serializable, so an instance can go through Java serialization intact.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class HistoryCheckListBean implements Serializable {

    public String total;
    public String msg;
    public int code;
    public List<RowsBean> rows;



    public static class RowsBean implements Serializable {

        public String boilerGas;
        public String boilerQuantity;
        public String fdCard;
        public String zjPp;
        public String cookerQuantity;
        public String ckBianhao;
        public String checkLeak;
        public String ajId;
        public String cookerGas;
        public String isXianzhi;
        public String leakPosition;
        public String qzChuoshi;
        public String pingjia;
        public String fjTime;
        public String bglPp;
        /**
         * biaoDishu is the only numeric field in a row and is boxed as a Double, so it may be
         * null; unboxing a null one into a double throws NullPointerException.
         */
        public Double biaoDishu;
        public String updateTime;
        public String createBy;
        public String createById;
        public String updateBy;
        public String updateById;
        public String memberId;
        public String chuchangTime;
        public String yhImg;
        public String tqyImg;
        public String isDelete;
        public String alarmSystem;
        public String gasNature;
        public String boilerTon;
        public String userCategory;
        public String userName;
        public String baojingqi;
        public String createTime;
        public String type;
        public String cookerTon;
        public String jcJieguo;
        public String jqFangxiang;
        public String status;
        public String ventilation;
        public String jkBianhao;
        public String remark;
        /**
         * remark and remarks are two separate fields, and setting one leaves the other untouched.
         */
        public String remarks;
        public String reshuiPp;
        public String recheckUrl;
        public String fileUrl;
        public String rqbChangjia;
        public String tygChangjia;
        public String searchValue;
        public ParamsBean params;
        public String areaName;
        /**
         * deviceLogList and itemLogList are typed String rather than List, so each holds a single
         * text value.
         */
        public String deviceLogList;
        public String itemLogList;




        public static class ParamsBean implements Serializable {
        }
    }
}
