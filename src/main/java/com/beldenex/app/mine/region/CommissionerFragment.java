/*
 * Shows the commissioner's name, current role and phone in the personal-center tab and opens the
 * repair list, complaint list, settings or role picker on tap. MineFragment pushes data in through
 * setData, which may happen before the views exist. The model is therefore cached first and drawn
 * later, once onActivityCreated calls initView. A role picker opens only when the user holds more
 * than one identity.
 */
package com.beldenex.app.mine.region;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.pop.PopSelectActivity;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class CommissionerFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    private boolean isFirst = true;
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;

    /**
     * Holds the last non-null model from setData so that it can be drawn once the views are bound,
     * and so that the role-picker click can read it.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_commissioner);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays any model that arrived before the views were ready; if none has arrived, setData
        // returns at its null check.
        initView();
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @OnClick({R.id.tvPersonName, R.id.tvRepair, R.id.tvComplaint, R.id.llSetting})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPersonName:
                if (myCenterIndexModel == null) {
                    return;
                }
                // Each role becomes a label of real name plus role name, and select keeps the
                // index of the last role marked "1", or 0 if none is. For example, roles A (select
                // "0") and B (select "1") give ["Name(A)", "Name(B)"] with select 1.
                if (myCenterIndexModel.identityTypeArrs.size() > 1) {
                    ArrayList<String> list = new ArrayList<>();
                    int select = 0;
                    int index = 0;
                    for (User.IdentityType type : myCenterIndexModel.identityTypeArrs) {
                        list.add(myCenterIndexModel.realname + "(" + type.roleName + ")");
                        if ("1".equals(type.select)) {
                            select = index;
                        }
                        index++;
                    }
                    PopSelectActivity.startRole(mContext, list, select);
                }
                break;
            case R.id.tvRepair:
                // Both lists are opened with type 1 in the bundle.
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
        }
    }

    @Override
    public void setData(MyCenterIndexModel myCenterIndexModel) {
        // A null model is ignored, so the previously cached data stays in place.
        if (myCenterIndexModel == null) {
            return;
        }
        this.myCenterIndexModel = myCenterIndexModel;
        // The views are not yet bound, so the model is only cached; initView will draw it.
        if (tvPersonName == null) {
            return;
        }
        tvPersonName.setText(myCenterIndexModel.realname);
        User.IdentityType identityType = myCenterIndexModel.getCurrentRole();
        // append adds the current role after the name set just above, so each call rebuilds the
        // text as "name(role)" rather than adding another suffix.
        tvPersonName.append("(" + identityType.roleName + ")");
        tvPhone.setText(myCenterIndexModel.mobile);
        // Every render that reaches this point sets the current role type in AppData to 7,
        // overwriting any earlier value.
        AppData.getInstance().setCurrentRoleType(7);
    }
}
