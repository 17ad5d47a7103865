/*
 * A detail screen for one repair record, built on BaseRepairActivity, whose id, llWeixiu,
 * tvAssign, etWeixiuContent and upPhotoView fields it uses. start passes the record id as the "id"
 * extra, initData creates the presenter, and setData changes what is visible according to
 * repairStatus. Tapping assign asks the presenter for the worker list, which comes back through
 * getWorkerListSuccessCallback and opens the presenter's selection dialog. Tapping the repair
 * button checks the input, posts finishRepair directly and closes the screen once the request
 * completes.
 */
package com.beldenex.app.mine.director;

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

public class DirectorRepairDetailActivity extends BaseRepairActivity implements IDirectorNoRepairDetailCallback {

    private DirectorNoRepairDetailPresenter mPresenter;
    public static void start(Activity activity,int id) {
        Intent intent = new Intent(activity,DirectorRepairDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    @CallSuper
    protected void initData(Bundle savedInstanceState) {
        // The base runs first, then the presenter is created so that it exists before a click can
        // reach onClick.
        super.initData(savedInstanceState);
        mPresenter = new DirectorNoRepairDetailPresenter(this);

    }

    @Override
    protected void setData(RepairModel data) {
        super.setData(data);
        // Status 0 shows both the repair section and the assign label, and status 1 hides the
        // repair section; any other value leaves visibility as the base set it.
        if (data.repairStatus==0){
            llWeixiu.setVisibility(View.VISIBLE);
            tvAssign.setVisibility(View.VISIBLE);
        }
        if (data.repairStatus==1){
            llWeixiu.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btnWeixiu,R.id.tvAssign})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tvAssign:
                mPresenter.getPersonList(id);
                break;
            case R.id.btnWeixiu:
                // Checks run in order: an empty comment shows the first toast, and otherwise an
                // empty image list shows the second; either way nothing is posted.
                if(etWeixiuContent.getText().toString().length()==0){
                    ToastUtil.show("请填写处理意见");
                    return;
                }
                if(upPhotoView.getStringList().isEmpty()){
                    ToastUtil.show("请上传维修图片");
                    return;
                }
                // Posts the record id, the comment text and the uploaded image list; on completion
                // it shows a success toast, sets RESULT_OK and finishes.
                QSHttp.post("/app/service/repair/finishRepair")
                        .param("id", this.id)
                        .param("content", etWeixiuContent.getText().toString())
                        .param("repairImgs", upPhotoView.getStringList())
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String ret) {
                                ToastUtil.show("提交成功");
                                DirectorRepairDetailActivity.this.setResult(RESULT_OK);
                                DirectorRepairDetailActivity.this.finish();
                            }
                        });
                break;
        }

    }

    @Override
    public void getWorkerListSuccessCallback(List<DirectorNoRepairChoosePersonModel> data) {
        // The list requested by getPersonList comes back here and is passed with this record's id
        // to the presenter's dialog.
        mPresenter.showFinancingDialog(data,id);
    }

    @Override
    public void submitSuccessCallback() {
        // After the presenter reports a successful submit, the screen shows a toast, sets its
        // default result and closes.
        showToast("提交成功");
        setDefaultResult();
        finish();
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorRepairDetailModel data) {

    }

    @Override
    public void finishTaskSuccessCallback() {

    }

    @Override
    public void uploadImgSuccessCallback(String url, String location) {

    }
}
