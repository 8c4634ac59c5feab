/*
 * Holds one page of list rows with a code, a message and a total that is kept as a String rather
 * than a number. Each RowsDTO flattens fields that the detail bean nests: fujianList and list are
 * plain Strings here, not lists.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class DangerAssignedListBean {

    public int code;
    public String msg;
    /**
     * Stored as text, so callers must parse it before doing arithmetic, and a missing value stays
     * null.
     */
    public String total;
    public List<RowsDTO> rows;

    public static class RowsDTO {
        public String anUserId;
        public String chuliMiaoshu;
        public String createBy;
        public String createById;
        public String createTime;
        public String departId;
        public String deptName;
        public String fileName;
        public String fileUrl;
        public String fjType;
        public String fujianId;
        public String fujianList;
        public String isDelete;
        public String laiyuan;
        public String list;
        public ParamsDTO params;
        public String remark;
        public String searchValue;
        public String status;
        public String updateBy;
        public String updateById;
        public String updateTime;
        public String userId;
        public String userName;
        public String yhId;
        public String yhMiaoshu;

        public static class ParamsDTO {
        }
    }
}
