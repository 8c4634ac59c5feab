// Stand-in for SimplifySpan (cn.iwgang:simplifyspan), not served by Maven Central.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;

public interface OnClickableSpanListener {

    void onClick(TextView tv, CustomClickableSpan clickableSpan);
}
