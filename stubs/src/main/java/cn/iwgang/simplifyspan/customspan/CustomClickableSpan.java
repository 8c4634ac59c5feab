// Stand-in for SimplifySpan (cn.iwgang:simplifyspan), not served by Maven Central.
package cn.iwgang.simplifyspan.customspan;

/** The span passed to OnClickableSpanListener; the app only names the type. */
public class CustomClickableSpan {
}
