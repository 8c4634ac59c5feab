/*
 * Holds one id, readable both as a public field and through getId.
 */
package com.mibetix.huairen.model;

public class User {

    public long id;

    public long getId() {
        return id;
    }
}
