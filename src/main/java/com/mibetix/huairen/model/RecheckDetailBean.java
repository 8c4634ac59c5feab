/*
 * Three levels deep: data holds categories, each with its own list of items.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class RecheckDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<AnjianItemCatListBean> anjianItemCatList;

        public static class AnjianItemCatListBean {

            public String catName;
            public String zgZhouqi;
            public List<AnjianItemListBean> anjianItemList;

            public static class AnjianItemListBean {

                public String ajxName;
                public String isCheck;
                public String isOther;
                /**
                 * remark and check start set rather than null, so an item that never receives them
                 * keeps these values.
                 */
                public String remark = "";
                public boolean check = false;
            }
        }
    }
}
