/*
 * Base support-library fragment with the same kind of helpers as BaseActivity. It offers creation
 * by reflection with arguments, views inflated and bound in one call with an optional title bar,
 * list setup, navigation with bundles, and a guard against rapid repeat clicks. mContext is filled
 * only once the host activity is created, so helpers that rely on it work from onActivityCreated
 * onward.
 */
package com.beldenex.app.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.model.User;

public class BaseFragment extends Fragment {
    public Activity mContext;
    protected final int pageSize = 20;
    protected int pageNum = 1;

    /**
     * tClass needs an accessible no-argument constructor. If reflection fails, the error is
     * printed and null is returned.
     */
    public static <T extends Fragment> T newInstance(Class<T> tClass, Bundle bundle) {
        Fragment act = null;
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

    public static <T extends Fragment> T newInstance(Class<T> tClass) {
        return newInstance(tClass, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this runs, mContext is null, and initRecycleView passes it to its layout manager
        // and decoration.
        mContext = getActivity();
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }


    public String getUserId() {
        return AppData.getInstance().getUserId() + "";
    }

    public User getUser() {
        return AppData.getInstance().getUser();
    }

    /**
     * Inflates with no parent, so the root's layout params are dropped, then binds this fragment's
     * fields to the new view. The overloads also fill the title bar inside that view.
     */
    public View getView(int layoutId) {
        View view = View.inflate(getActivity(), layoutId, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public View getView(int layoutId, String title) {
        View view = View.inflate(getActivity(), layoutId, null);
        ButterKnife.bind(this, view);
        initDataBefore(view, title);
        return view;
    }

    public View getView(int layoutId, String title, String tvMenu) {
        View view = View.inflate(getActivity(), layoutId, null);
        ButterKnife.bind(this, view);
        initDataBefore(view, title, tvMenu);
        return view;
    }

    /**
     * Same as the activity helper: a vertical layout, plus one more divider decoration on every
     * call.
     */
    public void initRecycleView(boolean isHorizontal, RecyclerView... views) {
        for (RecyclerView v : views) {
            v.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            v.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, isHorizontal));
        }
    }


    public void initDataBefore(View view, String title) {
        setTitleNameAndBack(view, title, "");
    }

    public void initDataBefore(View view, String title, String tvMenu) {
        setTitleNameAndBack(view, title, tvMenu);
    }

    /**
     * Views are looked up inside the given view, not the activity, and any missing one is skipped.
     * The back view finishes the host activity, and a null or empty menu text hides tvMenu.
     */
    public void setTitleNameAndBack(View view, String title, String menu) {
        TextView llBack = (TextView) view.findViewById(R.id.tvBack);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvMenu = (TextView) view.findViewById(R.id.tvMenu);
        if (llBack != null) {
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvMenu != null) {
            tvMenu.setText(menu);
            if(TextUtils.isEmpty(menu)){
                tvMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 构建bundle
     */
    public Bundle buildBundle(Object... args) {
        return BundleUtil.buildBundle(args);
    }

    /**
     * 获取bundle数据
     *
     * @param defaultValue 默认值
     */
    public <T extends Object> T getBundle(String name, Object defaultValue) {
        // Reads from this fragment's arguments, as set by newInstance, through BundleUtil.
        return BundleUtil.getBundle(getArguments(), name, defaultValue);
    }

    /**
     * 跳转
     *
     * @param clazz 目标activity
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null);
    }

    /**
     * 跳转
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        // Uses getContext(), so the fragment must be attached when this is called.
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转
     *
     * @param clazz 目标activity
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 跳转
     */
    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Time of the last accepted click. It starts at 0, so the first call always passes.
     */
    private long lastClickTime;

    /**
     * 防止控件多次连续点击
     */
    protected boolean checkSpace() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // A click is accepted only if at least 500 ms have passed since the last accepted one. For
        // example, after a click accepted at 1000, a call at 1300 returns false without moving the
        // stamp, and a call at 1600 returns true and stores 1600.
        if ((currentTime - lastClickTime) < 500) {
            flag = false;
            return flag;
        }
        lastClickTime = currentTime;
        return flag;

    }


}
