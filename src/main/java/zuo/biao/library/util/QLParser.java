/*
 * Deserialises JSON into the given class with a new Gson instance on each call.
 */
package zuo.biao.library.util;

import com.bumptech.glide.load.HttpException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 把服务器返回的JSON解析为对象（按字段名，缺少的字段保持默认值）
 */
public class QLParser {

    /**
     * @return 解析出的对象，json不合法时返回null
     * @throws HttpException 声明给按请求异常处理解析结果的调用方，解析本身不抛出
     */
    public static <T> T parse(String json, Class<T> clazz) throws HttpException {
        try {
            // Malformed JSON returns null instead of an exception; Gson also returns null for a
            // null or empty input, so callers must check for null.
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
