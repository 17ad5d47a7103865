/*
 * Base RxJava subscriber for network calls. It checks connectivity on start, drives a progress
 * dialog through a ProgressDialogHandler, and turns failures into toasts or a forced return to
 * login. Subclasses supply onNext. The handler gets this subscriber as its listener, so cancelling
 * the dialog unsubscribes the request. The handler is dropped on first dismissal, so the dialog is
 * shown and hidden at most once.
 */
package com.beldenex.app.common.api;

import android.content.Context;

import com.beldenex.app.AppData;
import com.beldenex.app.common.utils.NetworkUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.other.view.LoginActivity;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ProgressSubscriber<T> extends Subscriber<T>
        implements ProgressDialogListener {


    private ProgressDialogHandler mProgressDialogHandler;

    private Context context;

    /**
     * showDialog controls only the progress dialog, and isShowError silences only ApiException
     * messages, not the network toasts.
     */
    private boolean showDialog = true;
    private boolean isShowError = true;

    public ProgressSubscriber(Context context) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(false,
                this, context);
    }

    public ProgressSubscriber(Context context, boolean isShow) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(false,
                this, context);
        this.showDialog = isShow;
    }

    public ProgressSubscriber(Context context, boolean isShow, boolean isShowError) {
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(false,
                this, context);
        this.showDialog = isShow;
        this.isShowError = isShowError;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1)
                    .sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2)
                    .sendToTarget();
            // Nulling the handler turns later show or dismiss calls into no-ops, so a second
            // terminal call sends nothing.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onStart() {
        // When offline, the request is unsubscribed before any dialog is shown.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show("网络中断，请检查您的网络状态");
            if (!isUnsubscribed()) {
                unsubscribe();
            }
            return;
        }
        if (showDialog)
            showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        dismissProgressDialog();

        // The checks run in order, and the first matching type picks the toast; any other
        // throwable gets the generic request-error text.
        if (e instanceof SocketTimeoutException) {

            ToastUtil.show("网络超时，请检查您的网络状态");

        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketException) {

            ToastUtil.show("网络错误，请检查您的网络状态");

        } else if (e instanceof HttpException) { //HTTP错误

            ToastUtil.show("请求异常:" + e.getMessage());

        } else if (e instanceof SSLException) { //HTTPS证书错误

            ToastUtil.show("网络证书出错");

        } else if (e instanceof ApiException) {
            String type = ((ApiException) e).type;
            // Type "-100" sends the user to login and clears the stored user, then still goes on
            // to the check below, which may toast the message too.
            if ("-100".equals(type)) {
                LoginActivity.start(context);
                AppData.getInstance().logoutClearUser();
            }
            // Either token message or type "-101" also forces login and logout and skips the
            // toast; other ApiExceptions show their message unless isShowError is false.
            if ("Token 失效".equals(e.getMessage()) || "Token 非法".equals(e.getMessage()) || "-101".equals(type)) {
                LoginActivity.start(context);
                AppData.getInstance().logoutClearUser();
            } else {
                if (isShowError)
                    ToastUtil.show(e.getMessage());
            }
        } else {
            ToastUtil.show("请求异常!");
        }

    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
