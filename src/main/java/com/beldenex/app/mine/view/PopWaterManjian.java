/*
 * A dialog that lists up to three choices from a JSON array and reports the chosen position.
 * setInfoList must be called before the dialog builds its views. initViews then shows one row per
 * array entry, up to three, and fills each from that entry's "info" string. Tapping a row or its
 * radio button records index 0, 1 or 2. tvNext hands that index to myDialogListener and closes the
 * dialog, and vBack closes without reporting.
 */
package com.beldenex.app.mine.view;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ToastUtil;

public class PopWaterManjian extends BaseDialogFragment<Integer> {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.vBack)
    View vBack;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.ll2)
    LinearLayout ll2;

    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    /**
     * Holds the option entries. Only the first three entries are read, and each is expected to
     * carry an "info" string.
     */
    JSONArray infoList;
    /**
     * -1 means no option has been chosen yet. Clicks set it to 0, 1 or 2, and tvNext refuses to
     * confirm while it is negative.
     */
    int index = -1;

    public void setInfoList(JSONArray infoList) {
        this.infoList = infoList;
    }

    @Override
    protected Object getLayout() {
        return R.layout.pop_water_manjian;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // Outside taps and the back key do not close the dialog. The user leaves through vBack or
        // tvNext.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // All rows start hidden and are then shown per entry. With two entries, rows 1 and 2
        // appear and row 3 stays gone.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        // With no list there is nothing to choose, so the dialog closes right away.
        if (infoList == null) {
            dismiss();
            return;
        }
        if(infoList.size()>0){
            ll1.setVisibility(View.VISIBLE);
            tv1.setText(infoList.getJSONObject(0).getString("info"));
        }
        if(infoList.size()>1){
            ll2.setVisibility(View.VISIBLE);
            tv2.setText(infoList.getJSONObject(1).getString("info"));
        }
        if(infoList.size()>2){
            ll3.setVisibility(View.VISIBLE);
            tv3.setText(infoList.getJSONObject(2).getString("info"));
        }
    }

    @OnClick({R.id.ll1,R.id.ll2,R.id.ll3, R.id.vBack, R.id.tvNext,R.id.rb1,R.id.rb2,R.id.rb3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // While nothing is chosen, a toast asks the user to choose and the dialog stays
                // open.
                if (index < 0) {
                    ToastUtil.show("请选择");
                    return;
                }
                // The listener may be absent. The dialog still closes.
                if (myDialogListener != null)
                    myDialogListener.onClick(index);
                dismiss();
                break;
            case R.id.vBack:
                dismiss();
                break;
            case R.id.ll1:
            case R.id.rb1:
                // Each branch checks one button and unchecks the other two itself, so only one
                // option shows as chosen and index matches it.
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                index = 0;
                break;
            case R.id.ll3:
            case R.id.rb3:
                rb3.setChecked(true);
                rb2.setChecked(false);
                rb1.setChecked(false);
                index = 2;
                break;
            case R.id.ll2:
            case R.id.rb2:
                rb2.setChecked(true);
                rb1.setChecked(false);
                rb3.setChecked(false);
                index = 1;
                break;
        }
    }

}
