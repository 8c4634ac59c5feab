/*
 * Holds a list result: status code, message, a total kept as a String, and a list of RowsBean
 * entries with workflow, flow type and title fields. Plain public-field holders with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class BudgetApprovalListBean {
        public int code;
            public String msg;
            public List<RowsBean> rows;
            public String total;

    public static class RowsBean {
        public String createBy;
        public String createById;
            public String createTime;
                public String flowStatus;
        public String flowTypeId;
        public String flowTypeName;
        public String mbId;
        /**
         * An empty nested type that declares no fields, so params holds no values.
         */
        public ParamsBean params;
                                public String parentFlowName;
        public String remark;
                public String searchValue;
                        public String title;
                    public String updateBy;
        public String updateById;
        public String updateTime;
                public String userId;
            public String workFlowId;
            public String workFlowName;

        public static class ParamsBean {
        }
    }
}
