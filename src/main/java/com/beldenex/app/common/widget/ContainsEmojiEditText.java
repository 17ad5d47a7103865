/*
 * An EditText whose input filter strips emoji-range characters from every insertion and whose text
 * watcher reports the new length to a listener after each change. init installs both from every
 * constructor, and the filter is appended after any filters already set, such as a maxLength from
 * XML.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 不允许输入表情符号的输入框, 文字长度变化时回调TextLenListenner
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    private TextLenListenner textLenListenner;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The super constructor has already applied filters from XML attributes; copying them into
        // the new array keeps them.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // sb is created only when the first emoji is found; returning null accepts the
                // source unchanged.
                StringBuilder sb = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmoji(c)) {
                        // Example: for "ab😀c" the emoji is two surrogate chars at 2 and 3, so sb
                        // starts as "ab", both are skipped, 'c' is appended and "abc" is inserted.
                        if (sb == null) sb = new StringBuilder(source.subSequence(start, i));
                    } else if (sb != null) {
                        sb.append(c);
                    }
                }
                // The returned String carries none of the source's spans.
                return sb == null ? null : sb.toString();
            }
        };
        setFilters(filters);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is in UTF-16 chars after filtering, and it is reported for setText as
                // well as for typing.
                if (textLenListenner != null) textLenListenner.onTextLen(s.length());
            }
        });
    }

    /**
     * 代理对(大部分表情)和杂项符号、装饰符号区的字符
     */
    private static boolean isEmoji(char c) {
        // Any surrogate counts, so every character outside the Basic Multilingual Plane is
        // removed, not only emoji; 0xFE0F (variation selector 16) and 0x200D (zero-width joiner)
        // are parts of emoji sequences.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }

    public void setTextLenListenner(TextLenListenner textLenListenner) {
        this.textLenListenner = textLenListenner;
    }

    public interface TextLenListenner {
        void onTextLen(int len);
    }
}
