/*
 * Plain public-field holders for a list result: a status code and message plus a list of
 * categories, each with its own list of items. Every class here is Serializable, so Java
 * serialization of the whole tree works only while each nested type stays Serializable.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

public class AnJianProblemListBean implements Serializable {
    public int code;
    public List<DataBean> data;
    public String msg;

    public static class DataBean implements Serializable {
        public List<AnjianItemListBean> anjianItemList;
        public String catName;
        public String createBy;
        public String createById;
        public String createTime;
        public String itlId;
        public ParamsBean params;
        public String remark;
        public String searchValue;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String userType;
        public String zgZhouqi;
        public String zhouqiNum;

        public static class ParamsBean implements Serializable {
        }

        public static class AnjianItemListBean implements Serializable {
            public String ajSort;
            public String ajxName;
            public String catId;
            public String createBy;
            public String createById;
            public String createTime;
            /**
             * isCheck is a String kept apart from the boolean check below; new items start with
             * check false and remark empty rather than null.
             */
            public String isCheck;
            public String isOther;
            public String itemId;
            /**
             * Resolves to the ParamsBean nested in AnjianItemListBean, not the one in DataBean;
             * the two are distinct types.
             */
            public ParamsBean params;
            public String searchValue;
            public String updateBy;
            public String updateById;
            public String updateTime;
            public String remark = "";
            public boolean check = false;

            public static class ParamsBean implements Serializable {
            }
        }
    }
}
