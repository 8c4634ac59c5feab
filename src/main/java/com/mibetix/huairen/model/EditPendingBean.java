/*
 * Holds a memberId, a message and an integer code; it is Serializable for Java object streams.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;

public class EditPendingBean implements Serializable {

    public String memberId;
    public String msg;
    public int code;


}
