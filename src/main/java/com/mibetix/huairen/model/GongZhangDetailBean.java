/*
 * Holds one detail record: a message, an integer code and a DataDTO. The DataDTO groups a single
 * GaizhangDTO, a list of FileListDTO file records, a list of ProcesseListDTO records and an isEnd
 * string. Fields are public and there is no logic, so all values are plain strings and lists that
 * are read and written directly.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class GongZhangDetailBean {

    public String msg;
    public int code;
    public DataDTO data;

    public static class DataDTO {

        public GaizhangDTO gaizhang;
        /**
         * fileList and processeList are null until assigned, so a for-each over either one throws
         * NullPointerException when it is unset.
         */
        public List<FileListDTO> fileList;
        public List<ProcesseListDTO> processeList;

        /**
         * isEnd is a String, not a boolean, so tests on it are string comparisons; a literal's
         * equals(isEnd) returns false on null, while isEnd.equals(...) throws
         * NullPointerException.
         */
        public String isEnd;

        public static class GaizhangDTO {

            public String createBy;
            public String searchValue;
            public String isDelete;
            public String updateTime;
            public String remark;
            public String updateById;
            public String createTime;
            public String fileName;
            public String userId;
            public String flowTypeId;
            public String createById;
            public String gzId;
            /**
             * Each nested DTO declares its own ParamsDTO, and each params field resolves to the
             * one inside its own class, so the three ParamsDTO types are distinct.
             */
            public ParamsDTO params;
            public String flowId;
            public String flowName;
            public String status;
            public String updateBy;
            public String sealNum;
            public String fileUrl;
            public String yongtu;
            public String flowStatus;
            public String fileSort;
            public String sqStatus;
            public String useTime;
            public String sqType;
            public String useStatus;

            public static class ParamsDTO {
            }
        }

        public static class FileListDTO {

            public String createBy;
            public String searchValue;
            public String updateTime;
            public String remark;
            public String updateById;
            public String updateBy;
            public String createTime;
            public String fileName;
            public String createById;
            public ParamsDTO params;
            public String fileUrl;
            public String fileSort;
            public String mbId;
            public String fjType;
            public String fujianId;

            public static class ParamsDTO {
            }
        }

        public static class ProcesseListDTO  {

            public String createBy;
            public String searchValue;
            public String updateTime;
            public String remark;
            public String updateById;
            public String updateBy;
            public String createTime;
            public String deptName;
            public String workFlowName;
            public String userId;
            public String id;
            public String workFlowId;
            public String createById;
            public String gzId;
            public String deptId;
            public ParamsDTO params;
            public String status;
            public String state;

            public static class ParamsDTO {
            }
        }

    }
}
