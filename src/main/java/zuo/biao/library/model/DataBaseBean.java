/*
 * Holds a response's code and message, plus a data field kept as a plain string.
 */
package zuo.biao.library.model;

public class DataBaseBean {

    public int code;
    public String msg;
    public String data;
}
