/*
 * Builds a title bar from the title_view layout and offers setters for its title, colors, divider
 * line and right-hand actions. The back arrow finishes the Activity reached by unwrapping the
 * view's context. The loading, success and error calls create a StatusView inside the title layout
 * on first use. The bar then stretches to fill its parent while a state shows and shrinks back to
 * its content on success.
 */
package com.beldenex.app.common.widget.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.R;

/**
 * 自定义标题栏
 */
public class TitleBar extends FrameLayout {

    /**
     * Screen density, used to turn dp values into pixels in setTitleByLeft and addRigthView.
     */
    private float density = getContext().getResources().getDisplayMetrics().density;
    /**
     * Bar height in pixels, which addRigthView uses as the height of each icon cell and as the cap
     * on icon size.
     */
    private int bar_height = (int) getContext().getResources().getDimensionPixelSize(R.dimen.x88);
    private StatusView statusView;
    private ViewGroup titleView;
    private ViewGroup rl_top;
    private BackView iv_back;
    private ImageView iv_right;
    private TextView tv_right;
    private TextView tv_title;
    private View v_line;
    private LinearLayout ll_right;
    private View fl_title_back;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        titleView =(ViewGroup) View.inflate(getContext(), R.layout.title_view, null);
        rl_top = (ViewGroup) titleView.findViewById(R.id.rl_top);
        ll_right = (LinearLayout) titleView.findViewById(R.id.ll_right);
        fl_title_back = titleView.findViewById(R.id.fl_title_back);
        iv_back = (BackView) titleView.findViewById(R.id.iv_title_back);
        iv_right = (ImageView) titleView.findViewById(R.id.iv_title_right);
        tv_right = (TextView) titleView.findViewById(R.id.tv_title_right);
        tv_title = (TextView) titleView.findViewById(R.id.tv_title_title);
        v_line = titleView.findViewById(R.id.v_line);

        // Finishes the hosting Activity if one is found, and does nothing if the context unwraps
        // to none.
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity scanForActivity = scanForActivity(getContext());
                if (scanForActivity != null) {
                    scanForActivity.finish();
                }
            }
        });

        addView(titleView);
    }

    public void setBgColor(int color) {
        rl_top.setBackgroundColor(color);
    }

    public void setStyleColor(int color) {
        tv_title.setTextColor(color);
        tv_right.setTextColor(color);
        // The pressed color keeps the RGB of color but uses alpha 0xAA, so 0xFF333333 becomes
        // 0x333333 + 0xAA000000 = 0xAA333333.
        iv_back.setColor(color, (color & 0xffffff) + 0xAA000000);
    }

    public void backViewShow(boolean b) {
        fl_title_back.setVisibility(b ? VISIBLE : GONE);
    }

    public void setTitle(String text) {
        tv_title.setText(text);
    }

    public void setTitle(int resId) {
        tv_title.setText(resId);
    }

    /**
     * 设置左边标题
     */
    public void setTitleByLeft(String text) {
        tv_title.setText(text);
        tv_title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Adds 34dp of left padding, which is 68px at density 2.
        tv_title.setPadding((int) (34 * density), 0, 0, 0);
    }

    public void setRight(String text, int imgId, OnClickListener listener) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        iv_right.setVisibility(imgId > 0 ? View.VISIBLE : View.GONE);
        if (imgId > 0)
            iv_right.setImageResource(imgId);
        // The listener goes on the whole right container, which also holds the views from
        // addRigthView. A null listener keeps any earlier one.
        if (listener != null)
            ll_right.setOnClickListener(listener);
    }

    public void setLine(int color) {
        v_line.setBackgroundColor(color);
        // A color of 0 hides the line instead of drawing it transparent.
        v_line.setVisibility(color == 0 ? GONE : VISIBLE);
    }

    /**
     * imgSize is in dp and is capped at the bar height, with the leftover height split into equal
     * top and bottom padding and 4dp added on each side. At density 2 with a 100px bar, imgSize 24
     * gives a 48px icon, 26px top and bottom padding and a cell 64px wide.
     */
    public void addRigthView(int imgId, int imgSize, OnClickListener listener) {
        int paddingLeft = (int) (4 * density);
        int imgWidth = (int) (imgSize * density);
        if (imgWidth > bar_height) imgWidth = bar_height;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(imgId);
        imageView.setClickable(true);
        imageView.setPadding(paddingLeft, (bar_height - imgWidth) / 2, paddingLeft, (bar_height - imgWidth) / 2);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The tag is the icon's index among the right container's children, taken before it is
        // added.
        imageView.setTag(ll_right.getChildCount());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(imgWidth + paddingLeft * 2, bar_height));
        addRigthView(imageView, listener);
    }

    public void addRigthView(View view, OnClickListener listener) {
        if (listener != null)
            view.setOnClickListener(listener);
        ll_right.addView(view);
    }

    public void loading() {
        checkStatusView(true);
        statusView.loading();
    }


    public void loading(String msg) {
        checkStatusView(true);
        statusView.loading(msg);
    }


    public void loading(double pro) {
        checkStatusView(true);
        statusView.loading(pro);
    }

    public void success() {
        checkStatusView(false);
        statusView.success();
    }

    public void error(String msg, Object base, String action) {
        checkStatusView(true);
        statusView.error(msg, base, action);
    }

    private void checkStatusView(boolean isShow) {
        // Created on the first state call and added inside the title layout, then reused by later
        // calls.
        if (statusView == null) {
            statusView = new StatusView(getContext());
            statusView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
            titleView.addView(statusView);
        }
        // Needs the bar to already have layout params, which it gets once it is in a parent. While
        // a state shows, the bar fills its parent so the panel has room, and on success it wraps
        // its content again.
        getLayoutParams().height = isShow ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        statusView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Unwraps ContextWrapper base contexts until it finds an Activity. An Activity embedded in a
     * parent returns the parent, and a context with no Activity underneath gives null.
     */
    public Activity scanForActivity(Context cont) {
        if (cont instanceof Activity) {
            Activity activity = (Activity) cont;
            if (activity.getParent() != null)
                return activity.getParent();
            return activity;
        } else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }

}
