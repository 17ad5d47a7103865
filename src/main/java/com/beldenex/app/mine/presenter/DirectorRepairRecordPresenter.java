/*
 * Manages a date-range filter popup for a director's repair records. showScreenPop builds the
 * popup on first use and afterwards only toggles it, switching the trigger label between "time
 * filter" and "cancel". isShow and dismiss let the screen query or close the popup. Each date row
 * opens a picker through showChooseTimeDialog, and confirming sends both texts to
 * chooseTimeCallback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.MDatePickerDialog;
import com.beldenex.app.mine.callback.IDirectorRepairRecordCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DirectorRepairRecordPresenter extends BasePresenter<IDirectorRepairRecordCallback> {
    public DirectorRepairRecordPresenter(Context context) {
        super(context);
    }

    /**
     * Created once by showScreenPop and reused, so the start and end texts inside it persist
     * between openings until cancel clears them.
     */
    private PopupWindow popupWindow;

    public void showScreenPop(View view, final TextView chooseTimeView) {
        // On later calls the existing popup is toggled: a showing popup is closed and the label
        // reset, otherwise it is shown again at the bottom and the label reads "cancel".
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                chooseTimeView.setText("时间筛选");
                popupWindow.dismiss();
            } else {
                chooseTimeView.setText("取消");
                popupWindow.showAtLocation(view,Gravity.BOTTOM, 0, 0);
            }
            return;
        }

        chooseTimeView.setText("取消");
        View inflate = View.inflate(mContext, R.layout.popwindow_directorpayment_srceen, null);
        LinearLayout llStart = (LinearLayout) inflate.findViewById(R.id.llStart);
        LinearLayout llEnd = (LinearLayout) inflate.findViewById(R.id.llEnd);
        final TextView tvStart = (TextView) inflate.findViewById(R.id.tvStart);
        final TextView tvEnd = (TextView) inflate.findViewById(R.id.tvEnd);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tvCancel);
        TextView tvSure = (TextView) inflate.findViewById(R.id.tvSure);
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
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears both dates before closing, so a later confirm without new picks
                // sends empty strings.
                tvStart.setText("");
                tvEnd.setText("");
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read after dismissal; either may be empty, and a picked date
                // arrives in the dash form produced by showChooseTimeDialog.
                popupWindow.dismiss();
                callback.chooseTimeCallback(tvStart.getText().toString(), tvEnd.getText().toString());
            }
        });

        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = PixelUtil.height();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Every dismissal, whether by cancel, confirm or the toggle, puts the label back to "time
        // filter".
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                chooseTimeView.setText("时间筛选");
            }
        });
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(view,Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns false when the popup was never created.
     */
    public boolean isShow() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        } else {
            return false;
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showChooseTimeDialog(final TextView chooseTimeView) {
        // A stored "yyyy-MM-dd" text is rewritten with the Chinese year, month and day characters
        // before it is given to MDatePickerDialog as the initial value. A text that fails to parse
        // is passed through unchanged, and an empty one stays empty.
        String chooseTime = chooseTimeView.getText().toString();

        if (!TextUtils.isEmpty(chooseTime)) {
            DateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = inDateFormat.parse(chooseTime);
                DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                chooseTime = dateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //设置时间对话框
        MDatePickerDialog timePickerDialog = new MDatePickerDialog(mContext, chooseTime, new MDatePickerDialog.CallBack() {
            @Override
            public void callback(String time) {
                // Turns the picker's result back into the dash form by replacing the year and
                // month characters with dashes and dropping the day character.
                time = time.replace("年", "-").replace("月", "-").replace("日", "");
                chooseTimeView.setText(time);
            }
        });
        timePickerDialog.show();
        // Gravity and width are set after show(); the width is the full display width, which
        // requires mContext to be a FragmentActivity.
        timePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = ((FragmentActivity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = timePickerDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        timePickerDialog.getWindow().setAttributes(p);
        timePickerDialog.getWindow().setAttributes(p);
    }
}
