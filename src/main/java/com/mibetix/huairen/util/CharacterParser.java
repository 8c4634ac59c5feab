package com.mibetix.huairen.util;

import android.icu.text.Transliterator;

/**
 * Spells Chinese characters in pinyin without tones, e.g. "张三" gives "zhang san". Other
 * characters are kept (accents removed).
 */
public class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        return transliterator.transliterate(chs);
    }
}
