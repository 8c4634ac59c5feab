/*
 * Holds a menu tree under data.menuAPP, with a code and msg. Every class here implements
 * Serializable, so the whole object graph can go through Java serialization. Top-level MenuAPPDTO
 * entries hold MenuAppsDTO children, and each MenuAppsDTO can hold more in turn, so the depth is
 * not fixed.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * fields makes older serialized copies unreadable.
 */
public class UserPermissionListBean implements Serializable {

    public DataDTO data;
    public int code;
    public String msg;

    public static class DataDTO implements Serializable {
        public List<MenuAPPDTO> menuAPP;

        public static class MenuAPPDTO implements Serializable {

            public String menuAppType;

            public String icon;
            public String orderNum;
            public String menuAppId;
            public String menuAppName;
            public String url;
            public List<MenuAppsDTO> menuApps;
            public String target;

            public static class MenuAppsDTO implements Serializable {

                public String orderNum;
                public String menuAppId;
                public String menuAppName;
                public String menuAppType;
                public String updateTime;
                public String parentName;
                public String target;
                public String icon;
                public String remark;
                public String parentId;
                public String perms;
                public ParamsDTO params;
                public String updateById;
                public String searchValue;
                public String updateBy;
                public String createBy;
                public String createById;
                public String createTime;
                public String url;
                public String visible;

                public static class ParamsDTO implements Serializable {
                }

                /**
                 * A walk over the tree must recurse through this list and stop where it is null or
                 * empty.
                 */
                public List<MenuAppsDTO> menuApps;
            }
        }
    }
}
