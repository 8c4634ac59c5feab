/*
 * Holds one log detail: status code and message around data with project id, problem, status and a
 * typed list of photo attachment entries. Plain public-field holders with no logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class CustodyLogDetailBean {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String createBy;
        public String createById;
        public String createTime;
        public String custodyLogId;
        public String custodyLogPhoto;
        /**
         * A typed list here, while CustodyLogListBean's row declares custodyLogPhotoList as a
         * String, so the list row and this detail are not interchangeable; custodyLogPhoto beside
         * it is a separate String.
         */
        public List<CustodyLogPhotoListBean> custodyLogPhotoList;
        public String custodyProjectId;
        public String isDelete;
        public ParamsBean params;
        public String problem;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;

        public static class CustodyLogPhotoListBean {
            public String createBy;
            public String createById;
            public String createTime;
            public String fileName;
            public String fileSort;
            public String fileUrl;
            public String fjType;
            public String fujianId;
            public String mbId;
            /**
             * Refers to the nested ParamsBean of CustodyLogPhotoListBean, which shadows
             * DataBean.ParamsBean here.
             */
            public ParamsBean params;
            public String remark;
            public String searchValue;
            public String updateBy;
            public String updateById;
            public String updateTime;

            public static class ParamsBean {
            }
        }

        public static class ParamsBean {
        }
    }
}
