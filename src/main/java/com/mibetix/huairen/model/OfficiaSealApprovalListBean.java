/*
 * Same outer shape as the application list, but each row has flowName and yongtu in place of
 * flowStatus.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class OfficiaSealApprovalListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsDTO> rows;

    public static class RowsDTO {

        public String gzId;
        public String sqType;
        public String status;
        public String flowName;
        public String useTime;
        public String yongtu;
    }
}
