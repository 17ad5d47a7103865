/*
 * Turns an HTTP response into a typed result for a subclass. onSuccess parses the body as JSON,
 * treats any "code" other than 200 as a failure, then parses the "result" field into T and passes
 * it to onComplete. Parse errors and exceptions thrown by onComplete go to onFailure, which either
 * shows the error or, for code 508, shows a PopTips dialog that finishes the activity when
 * dismissed. onStart and onEnd show and dismiss a progress dialog tied to the activity, which is
 * passed in or found by reflection.
 */
package com.beldenex.app.common.http;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.widget.ProgressDialog;
import com.beldenex.app.other.view.LoginActivity;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.song.http.framework.HttpCallbackEx;
import org.song.http.framework.HttpException;
import org.song.http.framework.ResponseParams;

public abstract class YqhCallback<T> implements HttpCallbackEx {

    protected boolean isShow = true; // 是否显示对话框
    protected ProgressDialog mDialog;
    protected boolean mCancelable = false; // 是否可以取消对话框

    protected JSONObject jsonObject;
    protected ResponseParams response;
    protected Activity activity;
    protected int _code;
    protected String _message;

    /**
     * The constructors without an Activity look it up from the enclosing instance, which only
     * works for inner or anonymous callbacks created inside an Activity, Fragment or View;
     * otherwise activity stays null and no progress dialog appears.
     */
    public YqhCallback() {
        activity = findActivity();
    }

    public YqhCallback(Activity activity) {
        this.activity = activity;
    }

    public YqhCallback(boolean isShow) {
        this.isShow = isShow;
        activity = findActivity();
    }

    public YqhCallback(Activity activity, boolean isShow) {
        this.isShow = isShow;
        this.activity = activity;
    }

    public abstract void onComplete(T t);

    @Override
    public void onSuccess(ResponseParams response) {
        /*
         * YqhCallback三种回调简述 onSuccess网络没问题,返回结果 onFailure 网络/业务错误, 捕获所有异常
         * onComplete onSuccess之后被调,再次捕获异常
         */
        this.response = response;

        // Any body that is not a JSON object, or is empty, throws here and is reported below as a
        // Parser error with the response attached.
        try {
            jsonObject = JSON.parseObject(response.string(), JSONObject.class);

            // A missing "code" reads as 0, so it takes the error branch.
            _code = jsonObject.getIntValue("code");

            if (_code != 200) {
                String message = jsonObject.getString("message");
                _message = message;

                // An empty message, or the literal text "null", is replaced by the generic retry
                // prompt before reaching onFailure.
                if (message == null) {
                    message = "";
                }

                Activity context = MyApplication.currentActivity();

                // On 403 the stored user is cleared and the login screen opens from the current
                // foreground activity, which may not be this callback's activity; the failure is
                // still reported afterwards.
                if (403 == _code) {
                    AppData.getInstance().logoutClearUser(); //清空用户信息
                    if (context != null) {
                        LoginActivity.start(context);
                    }
                }

                onFailure(HttpException.Custom(TextUtils.isEmpty(message) || "null".equals(message) ? "请求异常,请重试" : message));

                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(HttpException.Parser(e).responseParams(response));
            return;
        }

        // Parsing "result" is kept apart from onComplete so that bad data is reported as a Parser
        // error and a crash in subclass code as a Run error.
        T result = null;
        try {
            result = parserT(jsonObject.getString("result"));
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(HttpException.Parser(e).responseParams(response));
            return;
        }

        try {
            onComplete(result);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(HttpException.Run(e).responseParams(response));
        }

    }

    /**
     * 解析结果的 T
     */
    protected T parserT(String result)
            throws JSONException {
        // When T resolves to String, the raw "result" text is returned unchanged, which is null if
        // the field is absent; any other type is parsed by fastjson.
        Type type = findT();

        T t;
        if (type != String.class) {
            t = JSON.parseObject(result, type);
        } else {
            t = (T) result;
        }
        return t;
    }

    /**
     * 寻找T,未声明泛型参数时为 String
     */
    protected Type findT() {
        // Only the direct superclass is inspected: new YqhCallback<Foo>(){} yields Foo, but class
        // A extends B, where B extends YqhCallback<Foo>, sees the raw B and falls back to String.
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            type = String.class;
        } else {
            Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
            type = t;
        }
        return type;
    }

    @Override
    public boolean isDestroy() {
        // With no known activity this returns false, so the request is never treated as destroyed.
        boolean destroy = (activity != null) && activity.isFinishing();
        return destroy;
    }

    @Override
    public void onFailure(HttpException e) {
        // _code is set only in onSuccess. For 508 nothing is shown unless the activity is an
        // AppCompatActivity that can host the PopTips fragment.
        if (508 == _code) {
            if (activity == null || !(activity instanceof AppCompatActivity)) {
                return;
            }
            PopTips instance = PopTips.instance(_message);
            instance.show(((AppCompatActivity) activity).getSupportFragmentManager(), "PopTips");
            instance.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    activity.finish();
                }
            });
        } else {
            e.show();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onEnd() {
        dismissProgressDialog();
    }

    /**
     * 寻找网络请求的Activity
     */
    private Activity findActivity() {
        // this$0 is the field that Java inner and anonymous classes use to hold their enclosing
        // instance. A top-level subclass has no such field, so the lookup returns null.
        Object _this = field(this, "this$0");
        if (_this != null) {
            if (_this instanceof android.app.Activity) {
                return (android.app.Activity) _this;
            } else if (_this instanceof android.app.Fragment) {
                android.app.Fragment f = (android.app.Fragment) _this;
                if (f.getActivity() != null)
                    return f.getActivity();
            } else if (_this instanceof android.support.v4.app.Fragment) {
                android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) _this;
                if (f.getActivity() != null)
                    return f.getActivity();
            } else if (_this instanceof android.view.View) {
                android.view.View v = (android.view.View) _this;
                if (v.getContext() instanceof android.app.Activity) {
                    return (android.app.Activity) v.getContext();
                }
            }
        }
        return null;
    }

    /**
     * Reads a declared field from a class named by a String, from a Class, or from an instance.
     * getDeclaredField does not search superclasses, and any failure prints the stack trace and
     * returns null.
     */
    private static Object field(Object o, String name) {
        try {
            Class c;
            if (o instanceof String) {
                c = Class.forName(o.toString());
                o = c;
            } else if (o instanceof Class) {
                c = (Class) o;
            } else {
                c = o.getClass();
            }
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 显示对话框处理
     */
    protected void showProgressDialog() {
        // At most one dialog per callback. Nothing is shown when isShow is false or no activity is
        // known.
        if (isShow && mDialog == null && activity != null) {
            mDialog = new ProgressDialog(activity);
            mDialog.setCancelable(mCancelable);
            if (mCancelable) { // 让对话框可以取消
                mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
            }
            mDialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    protected void dismissProgressDialog() {
        // Resetting to null lets a later onStart on the same callback create a fresh dialog.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
