/*
 * Base for framework dialog fragments that builds its Dialog from getLayout(). The content is
 * inflated or taken as given, and the dialog window is sized from the root view's layout params
 * with a transparent background. Views are then bound, and the hooks initData, initViews and
 * initEvent run in that order. Subclasses report clicks through a typed MyDialogListener.
 */
package com.beldenex.app.common.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.beldenex.app.common.utils.BundleUtil;

public abstract class BaseDialogFragment<O> extends DialogFragment {
    protected Dialog dialog;

    /**
     * Creates the fragment by reflection, so tClass needs an accessible no-argument constructor.
     * If creation fails, the error is printed and null is returned.
     */
    public static <T extends DialogFragment> T newInstance(Class<T> tClass, Bundle bundle) {
        DialogFragment act = null;
        try {
            act = tClass.newInstance();
            act.setArguments(bundle);

        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return (T) act;
    }

    public void show(FragmentActivity activity) {
        // The class's simple name is used as the fragment tag, so two dialogs of the same class
        // share a tag.
        super.show(activity.getFragmentManager(), this.getClass().getSimpleName());
    }

    public <T> T getBundle(String name, T defaultValue) {
        return BundleUtil.getBundle(getArguments(), name, defaultValue);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), getThemeId());
        Object layout = getLayout();
        View view = null;
        if (layout instanceof Integer) {
            // Inflating against a throwaway FrameLayout without attaching turns the root's
            // layout_width and layout_height into LayoutParams, which are read below. A View
            // returned directly must already carry layout params.
            view = LayoutInflater.from(getActivity()).inflate((Integer) layout, new FrameLayout(getActivity()), false);
        } else if (layout instanceof View) {
            view = (View) layout;
        } else {
            throw new IllegalStateException("getLayout()返回类型不对");
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // 设置window背景，可以设置宽度铺满全屏
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window takes the root view's width and height, for example -1 (match_parent) or a
        // size in pixels.
        dialog.getWindow().getAttributes().width = width;
        dialog.getWindow().getAttributes().height = height;
        ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initViews(dialog);
        initEvent();
        return dialog;
    }

    public BaseDialogFragment setDialogListener(MyDialogListener<O> dialogListener) {
        this.myDialogListener = dialogListener;
        return this;
    }

    protected abstract void initViews(Dialog dialog);

    protected abstract Object getLayout();

    protected int getThemeId() {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initEvent() {
    }

    /**
     * 设置是否能点击返回按钮
     */
    protected void disableBackPress(final boolean isCancelable) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !isCancelable ? true : false;
                } else {
                    return false;
                }
            }
        });
    }

    protected MyDialogListener<O> myDialogListener;

    public interface MyDialogListener<O> {
        /**
         * 监听dialog的点击事件
         */
        void onClick(O o);
    }
}
