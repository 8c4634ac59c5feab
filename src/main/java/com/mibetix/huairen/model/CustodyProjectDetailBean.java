/*
 * Holds one project detail: status code and message around data with project name, construction
 * type, status and a typed list of file attachment entries. Plain public-field holders with no
 * logic.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class CustodyProjectDetailBean {
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public String constructionType;
        public String createBy;
        public String createById;
        public String createTime;
        public String custodyProjectFile;
        /**
         * A typed list here, while CustodyProjectListBean's row declares custodyProjectFileList as
         * a String, so the two types are not interchangeable.
         */
        public List<CustodyProjectFileListBean> custodyProjectFileList;
        public String custodyProjectId;
        public String isDelete;
        public ParamsBean params;
        public String projectName;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;

        public static class CustodyProjectFileListBean {
            public String createBy;
            public String createById;
            public String createTime;
            public String fileName;
            /**
             * fileSort and every id here are Strings, so sorting by fileSort without parsing
             * compares text: "10" sorts before "2".
             */
            public String fileSort;
            public String fileUrl;
            public String fjType;
            public String fujianId;
            public String mbId;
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
