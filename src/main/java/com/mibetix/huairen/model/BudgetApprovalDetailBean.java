/*
 * Holds one detail result: a status code and message around a data object whose title, ids and
 * creation time sit beside a list of CailiaoListBean rows. All classes are plain public-field
 * holders with no logic, and none is Serializable, so Java serialization of this tree fails.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class BudgetApprovalDetailBean {
        public int code;
            public DataBean data;
        public String msg;

    public static class DataBean {
            public String approvalFlowId;
            public String baogaoSubId;
                public List<CailiaoListBean> cailiaoList;
                    public String createTime;
            public String title;
            public String zonge;

        public static class CailiaoListBean {
                public String clId;
                            public String clName;
                            public String clXinghao;
                            public String createBy;
                            public String createById;
                            public String createTime;
                                            public String danwei;
                                        public String id;
                        public String kanchaId;
            /**
             * Refers to CailiaoListBean.ParamsBean, an empty type that declares no fields, so it
             * carries no values.
             */
            public ParamsBean params;
                                    public String remark;
                            public String searchValue;
                                                public String sort;
                                            public String updateBy;
                                            public String updateById;
                                                    public String updateTime;
                    public String yongliang;

            public static class ParamsBean {
                        }
        }
    }
}
