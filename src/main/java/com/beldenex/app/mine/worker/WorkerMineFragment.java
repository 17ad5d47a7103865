/*
 * Shows a worker's profile page: a name with a role label, a phone number, three pending-count
 * badges, and links to the repair, complaint, opinion, collection and settings screens. Profile
 * data arrives through setData. The model is stored first, so a call made before the views are
 * bound is applied once onActivityCreated runs initView. Each onResume posts a count request and
 * fills the badges from the JSON reply. ButterKnife binds the views in onCreateView and unbinds
 * them in onDestroyView, which nulls the fields that the async callbacks test.
 */
package com.beldenex.app.mine.worker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IWorkerMineCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.model.WorkerMineModel;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import org.song.http.QSHttp;

public class WorkerMineFragment extends BaseFragment implements IWorkerMineCallback, MineFragment.MineDataCallBack {

  @Bind(R.id.tvPersonName)
  TextView tvPersonName;
  @Bind(R.id.tvPhone)
  TextView tvPhone;
  @Bind(R.id.tvCount1)
  TextView tvCount1;
  @Bind(R.id.llRepair)
  LinearLayout llRepair;
  @Bind(R.id.tvCount2)
  TextView tvCount2;
  @Bind(R.id.llComplaint)
  LinearLayout llComplaint;
  @Bind(R.id.tvCount3)
  TextView tvCount3;
  @Bind(R.id.llOpinion)
  LinearLayout llOpinion;

  /**
   * Holds the last model passed to setData, which may be null. initView replays it once the views
   * exist.
   */
  private MyCenterIndexModel myCenterIndexModel;

  boolean isFirst;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = getView(R.layout.fragment_worker_mine);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
  }

  private void initView() {
    setData(myCenterIndexModel);
  }

  @Override
  public void onResume() {
    super.onResume();
    isFirst = false;
    QSHttp.post("/app/service/complaint/getNum")
        .buildAndExecute(new YqhCallback<JSONObject>(false) {
          @Override
          public void onComplete(JSONObject result) {
            // The reply can arrive after onDestroyView has unbound the views and left these fields
            // null. Checking tvCount1 covers all three badges.
            if (tvCount1 == null)
              return;
            // The keys and badges are crossed: num2 feeds tvCount1, num1 feeds tvCount2, and num3
            // feeds tvCount3. getIntValue gives 0 for a missing key. For example, {num2:3} shows
            // "3" on tvCount1 and hides the other two badges, which hold "0".
            int num2 = result.getIntValue("num2");
            tvCount1.setText(num2 + "");
            tvCount1.setVisibility(num2 > 0 ? View.VISIBLE : View.GONE);

            int num1 = result.getIntValue("num1");
            tvCount2.setText(num1 + "");
            tvCount2.setVisibility(num1 > 0 ? View.VISIBLE : View.GONE);

            int num3 = result.getIntValue("num3");
            tvCount3.setText(num3 + "");
            tvCount3.setVisibility(num3 > 0 ? View.VISIBLE : View.GONE);
          }
        });
  }

  @Override
  public void setData(MyCenterIndexModel myCenterIndexModel) {
    // The model is stored before either guard, so a call that comes while the views are unbound is
    // not lost. A null model also replaces the stored one.
    this.myCenterIndexModel = myCenterIndexModel;
    if (this.myCenterIndexModel == null)
      return;

    if (tvPersonName == null)
      return;

    tvPersonName.setText(myCenterIndexModel.realname);
    // funRoles must equal one of four exact codes to get a specific label. Any other value,
    // including null, gets the general worker label.
    if ("0000001000".equals(getUser().funRoles)) {
      tvPersonName.append("(保安人员)");
    } else if ("0000100000".equals(getUser().funRoles)) {
      tvPersonName.append("(保洁人员)");
    } else if ("0000010000".equals(getUser().funRoles)) {
      tvPersonName.append("(维修人员)");
    } else if ("0001000000".equals(getUser().funRoles)) {
      tvPersonName.append("(品审人员)");
    } else {
      tvPersonName.append("(作业人员)");
    }
    tvPhone.setText(myCenterIndexModel.mobile);
  }

  @OnClick({R.id.llCollection,
      R.id.llRepair,
      R.id.tvRepair,
      R.id.llComplaint,
      R.id.tvComplaint,
      R.id.llOpinion,
      R.id.llSetting})
  void onClick(View v) {
    // tvRepair and tvComplaint open RepairListActivity and OpinionListActivity with a bundle
    // holding type 1. The row layouts open their screens without extras.
    switch (v.getId()) {
      case R.id.llCollection:
        MyCollectionListActivity.start(mContext);
        break;

      case R.id.llRepair:
        startActivity(RepairListActivity.class);
        break;

      case R.id.tvRepair:
        startActivity(RepairListActivity.class, buildBundle("type", 1));
        break;

      case R.id.llComplaint:
        startActivity(ComplaintListActivity.class);
        break;

      case R.id.tvComplaint:
        startActivity(OpinionListActivity.class, buildBundle("type", 1));
        break;

      case R.id.llOpinion:
        startActivity(OpinionListActivity.class);
        break;

      case R.id.llSetting:
        SystemSettingActivity.start(mContext);
        break;
    }
  }

  @Override
  public void getDataSuccessCallback(WorkerMineModel model) {
    // Skips the update once the host activity is gone or finishing, because the reply may arrive
    // after the user has left.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    tvPersonName.setText(model.user.realname);
    tvPhone.setText(model.user.mobile);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }
}
