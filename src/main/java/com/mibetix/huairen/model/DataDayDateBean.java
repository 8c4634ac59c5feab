/*
 * Holds a list of per-day records with a code and a message. The outer class and both nested
 * classes implement Serializable, which Java serialization requires of every object reached
 * through the fields.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

/**
 * 当日数据实体类
 */
public class DataDayDateBean implements Serializable{
    public String msg;
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        /**创建时间*/
        public String createTime;
        /**
         * Numeric fields use boxed Double, so an absent value is null rather than 0.0, and
         * unboxing it throws.
         */
        public Double jinqiNum;
        /**
         * 备注
         */
        public String remark;
        /**
         * 参数
         */
        public ParamsBean params;
        /**
         * 搜索值
         */
        public String searchValue;
        public String qiType;
        /**
         * 创建者
         */
        public String createBy;
        /**
         * 创建者id
         */
        public String createById;
        /**
         * 日期
         */
        public String riqi;
        /**
         * 更新者id
         */
        public String updateById;
        /**
         * 修改时间
         */
        public String updateTime;
        /**
         * 单价
         */
        public Double danjia;
        /**
         * 是否被删
         */
        public String isDelete;
        /**
         * 更新者
         */
        public String updateBy;
        /**
         * id
         */
        public String dqId;
        /**
         * 销售额
         */
        public Double xiaoshoue;
        /**
         * 销售数量
         */
        public Double xiaoNum;

        /**
         * Must stay Serializable, because DataBean's params field points here and a
         * non-serializable field value would make serializing the outer bean fail.
         */
        public static class ParamsBean implements Serializable{
        }
    }
}
