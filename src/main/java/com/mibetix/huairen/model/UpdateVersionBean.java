/*
 * Holds a version record nested as code, msg and data.version, using public fields and no logic.
 * Every field starts null until something assigns it.
 */
package com.mibetix.huairen.model;

public class UpdateVersionBean {

    public Integer code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public VersionBean version;

        public static class VersionBean {

            public String id;
            public Object createById;
            public Object createBy;
            public Object createTime;
            public Object updateById;
            public Object updateBy;
            public Object updateTime;
            public Object searchValue;
            public String remark;
            public ParamsBean params;
            public Object adminId;
            public String clientType;
            public String apkVersion;
            public String apkName;
            public String apkUrl;
            public Object qrImgUrl;
            public String fileSize;
            /**
             * versionCode is an Integer, so it may be null, and unboxing it to int throws
             * NullPointerException.
             */
            public Integer versionCode;
            public String osType;
            public String isNew;

            /**
             * Inside VersionBean, ParamsBean resolves to this empty class, which is the type of
             * params.
             */
            public static class ParamsBean {
            }
        }
    }
}
