// Stand-in for SimplifySpan (cn.iwgang:simplifyspan), not served by Maven Central.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;

/** The app builds it without appending any unit, so build() gives empty text. */
public class SimplifySpanBuild {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpannableStringBuilder build() {
        return builder;
    }
}
