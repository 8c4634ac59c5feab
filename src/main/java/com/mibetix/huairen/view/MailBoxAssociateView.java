package com.mibetix.huairen.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * Account field that offers mail suffixes ("@qq.com" ...) once an '@' is typed.
 */
public class MailBoxAssociateView extends AppCompatMultiAutoCompleteTextView {

    public MailBoxAssociateView(Context context) {
        super(context);
        setThreshold(1);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
    }

    /**
     * The token runs from the last '@' to the cursor, so "abc@q" is filtered by "@q" and the
     * picked suffix replaces it. Without an '@' there is no token.
     */
    public static class MailBoxAssociateTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int index = TextUtils.lastIndexOf(text, '@', cursor - 1);
            return index < 0 ? cursor : index;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            return text.length();
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text;
        }
    }
}
