/*
 * Holds a page of rows with a total count, a code and a message as public fields with no logic.
 * total and code are ints that read 0 when unset, while rows stays null, so an unset list and an
 * empty one are different states.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class UserListBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    /**
     * Every RowsBean field other than params is a String, so counts, readings and times must be
     * parsed by the caller.
     */
    public static class RowsBean {

        public String lastTime;
        public String searchValue;
        public String createById;
        public String remark;
        public String idCard;
        public ParamsBean params;
        public String status;
        public String lastUserId;
        public String userType;
        public String memberId;
        public String detailedAddress;
        public String ckBianhao;
        public String biaoDishu;
        public String createBy;
        public String qzChuoshi;
        public String jkBianhao;
        public String rqbChangjia;
        public String baojingqi;
        public String limitSituationIn;
        public String isDelete;
        public String updateTime;
        public String fdCard;
        public String jqFangxiang;
        public String chuchangTime;
        public String updateById;
        public String community;
        public String statusIn;
        public String limitSituation;
        public String updateBy;
        public String daoqiTime;
        public String isYj;
        public String phone;
        public String createTime;
        public String fuelGasNumber;
        public String userName;


        public static class ParamsBean {
        }
    }
}
