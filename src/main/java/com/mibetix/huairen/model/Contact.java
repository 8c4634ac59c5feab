/*
 * Serializable holder of a name, a number and a letter, each a plain String with a getter and
 * setter and no checks, so any of them may be null.
 */
package com.mibetix.huairen.model;

import java.io.Serializable;

public class Contact implements Serializable {

    private String name;
    private String number;
    private String letter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
