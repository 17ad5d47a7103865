/*
 * Keeps filter controls coloured by state: checked controls use bg_3593dd and all others use
 * text9. initRadioGroup sets each RadioButton's id to its index within the group. The listeners
 * added by setRadioGroupListener pass the checked id to setRadioGroup, which colours each child by
 * comparing that id with the child's index, so the ids must be renumbered before the comparison
 * can match.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.IParkCompanyScreenCallback;

public class ParkCompanyScreenPresenter extends BasePresenter<IParkCompanyScreenCallback> {
    public ParkCompanyScreenPresenter(Context context) {
        super(context);
    }

    /**
     * The listener recolours the box on every check change, whether the user or code caused it.
     */
    public void setCheckChangeListener(final CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    checkBox.setTextColor(mContext.getResources().getColor(R.color.bg_3593dd));
                }else checkBox.setTextColor(mContext.getResources().getColor(R.color.text9));
            }
        });
    }

    /**
     * Each group's tag is set to its position in the argument list, and the same recolouring
     * listener is attached to every group.
     */
    public void setRadioGroupListener(RadioGroup... radioGroups){
        for (int i = 0; i < radioGroups.length; i++) {
            final RadioGroup tChangeTypeRg=radioGroups[i];
            tChangeTypeRg.setTag(i);
            tChangeTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    setRadioGroup(group,checkedId);
                }
            });
        }
    }

    /**
     * checkId is compared with each child's index, so it must be an index-based id. Every child is
     * cast to RadioButton, so the group may hold only RadioButtons.
     */
    public void setRadioGroup(RadioGroup group, int checkId) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton radioButton= (RadioButton) group.getChildAt(i);
            if(checkId==i){
                radioButton.setTextColor(mContext.getResources().getColor(R.color.bg_3593dd));
            }else radioButton.setTextColor(mContext.getResources().getColor(R.color.text9));
        }
    }

    /**
     * Colours the group first, then gives each button an id equal to its index and checks only the
     * button at checkId. If a listener is already attached, setChecked also triggers it.
     */
    public void initRadioGroup(RadioGroup group, int checkId) {
        setRadioGroup(group,checkId);
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton radioButton= (RadioButton) group.getChildAt(i);
            radioButton.setId(i);
            radioButton.setChecked(checkId==i);
        }
    }
}
