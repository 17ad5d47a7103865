/*
 * Shows the user's display name and phone or real name on the personal page, and opens other
 * screens from its menu entries. Data comes in two ways. setData is the
 * MineFragment.MineDataCallBack entry and receives a MyCenterIndexModel, which it caches.
 * getDataSuccessCallback is the IPersonalMineCallback entry and receives a PersonalMineModel.
 * setData can run before the views are bound, so the model is stored first and applied again by
 * initView once the activity is created.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.activity.MyActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.mine.callback.IPersonalMineCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.PersonalMineModel;
import com.beldenex.app.mine.presenter.PersonalMinePresenter;
import com.beldenex.app.score.MyScoreActivity;
import com.beldenex.app.servicepage.qyrz.CompanyInformationFillingActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

public class PersonalMineFragment extends BaseFragment implements IPersonalMineCallback, MineFragment.MineDataCallBack {

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvReallyName;

    /**
     * Created in initView with this fragment as its callback.
     */
    private PersonalMinePresenter mPresenter;
    /**
     * Last model given to setData, or null. It is kept so that initView can apply it once the text
     * views exist.
     */
    private MyCenterIndexModel myCenterIndexModel;
    /**
     * Starts true and is set to false at the first onResume.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The status bar is recoloured to the primary colour each time the view is created.
        SystemBarUtil.setColorStatus(getActivity(), getResources().getColor(R.color.colorPrimary));
        return getView(R.layout.fragment_personal_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mPresenter = new PersonalMinePresenter(this);
        // Applies any model that arrived through setData before binding. If none arrived, setData
        // returns at once.
        setData(myCenterIndexModel);
    }

    @Override
    public void setData(MyCenterIndexModel myCenterIndexModel) {
        // Stored even when null or when the views are not bound yet, so a later initView always
        // applies the newest value.
        this.myCenterIndexModel = myCenterIndexModel;
        if(myCenterIndexModel == null) {
            return;
        }
        // Before binding, the text views are still null. The cached model is shown later by
        // initView.
        if(tvPersonName == null) {
            return;
        }
        // The nickname is preferred. A null or empty nickname falls back to realname, so nickName
        // "" with realname "abc" shows "abc".
        if (TextUtils.isEmpty(myCenterIndexModel.nickName)) {
            tvPersonName.setText(myCenterIndexModel.realname);
        } else {
            tvPersonName.setText(myCenterIndexModel.nickName);
        }
        // This writes the mobile number into the view bound as tvPhone.
        tvReallyName.setText(myCenterIndexModel.mobile);
    }

    @OnClick({R.id.llPersonInfo, R.id.llCollection, R.id.llMyIntegral, R.id.llSetting,R.id.llMyAct,R.id.tvRepair, R.id.llSjqyyh})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llPersonInfo:
                PersonInfoActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llMyIntegral:
                // startActivity(Class) and buildBundle come from BaseFragment.
                startActivity(MyScoreActivity.class);
                break;
            case R.id.llMyAct://我的活动
                startActivity(MyActivity.class);
                break;
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llSjqyyh://商家企业入驻
                startActivity(CompanyInformationFillingActivity.class);
                break;
            case R.id.tvRepair:
                // The repair list is opened with the extra "type" set to 1.
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirst = false;
    }

    @Override
    public void getDataSuccessCallback(PersonalMineModel rsp) {
        // Responses that arrive after the fragment detaches or its views are cleared are dropped,
        // and so are null responses.
        if(getActivity() == null || rsp == null || tvPersonName == null) {
            return;
        }
        // Here the fallback for an empty nickname is accountNo, not realname as in setData.
        if (TextUtils.isEmpty(rsp.userView.nickName)) {
            tvPersonName.setText(rsp.userView.accountNo);
        } else {
            tvPersonName.setText(rsp.userView.nickName);
        }
        // The real name is shown in parentheses, for example "(abc)". An empty realname leaves the
        // view's previous text, such as a mobile number from setData, unchanged.
        if (!TextUtils.isEmpty(rsp.userView.realname)) {
            tvReallyName.setText("(" + rsp.userView.realname + ")");
        }
    }
}
