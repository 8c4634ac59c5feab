/*
 * Null-tolerant emptiness checks, plus helpers that read and write the text of a TextView.
 */
package zuo.biao.library.util;

import android.widget.TextView;

import java.util.Collection;

/**
 * 字符串与TextView工具
 */
public class StringUtil {

    /**
     * @return TextView中去掉首尾空格的文字
     */
    public static String getTextView(TextView tv) {
        return tv.getText().toString().trim();
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, e.g. "  " returns true.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 显示value的文字（数字照原值显示，不当作资源id），null显示为空
     */
    public static void setTextView(TextView tv, Object value) {
        // String.valueOf selects setText(CharSequence), so an Integer 5 shows as "5" instead of
        // being looked up as a string resource id.
        tv.setText(value == null ? "" : String.valueOf(value));
    }
}
