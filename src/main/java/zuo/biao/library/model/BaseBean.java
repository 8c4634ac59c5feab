/*
 * Holds a response's numeric code and message in public fields.
 */
package zuo.biao.library.model;

public class BaseBean {

    public int code;
    public String msg;
}
