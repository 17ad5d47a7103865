/*
 * Collects a code one character per slot: eight text views act as slots, and a ten-column key grid
 * inside flInput supplies the characters. textViewList holds the active slots in order and
 * tvCurrent the selected one. Tapping a slot loads that slot's character set and slides the grid
 * up. Picking a key fills the slot and advances, and tvClean steps backwards. The checkbox adds or
 * drops tvNum6, so a complete code has seven or eight characters; tvNext joins them and opens
 * ConfirmCardInfoActivity, and the history popup can fill every slot at once.
 */
package com.beldenex.app.servicepage.pcard;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopSelect;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.servicepage.adapter.InputNumberAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 输入车牌号界面
 */
public class InputNumberActivity extends BaseActivity {


    @Bind(R.id.tvProvince)
    TextView tvProvince;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvNum1)
    TextView tvNum1;
    @Bind(R.id.tvNum2)
    TextView tvNum2;
    @Bind(R.id.tvNum3)
    TextView tvNum3;
    @Bind(R.id.tvNum4)
    TextView tvNum4;
    @Bind(R.id.tvNum5)
    TextView tvNum5;
    @Bind(R.id.tvNum6)
    TextView tvNum6;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.flInput)
    FrameLayout flInput;
    @Bind(R.id.tvClean)
    TextView tvClean;
    @Bind(R.id.tvClose)
    TextView tvClose;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    TextView tvCurrent;
    InputNumberAdapter inputNumberAdapter;

    final String provience = "京津冀晋蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云渝藏陕甘青宁新使领E";
    final String city = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    final String number = "1234567890ABCDEFGHJKLMNPQRSTUVWXYZ港澳学";
    /**
     * Slot order shared by findNext, removeNext, buildNum and setNum; tvNum6 is in it only while
     * the checkbox is checked.
     */
    List<TextView> textViewList = new ArrayList<>();
    String startImg;
    String endImg;
    int id, count;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_input_number;
    }

    @Override
    protected void initData(Bundle bundle) {
        // id, count, startImg and endImg are only carried through this screen and handed to
        // ConfirmCardInfoActivity when tvNext succeeds.
        id = getBundle("id", id);
        count = getBundle("count", count);
        startImg = getBundle("startImg", startImg);
        endImg = getBundle("endImg", endImg);
        textViewList.add(tvProvince);
        textViewList.add(tvCity);
        textViewList.add(tvNum1);
        textViewList.add(tvNum2);
        textViewList.add(tvNum3);
        textViewList.add(tvNum4);
        textViewList.add(tvNum5);
        textViewList.add(tvNum6);
        // Selection starts at tvNum1, the third slot, which matches the number set the adapter is
        // created with in initViews.
        tvCurrent = tvNum1;
        tvCurrent.setSelected(true);
    }

    @Override
    protected void initViews() {
        initDataBefore("");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 10));
        recyclerView.setAdapter(inputNumberAdapter = new InputNumberAdapter(this, number));
    }

    @Override
    protected void initEvent() {
        inputNumberAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Writes the tapped key into the selected slot. findNext then selects the
                // following slot; at the last slot it returns false, and the grid is hidden with
                // nothing selected.
                tvCurrent.setText(inputNumberAdapter.getItem(position).toString());
                if (!findNext()) {
                    showInput(false);
                    tvCurrent.setSelected(false);
                }
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Removing tvNum6 before the conditional add keeps it in the list at most once and
                // always last. Unchecking while tvNum6 is selected hides the grid because that
                // slot has just left the list. In both directions the slot is emptied.
                tvNum6.setBackgroundResource(isChecked ? R.drawable.shape_5090d7_1 : R.mipmap.bg_newp);
                textViewList.remove(tvNum6);
                if (isChecked) {
                    textViewList.add(tvNum6);
                } else {
                    if (tvNum6 == tvCurrent) showInput(false);
                }
                tvNum6.setText("");
            }
        });
        // setChecked(true) makes sure the box is checked, firing the listener if the state
        // changes. performClick then toggles it to unchecked, firing the listener again to remove
        // tvNum6 and set bg_newp. The screen therefore opens with seven slots.
        checkbox.setChecked(true);
        checkbox.performClick();
    }


    @OnClick({R.id.tvCity, R.id.tvProvince, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4, R.id.tvNum5, R.id.tvNum6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvProvince:
                inputNumberAdapter.update(provience);
                break;
            case R.id.tvCity:
                inputNumberAdapter.update(city);
                break;
            case R.id.tvNum1:
            case R.id.tvNum2:
            case R.id.tvNum3:
            case R.id.tvNum4:
            case R.id.tvNum5:
                inputNumberAdapter.update(number);
                break;
            case R.id.tvNum6:
                // Tapping the optional slot turns the checkbox on; its listener appends tvNum6 to
                // textViewList and clears it before it becomes the selection.
                if (!checkbox.isChecked()) checkbox.setChecked(true);
                inputNumberAdapter.update(number);
                break;
        }
        // The old slot is deselected before tvCurrent moves, so only one slot shows as selected.
        // findNext and removeNext reuse this method to move the selection.
        tvCurrent.setSelected(false);
        tvCurrent = (TextView) view;
        tvCurrent.setSelected(true);
        showInput(true);
    }

    @OnClick(R.id.tvHistory)
    public void onHistory(View view) {
        QSHttp.post("/app/parkService/parkingCard/getPlateNumbers").buildAndExecute(new YqhCallback<JSONArray>() {
            @Override
            public void onComplete(JSONArray t) {
                // A null or empty response only shows a toast and leaves the slots untouched.
                // Otherwise each plateNumber becomes one popup row, and the chosen index i selects
                // the string passed to setNum.
                if (t == null || t.size() == 0) {
                    ToastUtil.show("暂无记录");
                    return;
                }
                String[] arr = new String[t.size()];
                for (int i = 0; i < t.size(); i++) {
                    arr[i] = t.getJSONObject(i).getString("plateNumber");
                }
                PopSelect.newInstance("请选择您需办理的车辆", arr).setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
                    @Override
                    public void onClick(Integer i) {
                        setNum(arr[i]);
                    }
                }).show(InputNumberActivity.this);
            }
        });

    }

    /**
     * Returns false when tvCurrent is the last entry of textViewList or is not in it. With tvNum6
     * dropped, filling tvNum5 therefore ends input. Moving through onViewClicked also swaps the
     * key set, for example from provience to city after the province slot.
     */
    private boolean findNext() {
        for (int i = 0; i < textViewList.size(); i++) {
            if (textViewList.get(i) == tvCurrent) {
                int index = i + 1;
                if (index >= textViewList.size()) return false;
                onViewClicked(textViewList.get(index));
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tvClean, R.id.tvClose, R.id.tvNext, R.id.content})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.tvClean:
                removeNext();
                break;
            case R.id.tvClose:
            case R.id.content:
                showInput(false);
                break;
            case R.id.tvNext:
                String result = buildNum();
                if (result == null) {
                    ToastUtil.show("请输入完整的车牌号码");
                    return;
                }
                startActivity(ConfirmCardInfoActivity.class,
                        buildBundle("number", result, "id", id,"count",count,"startImg",startImg,"endImg",endImg));
                break;
        }
    }

    /**
     * Acts as backspace. A filled current slot is just emptied and stays selected. An empty one
     * clears the previous slot and selects it. At the first slot the index is clamped to 0, so the
     * empty first slot is cleared and reselected.
     */
    private void removeNext() {
        for (int i = 0; i < textViewList.size(); i++) {
            if (textViewList.get(i) == tvCurrent) {
                if (tvCurrent.getText().length() != 0) {
                    tvCurrent.setText("");
                    return;
                }
                int index = i - 1;
                if (index < 0) {
                    index = 0;
                }
                textViewList.get(index).setText("");
                // After this call tvCurrent is an earlier slot, so the later iterations no longer
                // match and nothing else changes.
                onViewClicked(textViewList.get(index));
            }
        }
    }

    private void showInput(boolean isShow) {
        int isVis = isShow ? View.VISIBLE : View.GONE;
        if (flInput.getVisibility() == isVis) return;
        // Offsets are fractions of the panel's own height. Showing slides from 1 (one height
        // below) to 0; hiding slides from 0 down to 1, over 200 ms. The early return above keeps
        // the slide from replaying on every slot tap while the grid is already up.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, isShow ? 1 : 0, Animation.RELATIVE_TO_SELF, isShow ? 0 : 1);
        animation.setDuration(200);
        flInput.setAnimation(animation);
        flInput.setVisibility(isVis);
    }


    private String buildNum() {
        String result = "";
        for (TextView textView : textViewList) {
            // Any empty active slot returns null, and tvNext then shows its toast.
            if (textView.getText().length() == 0) return null;
            result += textView.getText();
        }
        return result;
    }

    private void setNum(String number) {
        // An eight-character value checks the box so that tvNum6 joins the list before the loop;
        // any other length leaves seven slots. Characters are assigned one per slot, in list
        // order.
        checkbox.setChecked(number.length() == 8);
        int i = 0;
        for (TextView textView : textViewList) {
            textView.setText(number.charAt(i) + "");
            i++;
        }
        showInput(false);
        tvCurrent.setSelected(false);
    }

}
