/*
 * Shows a director's personal page: name with current role, phone number, three count badges, and
 * entries that open list, settings and payment screens. Profile data arrives through setData from
 * the MineDataCallBack contract and may come before the views exist. It is cached in
 * myCenterIndexModel so that onActivityCreated can apply it again through initView. Every onResume
 * posts a request for the three counts and updates the badges. Tapping the name opens a role
 * picker only when the cached model lists more than one identity.
 */
package com.beldenex.app.mine.director;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.pop.PopSelectActivity;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.song.http.QSHttp;

public class DirectorMineFragment extends BaseFragment implements MineFragment.MineDataCallBack
{
    @Bind(R.id.tvPersonName)
    TextView       tvPersonName;
    @Bind(R.id.tvPhone)
    TextView       tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout  flTag;
    @Bind(R.id.tvCount1)
    TextView       tvCount1;
    @Bind(R.id.llRepair)
    LinearLayout   llRepair;
    @Bind(R.id.tvCount2)
    TextView       tvCount2;
    @Bind(R.id.llComplaint)
    LinearLayout   llComplaint;
    @Bind(R.id.tvCount3)
    TextView       tvCount3;
    @Bind(R.id.llOpinion)
    LinearLayout   llOpinion;
    /**
     * Last non-null model passed to setData. It is read both when the views are filled later and
     * when the name is tapped.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return getView(R.layout.fragment_director_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is created, so a model that setData cached while tvPersonName was
        // still null now reaches the views.
        initView();
    }

    private void initView()
    {
        setData(myCenterIndexModel);
    }

    /**
     * One handler serves all ten ids, and the switch picks the screen to open from the id of the
     * tapped view.
     */
    @OnClick({R.id.llOpinion, R.id.llRepair, R.id.llComplaint, R.id.llSendMessage, R.id.llPayList, R.id.llSetting, R.id.llCollection, R.id.tvPersonName, R.id.tvRepair, R.id.tvComplaint})
    void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tvPersonName:
                if (myCenterIndexModel != null && myCenterIndexModel.identityTypeArrs.size() > 1)
                {
                    // defIndex becomes the position of the identity whose select is "1". If
                    // several match, the last one wins; if none match, the first is preselected.
                    // For identities A, B (select "1") and C, the labels are realname(A),
                    // realname(B), realname(C) and defIndex is 1.
                    int defIndex = 0, index = 0;
                    ArrayList<String> roleNames = new ArrayList<>();
                    for (User.IdentityType identityType : myCenterIndexModel.identityTypeArrs)
                    {
                        roleNames.add(myCenterIndexModel.realname + "(" + identityType.roleName + ")");
                        if ("1".equals(identityType.select))
                            defIndex = index;
                        index++;
                    }
                    PopSelectActivity.startRole(mContext, roleNames, defIndex);
                }
                break;
            case R.id.llOpinion:
                startActivity(OpinionListActivity.class);
                break;
            case R.id.llComplaint:
                startActivity(ComplaintListActivity.class);
                break;
            case R.id.llRepair:
                startActivity(RepairListActivity.class);
                break;
            case R.id.tvRepair:
                // Opens the same list screen as the row but adds type 1 to the bundle for the
                // opened screen to read.
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llSendMessage:
                SendMessageActivity.start(mContext);
                break;
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llPayList:
                DirectorPaymentRecordActivity.start(mContext);
                break;
        }
    }

    boolean isFirst = true;

    @Override
    public void onResume()
    {
        super.onResume();
        isFirst = false;
        QSHttp.post("/app/service/complaint/getNum").buildAndExecute(new YqhCallback<JSONObject>(false)
        {
            @Override
            public void onComplete(JSONObject resultModel)
            {
                // The server keys do not map in order: num2 fills tvCount1, num1 fills tvCount2
                // and num3 fills tvCount3. getIntValue yields 0 for an absent key, and a badge is
                // hidden unless its count is above 0. So for {num1:3}, only tvCount2 shows, with
                // "3".
                int count1 = resultModel.getIntValue("num2");
                tvCount1.setText(count1 + "");
                tvCount1.setVisibility(count1 > 0 ? View.VISIBLE : View.GONE);

                int count2 = resultModel.getIntValue("num1");
                tvCount2.setText(count2 + "");
                tvCount2.setVisibility(count2 > 0 ? View.VISIBLE : View.GONE);

                int count3 = resultModel.getIntValue("num3");
                tvCount3.setText(count3 + "");
                tvCount3.setVisibility(count3 > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setData(MyCenterIndexModel bean)
    {
        // A null bean is ignored and leaves the earlier cached model in place.
        if (bean == null) return;
        myCenterIndexModel = bean;
        // Caching happens before this check, so a call that arrives before the views are bound is
        // not lost; initView replays it.
        if (tvPersonName == null) return;
        tvPersonName.setText(bean.realname);
        tvPersonName.append("(" + bean.getCurrentRole().roleName + ")");

        // The dropdown arrow appears under the same more-than-one-identity condition that makes a
        // tap on the name open the role picker. setCompoundDrawables draws with the drawable's own
        // bounds, which is why setBounds comes first.
        if (bean.identityTypeArrs.size() > 1)
        {//显示下拉箭头
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPersonName.setCompoundDrawables(null, null, drawable, null);
        }
        tvPhone.setText(bean.mobile);
    }
}
