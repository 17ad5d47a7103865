/*
 * Manages the page-indicator dots of a renovation detail screen. initRadioGroup adds one dot per
 * page with the first one checked, and changeRadioGroup moves the checked state to the given page.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.servicepage.callback.IRenovationDetailCallback;

/**
 * 装修
 *
 */

public class RenovationDetailPresenter extends BasePresenter<IRenovationDetailCallback> {
    public RenovationDetailPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 初始化点
     */
    public void initRadioGroup(RadioGroup radioGroup, int size){
        // A size of 0 adds nothing, and calling this again appends a second set of dots instead of
        // replacing the first.
        for (int j = 0; j < size; j++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_housedetial_point,null,false);
            RadioButton radioButton = view.findViewById(R.id.rbPoint);
            radioButton.setChecked(j == 0);
            radioGroup.addView(view);
        }
    }
    /**
     *改变RadioGroup
     */
    public void changeRadioGroup(RadioGroup radioGroup,int position){
        // A position outside 0 to childCount-1 leaves every dot unchecked.
        int count = radioGroup.getChildCount();
        for (int i=0;i<count;i++){
            View view = radioGroup.getChildAt(i);
            RadioButton button = view.findViewById(R.id.rbPoint);
            button.setChecked(i==position);
        }

    }
}
