/*
 * Provides a month-range filter for the payment record screen as a bottom popup. The first
 * showScreenPop call builds the popup and wires four controls: start and end pickers, a clear
 * button, and a confirm button that reports the range through the view callback. Later calls only
 * toggle the same popup. The tvTip label tracks the state, reading 取消 while the popup is open and
 * 时间筛选 once it is dismissed. showChooseTimeDialog converts between the yyyy-MM text in the fields
 * and the picker's 年/月/日 format.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.widget.MDatePickerDialog;
import com.beldenex.app.mine.callback.IMyPaymentRecordCallback;

public class MyPaymentRecordPresenter extends BasePresenter<IMyPaymentRecordCallback> {

    /**
     * Built lazily on the first showScreenPop call and reused after that, so the tvTip bound by
     * the dismiss listener is the one from the first call.
     */
    private PopupWindow popupWindow;

    public MyPaymentRecordPresenter(Context context) {
        super(context);
    }


    public void showScreenPop(View view, final TextView tvTip) {
        // Later calls only toggle visibility. The content, listeners and height from the first
        // build stay as they were.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                tvTip.setText("时间筛选");

            } else {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                tvTip.setText("取消");
            }
        } else {

            // The label switches before the popup is built, since the popup opens at the end of
            // this branch.
            tvTip.setText("取消");
            View v = View.inflate(mContext, R.layout.popwindow_directorpayment_srceen, null);
            LinearLayout llStart = (LinearLayout) v.findViewById(R.id.llStart);
            LinearLayout llEnd = (LinearLayout) v.findViewById(R.id.llEnd);
            final TextView tvStart = (TextView) v.findViewById(R.id.tvStart);
            final TextView tvEnd = (TextView) v.findViewById(R.id.tvEnd);
            TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
            TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
            llStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChooseTimeDialog(tvStart);
                }
            });
            llEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChooseTimeDialog(tvEnd);
                }
            });
            // Clearing only empties both fields. The popup stays open and the callback is not
            // called.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvEnd.setText("");
                    tvStart.setText("");
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first runs the dismiss listener, which resets the label. The
                    // range is then reported, and either end may be empty if it was never picked.
                    popupWindow.dismiss();
                    String endTime = tvEnd.getText().toString();
                    String startTime = tvStart.getText().toString();
                    callback.chooseTimeCallback(startTime,endTime);
                }
            });
            popupWindow = new PopupWindow(mContext);
            // Every dismissal, including dismiss() called from the screen, resets the label.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    tvTip.setText("时间筛选");
                }
            });

            popupWindow.setContentView(v);
            popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay()
                    .getWidth());
            int height = ((FragmentActivity) mContext).getWindowManager().getDefaultDisplay()
                    .getHeight();


            int[] location = new int[2];

            view.getLocationOnScreen(location);
            // The height runs from the anchor's top on screen to the display's bottom. A display
            // height of 1920 with the anchor at y 400 gives 1520.
            popupWindow.setHeight(height - location[1]);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Returns false until the popup has been built once.
     */
    public boolean isShow() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    /**
     * Does nothing before the first build, so the screen may call it at any time.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 选择时间
     */
    private void showChooseTimeDialog(final TextView textView) {
        // Turns field text yyyy-MM into yyyy年MM月01日 so the picker opens on the current choice. An
        // empty field is passed as is.
        String timenow = textView.getText().toString();
        if (!TextUtils.isEmpty(timenow)) {
            timenow = timenow.replace("-", "年") + "月01日";
        }
        final MDatePickerDialog dialog = new MDatePickerDialog(mContext, timenow, true,
                new MDatePickerDialog.CallBack() {

                    @Override
                    public void callback(String time) {
                        // Keeps only the part before 月 and swaps 年 for a dash, which gives
                        // yyyy-MM.
                        time = time.split("月")[0];
                        time = time.replace("年", "-");
                        // 这里拿到的time只有年和月，如：2016年03月
                        textView.setText(time);
                    }
                });

        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = ((FragmentActivity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Stretches the dialog to the full display width. This is applied after show(), with the
        // dialog anchored at the bottom.
        p.width = d.getWidth();    //宽度设置为屏幕

        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setAttributes(p);
    }
}
