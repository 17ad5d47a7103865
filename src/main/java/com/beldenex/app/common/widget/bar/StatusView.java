/*
 * Wraps content views in a frame with an overlay panel that shows a loading, error or empty state
 * and hides itself on success. Each state first calls showThisView, which toggles the panel and
 * makes the other children and any views given to bindContentView invisible while it shows. It
 * then calls showChangeViews, which hides every widget in changeViews and shows only the ones that
 * state needs. The panel starts hidden because construction ends in success().
 */
package com.beldenex.app.common.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldenex.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:用来显示加载、成功、失败、空等状态
 */
public class StatusView extends FrameLayout {


    private ImageView iv_status;
    private View pb_loading;
    private View btn_reload;
    private ProgressBar pb_downloading;
    private TextView tv_status;
    private View statusView;
    private View[] exView;
    private final int errorImg = R.mipmap.img_error;
    /**
     * These are the widgets inside the panel that states switch between.
     */
    protected List<View> changeViews = new ArrayList<>();
    /**
     * This is the progress bar range, and loading(double) maps a fraction onto it, so 0.5 becomes
     * 540.
     */
    private int MAX_PRO = 1080;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StatusView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        statusView = View.inflate(context, R.layout.status_view, null);
        iv_status = (ImageView) statusView.findViewById(R.id.iv_status);
        pb_loading = statusView.findViewById(R.id.pb_loading);
        btn_reload = statusView.findViewById(R.id.btn_reload);
        pb_downloading = (ProgressBar) statusView.findViewById(R.id.pb_downloading);
        tv_status = (TextView) statusView.findViewById(R.id.tv_status);
        pb_downloading.setMax(MAX_PRO);

        changeViews.add(iv_status);
        changeViews.add(pb_loading);
        changeViews.add(btn_reload);
        changeViews.add(tv_status);
        changeViews.add(pb_downloading);

        addView(statusView);
        success();
    }

    /**
     * Inflates the layout straight into this frame and returns the StatusView itself, not the
     * inflated root.
     */
    public View addContentView(int resId) {
        inflate(getContext(), resId, this);
        return this;
    }

    public void bindContentView(View... views) {
        this.exView = views;
    }

    public void loading() {
        loading("加载中...");
    }

    public void success() {
        showThisView(false);
    }

    public void loading(String msg) {
        showThisView(true);
        showChangeViews(pb_loading, pb_downloading);
        pb_downloading.setProgress(0);
        tv_status.setText(msg);
    }

    /**
     * Keeps the current message and resets the state and progress through loading(String), then
     * sets the progress. The product is truncated, so 0.9999 gives 1079.
     */
    public void loading(double pro) {
        String tip = tv_status.getText().toString();
        loading(tip);
        pb_downloading.setProgress((int) (pro * MAX_PRO));
    }

    public void error(String msg, Object base, String action) {
        showThisView(true);
        showChangeViews(btn_reload, iv_status, tv_status);
        tv_status.setText(msg);
        iv_status.setImageResource(errorImg);
        // The reload button calls the no-argument method named by action on base, even a private
        // one, looked up only among methods declared by base's own class. Nothing happens if
        // either value is null, and lookup or invocation failures are only printed.
        btn_reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (base != null && action != null) {
                    try {
                        Method declaredMethod = base.getClass().getDeclaredMethod(action);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(base);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void empty() {
        // Passes 0, which skips the image, so only the default message shows.
        empty(0);
    }

    public void empty(String msg) {
        showThisView(true);
        showChangeViews(tv_status);
        tv_status.setText(msg);
    }

    public void empty(int imgId) {
        empty("暂无数据", imgId);
    }

    public void empty(String msg, int imgId) {
        showThisView(true);
        // showChangeViews skips a null entry, so an imgId of zero or less leaves the image hidden.
        showChangeViews(tv_status, imgId > 0 ? iv_status : null);
        tv_status.setText(msg);
        if (imgId > 0)
            iv_status.setImageResource(imgId);
    }

    protected void showChangeViews(View... views) {
        for (View changeView : changeViews)
            if (changeView != null)
                changeView.setVisibility(View.GONE);
        for (View view : views)
            if (view != null)
                view.setVisibility(View.VISIBLE);
    }


    private void showThisView(boolean isShow) {
        hideOhterView(isShow);
        statusView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void hideOhterView(boolean isHide) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Other children become INVISIBLE rather than GONE, so they keep their layout space
            // under the panel. Showing them again sets each one VISIBLE, whatever its earlier
            // visibility.
            if (view != statusView)
                view.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
        }

        if (exView != null)
            for (View view : exView)
                view.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
    }
}
