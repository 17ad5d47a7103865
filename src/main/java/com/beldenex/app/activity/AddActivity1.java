/*
 * First page of an activity-creation form that collects the name, start and end time, place,
 * contact name, phone and one cover image. initData takes an AddActivityModel from the bundle, or
 * a fresh one, and inflateData copies it into the fields so a passed-in model prefills the form.
 * tvNext runs checkInput, which first writes every field back into the model and then validates in
 * a fixed order, showing only the first failing message. On success the model is passed on to
 * AddActivity2. The two time rows open a date-and-time picker.
 */
package com.beldenex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.beldenex.app.R;
import com.beldenex.app.activity.model.AddActivityModel;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpPhotoView;

import java.util.Calendar;
import java.util.Date;

public class AddActivity1 extends BaseActivity {
    @Bind(R.id.etName) EditText etName;
    @Bind(R.id.tvStartTime) TextView tvStartTime;
    @Bind(R.id.llStartTime) LinearLayout llStartTime;
    @Bind(R.id.tvStopTime) TextView tvStopTime;
    @Bind(R.id.llStopTime) LinearLayout llStopTime;
    @Bind(R.id.etPlace) EditText etPlace;
    @Bind(R.id.etPeople) EditText etPeople;
    @Bind(R.id.etPhone) EditText etPhone;
    @Bind(R.id.photoView) UpPhotoView upPhotoView;
    @Bind(R.id.tvNext) TextView tvNext;

    /**
     * Replaced in initData, either by the model passed under "addActivityModel" or by the new
     * default instance.
     */
    AddActivityModel addActivityModel = new AddActivityModel();

    @Override
    protected Object getLayout() {
        return R.layout.activity_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        addActivityModel = getBundle("addActivityModel",new AddActivityModel());
    }

    @Override
    protected void initViews() {
        initDataBefore("发起活动");
        // Limits the photo view to a single image, the activity cover.
        upPhotoView.setSize(1);
    }

    @Override
    protected void initEvent() {
        // Needs both the bound views and the model from initData, since it writes the model's
        // values into them.
        inflateData();
    }

    @OnClick({R.id.llStartTime,R.id.llStopTime, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llStartTime:
                showTime(tvStartTime);
                break;
            case R.id.llStopTime:
                showTime(tvStopTime);
                break;
            case R.id.tvNext:
                if (checkInput()){
                    // The same model object, already filled by checkInput, is handed on under the
                    // key AddActivity2 reads it from.
                    startActivity(AddActivity2.class,buildBundle("addActivityModel",addActivityModel));
                }
                break;
        }
    }

    private void inflateData() {
        etName.setText(addActivityModel.getActivityName());
        tvStartTime.setText(addActivityModel.getStartTime());
        tvStopTime.setText(addActivityModel.getEndTime());
        etPlace.setText(addActivityModel.getActivityAddr());
        etPeople.setText(addActivityModel.getContactName());
        etPhone.setText(addActivityModel.getContactMobile());
        // The cover is restored only when the model holds a non-empty image string; otherwise the
        // photo view keeps its empty state.
        if (!TextUtils.isEmpty(addActivityModel.getCoverImg())) upPhotoView.setListImg(addActivityModel.getCoverImg());
    }

    private boolean checkInput() {
        // The model is updated before validation, so even input that fails a check is kept in it.
        addActivityModel.setActivityName(etName.getText().toString());
        addActivityModel.setStartTime(tvStartTime.getText().toString());
        addActivityModel.setEndTime(tvStopTime.getText().toString());
        addActivityModel.setActivityAddr(etPlace.getText().toString());
        addActivityModel.setContactName(etPeople.getText().toString());
        addActivityModel.setContactMobile(etPhone.getText().toString());
        addActivityModel.setCoverImg(upPhotoView.getStringList());

        // A blank name gets the "enter name" message, while one to three characters, for example
        // "ab", get the "at least 4 characters" message.
        if (etName.getText().toString().length() < 4){
            String s = etName.getText().toString().length() == 0 ? "请输入活动名称" : "活动名称至少4个字";
            ToastUtil.show(s);
        }else if (!checkTitle(addActivityModel.getActivityName())){
            ToastUtil.show("标题只能包含中英文数字");
        }
        else if (tvStartTime.getText().toString().length()==0){
            ToastUtil.show("请选择活动开始时间");
        }else if (tvStopTime.getText().toString().length()==0){
            ToastUtil.show("请选择活动结束时间");
        }else if (addActivityModel.getStartTime().compareTo(addActivityModel.getEndTime())>0){
            ToastUtil.show("结束时间不能小于开始时间");
        }else if (etPlace.getText().toString().length()==0){
            ToastUtil.show("请输入活动地点");
        }else if (etPeople.getText().toString().length()==0){
            ToastUtil.show("请输入联系人");
        }else if (etPhone.getText().toString().length()==0){
            ToastUtil.show("请输入联系号码");
        }else if (TextUtils.isEmpty(upPhotoView.getStringList())){
            ToastUtil.show("请上传活动封面");
        }else return true;
        return false;
    }

    private void showTime(final TextView textView){
        // The keyboard is hidden first so it does not cover the picker when a text field still has
        // focus.
        KeyBoardUtil.hideInputKey(this);
        // The initial selection is the current time with minutes and seconds set to zero.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.MINUTE,0);
        selectedDate.set(Calendar.SECOND,0);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(TimeUtils.dateToString(date,"yyyy-MM-dd HH:mm:ss"));
            }
        }).setTitleText("请选择时间").setRangDate(Calendar.getInstance(),null).setDate(selectedDate).setCancelColor(Color.parseColor("#9e9e9e"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary)).setSubCalSize(14).setTitleBgColor(Color.WHITE).setTitleSize(15).setContentTextSize(17)
                .setTitleColor(Color.parseColor("#4a4a4a")).setType(new boolean[]{true,true,true,true,true,false}).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so images picked or taken for upPhotoView reach it.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns false if any character is outside the allowed set. The loop does not stop early, so
     * "ab c" fails on the space. An empty title returns true, but checkInput rejects names shorter
     * than four characters before this runs.
     */
    private boolean checkTitle(String title) {
        boolean flag = true;
        char[] cs = title.toCharArray();
        for (char c:cs){
            if (!isChineseByBlock(c)){
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Accepts ASCII digits and letters first, then any char whose Unicode block is one of the
     * listed CJK ideograph blocks; punctuation, spaces and other scripts return false.
     */
    public boolean isChineseByBlock(char c) {
        if (c >= '0' && c <= '9') {
            return true;
        } else if (c >= 'a' && c <= 'z') {
            return true;
        } else if (c >= 'A' && c <= 'Z') {
            return true;
        } else {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
            return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT;
        }
    }
}
