/*
 * Holds a list result: status code, message and a list of DataBean entries, each with workflow,
 * department, user and status fields. Plain public-field holders with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class BudgetApprovalJinDuBean {
        public int code;
    public List<DataBean> data;
        public String msg;

    public static class DataBean {
                    public String createBy;
                        public String createById;
            public String createTime;
            public String deptId;
                        public String deptName;
                        public String flowTypeName;
        public String id;
        public ParamsBean params;
        public String remark;
                    public String searchValue;
        /**
         * state and status are separate String fields alongside subFlowStatus; nothing here ties
         * them together, so callers must pick the one they need.
         */
        public String state;
            public String status;
                public String subFlowStatus;
                public String updateBy;
                    public String updateById;
                                public String updateTime;
                                                public String userId;
                                public String workFlowId;
                                            public String workFlowName;
            public String xmId;

        public static class ParamsBean {
                            }
    }
}
