/*
 * Code, message, String total and rows of five String fields; the field adress is spelled as it
 * stands.
 */
package com.mibetix.huairen.model;

import java.util.List;

public class RepairListBean {

    public int code;
    public String msg;
    public String total;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String rqwxId;
        public String yhName;
        public String linkphone;
        public String adress;
        public String wentimiaoshu;
    }
}
