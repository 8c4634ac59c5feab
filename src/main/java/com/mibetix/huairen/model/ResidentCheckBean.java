/*
 * Serializable, as is its log-entry class, so the whole object, itemLogList included, can be
 * serialized; every value is a String and nothing is checked.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class ResidentCheckBean implements Serializable {

    public String memberId;
    public String type;
    public String phone;
    public String detailedAddres;
    public String jcJieguo;
    public String pingjia;
    public String baojingqi;
    public String jqFangxiang;
    public String rqbChangjia;
    public String chuchangTime;
    public String rqbNumber;
    public String biaoDishu;
    public String fdCard;
    public String ckBianhao;
    public String jkBianhao;
    public String reshuiPp;
    public String bglPp;
    public String zjPp;
    public String qzChuoshi;
    public String fileUrl;
    public String yhImg;
    public String tqyImg;
    /**
     * Each entry pairs ajItemId with days and otherInfo, all Strings; the list itself may be null.
     */
    public List<ItemLogListDTO> itemLogList;

    public static class ItemLogListDTO implements Serializable {

        public String ajItemId;
        public String days;
        public String otherInfo;
    }
}
