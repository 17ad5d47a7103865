/*
 * Shows repair details on the worker side, built on BaseRepairActivity and opened by start with
 * the repair id as an int extra. Tapping tvAssign asks DirectorNoRepairDetailPresenter for the
 * staff list. getWorkerListSuccessCallback then hands that list back to the presenter's dialog
 * together with the same id. When the loaded repair has repairStatus 1, the completion section is
 * shown. btnWeixiu checks the notes and photos before posting them, then closes the screen with
 * RESULT_OK.
 */
package com.beldenex.app.mine.worker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.callback.IDirectorNoRepairDetailCallback;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;
import com.beldenex.app.mine.model.RepairModel;
import com.beldenex.app.mine.presenter.DirectorNoRepairDetailPresenter;
import com.beldenex.app.mine.view.BaseRepairActivity;

import java.util.List;

import org.song.http.QSHttp;

/**
 * @description: 作业人员报修详情
 */
public class WorkerRepairDetailActivity extends BaseRepairActivity implements IDirectorNoRepairDetailCallback {

  private DirectorNoRepairDetailPresenter mPresenter;
  public static void start(Activity activity, int id) {
    Intent intent = new Intent(activity, WorkerRepairDetailActivity.class);
    intent.putExtra("id", id);
    activity.startActivity(intent);
  }

  @Override
  @CallSuper
  protected void initData(Bundle bundle) {
    super.initData(bundle);
    // The presenter exists only after super.initData returns. onClick and the callbacks depend on
    // it being set.
    mPresenter = new DirectorNoRepairDetailPresenter(this);
  }

  @Override
  protected void setData(RepairModel model) {
    super.setData(model);

    // Only status 1 reveals the completion section. Other statuses leave llWeixiu at whatever
    // visibility it already had.
    if (model.repairStatus == 1) {
      llWeixiu.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.tvAssign, R.id.btnWeixiu})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tvAssign:
        mPresenter.getPersonList(id);
        break;
      case R.id.btnWeixiu:
        //完成维修
        if (etWeixiuContent.getText().toString().length() == 0) {
          ToastUtil.show("请填写处理意见");
          return;
        } if (upPhotoView.getStringList().isEmpty()) {
          ToastUtil.show("请上传维修图片");
          return;
        }
        QSHttp.post("/app/service/repair/finishRepair")
            .param("id", id)
            .param("content", etWeixiuContent.getText().toString())
            .param("repairImgs", upPhotoView.getStringList())
            .buildAndExecute(new YqhCallback<String>() {
              @Override
              public void onComplete(String result) {
                ToastUtil.show("提交成功");
                // RESULT_OK tells a caller that started this screen for a result that the repair
                // was finished.
                setResult(RESULT_OK);
                finish();
              }
            });
        break;
    }
  }

  /**
   * 获取作业人员数据成功
   *
   * @param list 返回结果
   */
  @Override
  public void getWorkerListSuccessCallback(List<DirectorNoRepairChoosePersonModel> list) {
    mPresenter.showFinancingDialog(list, id);
  }

  /**
   * 完成任务成功
   */
  @Override
  public void finishTaskSuccessCallback() {

  }

  /**
   * 获取详情数据成功
   *
   * @param model 返回结果
   */
  @Override
  public void getDetailDataSuccessCallback(DirectorRepairDetailModel model) {
  }

  /**
   * 提交成功
   */
  @Override
  public void submitSuccessCallback() {
    showToast("提交成功");
    setDefaultResult();
    finish();
  }

  /**
   * 图片上传结果
   */
  @Override
  public void uploadImgSuccessCallback(String imgAddress, String type) {

  }
}
