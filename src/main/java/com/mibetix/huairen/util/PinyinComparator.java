/*
 * Sorts contacts by their index letter using plain string comparison, and forces "#" entries after
 * all lettered ones.
 */
package com.mibetix.huairen.util;

import com.mibetix.huairen.model.Contact;

import java.util.Comparator;

/**
 * Orders contacts by index letter, A to Z, with "#" last.
 */
public class PinyinComparator implements Comparator<Contact> {

    @Override
    public int compare(Contact o1, Contact o2) {
        boolean other1 = "#".equals(o1.getLetter());
        boolean other2 = "#".equals(o2.getLetter());
        if (other1 || other2) {
            // When either letter is "#", false sorts before true, so "#" goes last and two "#"
            // entries compare as equal.
            return Boolean.compare(other1, other2);
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
