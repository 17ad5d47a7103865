/*
 * Colors regex matches by rebuilding the text as a SpannableString inside setText; each rule from
 * addColorRegex puts a color span and a clickable span on every non-empty match. Rules live in two
 * parallel lists read by the same index. setDiyTextColor replaces them with a single rule, and
 * append routes through setText so added text is colored too. Taps reach DiyTextClick only after
 * setDiyTextClickListenner has installed LinkMovementMethod.
 */
package com.beldenex.app.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 按正则给文字中匹配的部分上色; 设了DiyTextClick时匹配的部分可点击, 回调点中的文字。
 * 规则对之后setText的文字生效。
 */
public class DiyStyleTextView extends AppCompatTextView {

    /**
     * patterns.get(i) goes with colors.get(i); both lists are created together and grow together.
     */
    private List<Pattern> patterns;
    private List<Integer> colors;
    private DiyTextClick diyTextClick;

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addColorRegex(String regex, int color) {
        if (patterns == null) {
            patterns = new ArrayList<>();
            colors = new ArrayList<>();
        }
        Pattern pattern;
        try {
            pattern = Pattern.compile(regex);
        } catch (Exception e) {
            // A string that is not a valid regex is matched literally: "(" matches a plain "(".
            pattern = Pattern.compile(Pattern.quote(regex));
        }
        patterns.add(pattern);
        colors.add(color);
    }

    public void setDiyTextClickListenner(DiyTextClick diyTextClick) {
        this.diyTextClick = diyTextClick;
        // A ClickableSpan receives taps only through a movement method; passing null removes it.
        setMovementMethod(diyTextClick == null ? null : LinkMovementMethod.getInstance());
        // A highlight color of 0 is transparent, so a pressed match shows no highlight background.
        setHighlightColor(0);
    }

    /**
     * 只按这一条规则给text上色
     */
    public void setDiyTextColor(String text, String regex, int color) {
        if (patterns != null) {
            patterns.clear();
            colors.clear();
        }
        if (regex != null && regex.length() > 0) addColorRegex(regex, color);
        setText(text);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor can set text before any rule exists; this check lets that text
        // through plain.
        if (patterns == null || patterns.isEmpty() || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < patterns.size(); i++) {
            Matcher matcher = patterns.get(i).matcher(text);
            final int color = colors.get(i);
            while (matcher.find()) {
                // Zero-length matches, such as "a*" on text without an 'a', get no span; find()
                // still moves forward.
                if (matcher.end() == matcher.start()) continue;
                // Captured per match so the callback receives this match's text.
                final String group = matcher.group();
                span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Added even with no listener yet; onClick checks for one at tap time.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (diyTextClick != null) diyTextClick.diyTextClick(group);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Replaces the link's default color and underline with the rule's color
                        // and no underline.
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(span, BufferType.SPANNABLE);
    }

    /**
     * 追加的文字同样按规则上色 (TextView自带的append要求Editable, 与上色后的SpannableString不合)
     */
    @Override
    public void append(CharSequence text, int start, int end) {
        // toString() drops the current spans, and setText colors the whole text again with the
        // rules.
        setText(getText().toString() + text.subSequence(start, end));
    }

    public interface DiyTextClick {
        void diyTextClick(String text);
    }
}
