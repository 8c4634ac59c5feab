/*
 * Holds one detail result: a status code and message around data that joins three parts: an
 * AnjianBean with its device log list, a list of categories reused from AnJianProblemListBean, and
 * a MemberBean. Every class is Serializable, so Java serialization of the tree works only while
 * each nested type, including the reused one, stays Serializable.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class CheckDetailBean implements Serializable {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean implements Serializable {
        public AnjianBean anjian;
        /**
         * Reuses AnJianProblemListBean.DataBean, so any field added to or removed from that class
         * changes this payload too, and that class being Serializable decides whether this one
         * serializes.
         */
        public List<AnJianProblemListBean.DataBean> anjianItemCatList;
        public MemberBean member;

        public static class AnjianBean implements Serializable {
            public String ajId;
            public String alarmSystem;
            public String areaName;
            public String baojingqi;
            public String bglPp;
            /**
             * A primitive double, so an absent value reads 0.0 and can never be null; every other
             * scalar field in AnjianBean is a String.
             */
            public double biaoDishu;
            public String boilerGas;
            public String boilerQuantity;
            public String boilerTon;
            public String checkLeak;
            public String chuchangTime;
            public String ckBianhao;
            public String cookerGas;
            public String cookerQuantity;
            public String cookerTon;
            public String createBy;
            public String createById;
            public String createTime;
            /**
             * Only deviceLogList is a typed list; itemLogList below is a plain String, so item
             * logs are held only as text here.
             */
            public List<DeviceLogListBean> deviceLogList;
            public String fdCard;
            public String fileUrl;
            public String fjTime;
            public String gasNature;
            public String isDelete;
            public String isXianzhi;
            public String itemLogList;
            public String jcJieguo;
            public String jkBianhao;
            public String jqFangxiang;
            public String leakPosition;
            public String memberId;
            public ParamsBean params;
            public String pingjia;
            public String qzChuoshi;
            public String recheckUrl;
            public String remark;
            public String remarks;
            public String reshuiPp;
            public String rqbChangjia;
            public String rqbNumber;
            public String searchValue;
            public String status;
            public String tqyImg;
            public String tygChangjia;
            public String type;
            public String updateBy;
            public String updateById;
            public String updateTime;
            public String userCategory;
            public String userName;
            public String ventilation;
            public String yhImg;
            public String zjPp;

            public static class ParamsBean implements Serializable {
            }

            /**
             * normal, abnormal, problem and total are all Strings, so any arithmetic on them needs
             * parsing with null and non-numeric checks.
             */
            public static class DeviceLogListBean implements Serializable {
                public String abnormal;
                public String ajId;
                public String createBy;
                public String createById;
                public String createTime;
                public String deviceId;
                public String deviceLogId;
                public String deviceName;
                public String normal;
                /**
                 * Refers to DeviceLogListBean's own empty ParamsBean, which shadows
                 * AnjianBean.ParamsBean inside this class.
                 */
                public ParamsBean params;
                public String problem;
                public String remark;
                public String searchValue;
                public String total;
                public String updateBy;
                public String updateById;
                public String updateTime;

                public static class ParamsBean implements Serializable {
                }
            }
        }

        /**
         * Repeats many AnjianBean fields (gas, boiler and cooker entries, biaoDishu, ajId,
         * memberId) as a separate type, so the two copies are independent, and each must be read
         * or updated on its own.
         */
        public static class MemberBean implements Serializable {
            public String ajButtonStatus;
            public String ajId;
            public String baojingqi;
            /**
             * Like AnjianBean.biaoDishu, this is a primitive double, so an unset value reads 0.0
             * rather than null.
             */
            public double biaoDishu;
            public String boilerGas;
            public String boilerQuantity;
            public String boilerTon;
            public String chuchangTime;
            public String ckBianhao;
            public String community;
            public String companyName;
            public String cookerGas;
            public String cookerQuantity;
            public String cookerTon;
            public String createBy;
            public String createById;
            public String createTime;
            public String daoqiTime;
            public String detailedAddress;
            public String fdCard;
            public String fjTime;
            public String fuelGasNumber;
            public String gasNature;
            public String idCard;
            public String isDelete;
            public String isYj;
            public String jkBianhao;
            public String jqFangxiang;
            public String lastTime;
            public String lastUserId;
            public String limitSituation;
            public String limitSituationIn;
            public String memberId;
            public ParamsBean params;
            public String phone;
            public String qzChuoshi;
            public String remark;
            public String rqbChangjia;
            public String searchValue;
            /**
             * status and statusIn, like limitSituation and limitSituationIn, are separate String
             * fields; nothing here relates the two fields in each pair.
             */
            public String status;
            public String statusIn;
            public String tygChangjia;
            public String updateBy;
            public String updateById;
            public String updateTime;
            public String userCategory;
            public String userName;
            public String userType;

            public static class ParamsBean implements Serializable {
            }
        }
    }
}
