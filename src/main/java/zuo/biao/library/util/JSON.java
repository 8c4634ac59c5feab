/*
 * Serialises any object with a new Gson per call, under Gson's defaults, which leave null fields
 * out.
 */
package zuo.biao.library.util;

import com.google.gson.Gson;

/**
 * 对象转JSON字符串，键名即字段名
 */
public class JSON {

    public static String toJSONString(Object obj) {
        return new Gson().toJson(obj);
    }
}
