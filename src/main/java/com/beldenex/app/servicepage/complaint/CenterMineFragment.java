package com.beldenex.app.servicepage.complaint;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.pop.PopSelectActivity;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * setData can arrive before the views are bound. The model is then cached, and initView applies it
 * once the views exist.
 */
public class CenterMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;

    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.tvCount)
    TextView tvCount;
    private boolean isFirst = true;
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_center_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replays whatever model setData cached before the views were ready.
        initView();

    }

    private void initView() {
        setData(myCenterIndexModel);
    }



    @OnClick({R.id.tvComplaint, R.id.llSetting, R.id.tvRepair, R.id.tvPersonName, R.id.llComplaint})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvComplaint://我的投诉

                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llComplaint:
                startActivity(ComplaintListActivity.class);
                break;
            case R.id.llSetting://设置
                SystemSettingActivity.start(mContext);
                break;
            case R.id.tvPersonName://我是谁
                // The role chooser opens only for two or more identities. identityTypeArrs must
                // not be null once a model is set.
                if (null != myCenterIndexModel && myCenterIndexModel.identityTypeArrs.size() > 1) {
                    List<String> source = new ArrayList<>();
                    int selectPos = 0;
                    int i = 0;
                    for (User.IdentityType item : myCenterIndexModel.identityTypeArrs) {
                        // Each entry reads "name(role)", the same format setData shows in
                        // tvPersonName.
                        source.add(myCenterIndexModel.realname + "(" + item.roleName + ")");
                        // If several identities are marked "1", the last one wins; if none is, the
                        // first is preselected. For flags "0","1","1", selectPos is 2.
                        if ("1".equals(item.select)) {
                            selectPos = i;
                        }
                        i++;
                    }
                    PopSelectActivity.startRole(mContext, source, selectPos);
                }
                break;
            case R.id.tvRepair://我要报修
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirst = false;
        // The count is refreshed on every resume, so it reflects changes made on screens opened
        // from here.
        QSHttp.post("/app/service/complaint/getNum").buildAndExecute(new YqhCallback<JSONObject>(false) {

            @Override
            public void onComplete(JSONObject data) {
                // getIntValue yields 0 when "num3" is absent, which hides the badge below.
                int unReadNum = data.getIntValue("num3");
                tvCount.setText("" + unReadNum);
                tvCount.setVisibility(unReadNum > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setData(MyCenterIndexModel myCenterIndexModel) {
        // A null model is ignored and the previously cached model is kept.
        if (null == myCenterIndexModel)
            return;
        // The model is cached before the view check so initView can apply it later.
        this.myCenterIndexModel = myCenterIndexModel;
        // This is false before binding and after unbind, when the binder has cleared the fields.
        if (tvPersonName == null)
            return;
        tvPersonName.setText(myCenterIndexModel.realname);

        tvPersonName.append("(" + myCenterIndexModel.getCurrentRole().roleName + ")");
        tvPhone.setText(myCenterIndexModel.mobile);


        AppData.getInstance().setCurrentRoleType(7);

    }



}
