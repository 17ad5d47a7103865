/*
 * Base fragment that builds its view once, from either a layout id or a ready View, and then runs
 * the subclass hooks initData, initViews and initEvent in that order. It keeps that view across
 * onDestroyView unless destroyView() returns true. It turns visibility hints into onViewShow and
 * onViewHide calls. A show that arrives before the view exists is held in loadFlag and delivered
 * from onCreateView. It also offers a lazily built progress dialog, activity-launch helpers that
 * copy an optional Bundle into the Intent, and resource and argument helpers that delegate to
 * StringUtil and BundleUtil.
 */
package com.beldenex.app.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.ProgressDialog;

public abstract class BaseFragment2 extends Fragment {

    protected LayoutInflater inflater;
    protected View view;
    private boolean loadFlag;
    protected Activity mContext;

    /**
     * Creates the fragment by reflection, so fragmentClass needs a public no-argument constructor.
     * Any failure is printed and null is returned. The Bundle, possibly null, becomes the
     * fragment's arguments.
     */
    public static <T extends Fragment> T newInstance(Class<T> fragmentClass, Bundle bundle) {
        Fragment fragment = null;
        try {
            fragment = fragmentClass.newInstance();
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) fragment;
    }

    /**
     * Passes null arguments, so getArguments() on the new fragment returns null.
     */
    public static <T extends Fragment> T newInstance(Class<T> fragmentClass) {
        return newInstance(fragmentClass, null);
    }

    /**
     * 获取布局。目前只支持layoutId和view的方式
     */
    protected abstract Object getLayout();

    /**
     * 初始化组件,方法在{@link #initData(Bundle)}后面执行
     */
    protected abstract void initViews();

    protected void initData(Bundle savedInstanceState) {

    }

    protected void initEvent() {

    }

    /**
     * Final so the build order cannot change. The view is built and bound only while view is null,
     * so a view kept from an earlier onDestroyView is returned as is, without rerunning the hooks.
     * getLayout() must return an Integer layout id or a View; anything else throws
     * IllegalStateException.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        this.inflater = inflater;
        mContext = getActivity();
        if (view == null) {
            Object layout = getLayout();
            if (layout instanceof Integer) {
                view = inflater.inflate((int) layout, null);
            } else if (layout instanceof View) {
                view = ((View) layout);
            } else {
                throw new IllegalStateException("getLayout()返回类型不对");
            }
            ButterKnife.bind(this, view);
            initData(savedInstanceState);
            initViews();
            initEvent();
        }
        // A show hint that came before the view existed is delivered here once, after
        // initialisation, and then cleared.
        if (loadFlag) {
            onViewShow();
        }
        loadFlag = false;
        isDestroyView = false;
        return view;
    }

    /**
     * Hook read by onDestroyView. Returning true drops the view so the next onCreateView rebuilds
     * it; the default false keeps it.
     */
    protected boolean destroyView() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 在fm.show/hidden时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    /**
     * 相当于setHidding
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the hint is true but there is no view yet, loadFlag defers onViewShow to
        // onCreateView. A false hint always calls onViewHide, even before any view exists.
        if (getUserVisibleHint()) {
            if (view != null) {
                onViewShow();
            } else {
                loadFlag = true;
            }
        } else {
            onViewHide();
        }
    }

    protected void onViewShow() {

    }

    protected void onViewHide() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private boolean hidden;

    /**
     * While the fragment is not hidden through the FragmentManager, resume is reported as
     * onHiddenChanged(false).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            onHiddenChanged(false);
            hidden = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While not hidden, pause is reported as onHiddenChanged(true).
        if (!hidden) {
            onHiddenChanged(true);
            // onHiddenChanged(true) has just set hidden, so it is reset here. Otherwise the next
            // onResume would see hidden and skip its onHiddenChanged(false).
            hidden = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * False after each onCreateView and true once realDestroyView has run.
     */
    protected boolean isDestroyView;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (destroyView()) {
            realDestroyView();
        }
    }

    /**
     * Detaches the view from its parent, if it has one, and clears it. It also runs from
     * onDestroy, so the view never outlives the fragment.
     */
    private void realDestroyView() {
        isDestroyView = true;
        if (view != null) {
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        view = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Requires the fragment to be attached, since getActivity() is used directly.
     */
    protected void finish() {
        getActivity().finish();
    }


    /**
     * Built on first use with the current activity and reused by later calls.
     */
    private ProgressDialog prodialog;

    /**
     * Message and cancelable are updated on every call, even while the dialog is already showing.
     * show(theme) runs only when the dialog is not showing and the activity exists and is not
     * finishing. The shorter overloads pass a theme of 0.
     */
    public void showProdialog(String message, boolean cancelable, int theme) {
        if (prodialog == null) {
            prodialog = new ProgressDialog(getActivity());
        }
        prodialog.setMessage(message);
        prodialog.setCancelable(cancelable);
        if (!prodialog.isShowing()) {
            if (null != getActivity() && !getActivity().isFinishing()) {
                prodialog.show(theme);
            }
        }
    }

    public void showProdialog(String message, boolean cancelable) {
        showProdialog(message, cancelable, 0);
    }

    public void showProdialog(String message, int theme) {
        showProdialog(message, false, theme);
    }

    /**
     * Runs through showProdialog(0), then the default loading text with theme 0, then that text
     * with cancelable false. The result is a non-cancelable dialog.
     */
    public void showProdialog() {
        showProdialog(0);
    }

    public void showProdialog(int theme) {
        showProdialog("加载中", theme);
    }

    public void showProdialog(String message) {
        showProdialog(message, false);
    }

    /**
     * Does nothing if the dialog was never created or the activity is gone or finishing.
     */
    public void hideProdialog() {
        if (prodialog != null) {
            if (null != getActivity() && !getActivity().isFinishing()) {
                prodialog.dismiss();
            }
        }
    }

    public void startActivityForResult(Class<? extends Activity> targetClass, int requestCode) {
        startActivityForResult(targetClass, requestCode, null);
    }

    /**
     * The bundle's extras are copied into the Intent only when the bundle is non-null. The result
     * is delivered to this fragment's onActivityResult.
     */
    public void startActivityForResult(Class<? extends Activity> targetClass, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getContext(), targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<? extends Activity> targetClass) {
        startActivity(targetClass, null);
    }

    public void startActivity(Class<? extends Activity> targetClass, Bundle bundle) {
        Intent intent = new Intent(getContext(), targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 获取 xml 格式的字符串资源
     *
     * @param resId 字符串资源id
     * @param args  如果 xml 中的字符串资源有占位符,argsj就是相应占位符的实际参数
     * @return 依据参数格式化之后的字符串资源
     */
    public String getResString(int resId, Object... args) {
        // The raw resource text, placeholders included, is handed with args to
        // StringUtil.formatXmlText instead of being formatted by getString.
        return StringUtil.formatXmlText(getResources().getString(resId), args);
    }

    public Bundle buildBundle(Object... args) {
        return BundleUtil.buildBundle(args);
    }

    /**
     * 通过key获取参数
     *
     * @param key          key
     * @param defaultValue 默认值
     * @param <T>          泛型
     * @return 如果没有获取到key对应的参数,则返回 defaultValue
     */
    public <T> T getBundle(String key, T defaultValue) {
        // Reads from this fragment's arguments, which are null when it was created through
        // newInstance(Class).
        return BundleUtil.getBundle(getArguments(), key, defaultValue);
    }

    public int _getColor(int id) {
        return getResources().getColor(id);
    }

    /**
     * Unlike getResString, this formats through Resources.getString(id, args), which follows
     * String.format rules.
     */
    public String _getString(int id,Object... args) {
        return getResources().getString(id,args);
    }

}
