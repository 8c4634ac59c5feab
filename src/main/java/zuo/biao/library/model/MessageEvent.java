/*
 * Carries an int key with either a string value or an arbitrary object, chosen by which
 * constructor is used. A field that is not set stays null, and no setter changes any field
 * afterwards.
 */
package zuo.biao.library.model;

public class MessageEvent {

    private int key;
    private String value;
    private Object obj;

    public MessageEvent(int key) {
        this.key = key;
    }

    public MessageEvent(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A String argument selects the String constructor instead, since it is more specific than
     * Object.
     */
    public MessageEvent(int key, Object obj) {
        this.key = key;
        this.obj = obj;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Object getObj() {
        return obj;
    }
}
