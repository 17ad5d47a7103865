/*
 * Shows the details of one repair report whose id arrives in the launching intent. start builds
 * that intent; onCreate sets the layout, and initView creates the presenter and two photo adapters
 * over empty lists before requesting the detail. The presenter answers through the callback
 * methods. getDetailDataSuccessCallback fills the text fields and appends photos to the adapter
 * lists, and submitSuccessCallback closes the screen with the default result.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.DirectorNoRepairDetailPhotoAdapter;
import com.beldenex.app.mine.callback.IDirectorNoRepairDetailCallback;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;
import com.beldenex.app.mine.presenter.DirectorNoRepairDetailPresenter;

import java.util.ArrayList;
import java.util.List;

//已维修详情界面
@Deprecated
public class DirectorHasRepairDetailActivity extends BaseActivity implements IDirectorNoRepairDetailCallback {
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPersonPhone)
    TextView tvPersonPhone;
    @Bind(R.id.tvFinishTime)
    TextView tvFinishTime;
    @Bind(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @Bind(R.id.rvFinishPhoto)
    RecyclerView rvFinishPhoto;
    /**
     * Holds the repairer name, phone, remark and finish time, and is visible only when the report
     * status is 2 or 3.
     */
    @Bind(R.id.llPerson)
    LinearLayout llPerson;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvRemark)
    TextView tvRemark;

    private DirectorNoRepairDetailPhotoAdapter mPhotoAdapter,mFinishPhotoAdapter;
    /**
     * Backing lists for mPhotoAdapter and mFinishPhotoAdapter; the detail callback appends to them
     * and then notifies the matching adapter.
     */
    private List<String> listPhoto,listPhotoFinish;
    private int id;
    private DirectorNoRepairDetailPresenter mPresenter;

    /**
     * The id goes under the key "id", the same key initView reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DirectorHasRepairDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_has_repair_detail);
        initView();
    }


    private void initView() {
        initDataBefore("报修详情单");
        initRecycleViewGrid(3,rvPhoto,rvFinishPhoto);
        mPresenter = new DirectorNoRepairDetailPresenter(this);
        listPhoto = new ArrayList<>();
        Intent intent = getIntent();
        // A missing extra yields 0, which is still passed to getDetailData.
        id = intent.getIntExtra("id", 0);
        mPhotoAdapter = new DirectorNoRepairDetailPhotoAdapter(listPhoto,mContext);
        rvPhoto.setAdapter(mPhotoAdapter);

        listPhotoFinish = new ArrayList<>();
        mFinishPhotoAdapter = new DirectorNoRepairDetailPhotoAdapter(listPhotoFinish,mContext);
        rvFinishPhoto.setAdapter(mFinishPhotoAdapter);
        // Requested last, after both adapters exist, because the callback writes into listPhoto
        // and listPhotoFinish and notifies their adapters.
        mPresenter.getDetailData(id);

    }

    @Override
    public void getDetailDataSuccessCallback(DirectorRepairDetailModel model) {
        // Stops when the activity is finishing or the model or its report is null, leaving every
        // field as the layout set it.
        if (isFinishing() || model == null) return;
        DirectorRepairDetailModel.UserRepairReportBean report = model.userRepairReport;
        if (report == null) return;
        tvHouseNo.setText(report.roomNumberApp);
        tvPhone.setText(report.reportMobile);
        tvSubmitTime.setText(report.time);
        tvType.setText(report.dictRepairName);
        tvContent.setText(report.reportContent);

        // The presenter's getListForString result for reportImg is added after whatever listPhoto
        // already holds rather than replacing it.
        listPhoto.addAll(mPresenter.getListForString(report.reportImg));
        mPhotoAdapter.notifyDataSetChanged();

        listPhotoFinish.addAll(mPresenter.getListForString(report.repairImgs));
        mFinishPhotoAdapter.notifyDataSetChanged();

        // Statuses 2 and 3 show the person block and fill its four fields; any other status, for
        // example 1, hides it and leaves those fields unset.
        if (report.repairStatus == 2 || report.repairStatus == 3) {
            llPerson.setVisibility(View.VISIBLE);
            tvPersonName.setText(report.repairUserRealName);
            tvPersonPhone.setText(report.repairUserMobile);
            tvRemark.setText(report.repairMark);
            tvFinishTime.setText(report.repairFinishedTime);
        } else {
            llPerson.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is done with a worker list on this screen.
     */
    @Override
    public void getWorkerListSuccessCallback(List<DirectorNoRepairChoosePersonModel> list) {

    }

    @Override
    public void uploadImgSuccessCallback(String path, String url) {

    }

    @Override
    public void submitSuccessCallback() {
        showToast("提交成功");
        // The default result is set before finish so it is in place when the activity closes.
        setDefaultResult();
        finish();
    }

    @Override
    public void finishTaskSuccessCallback() {

    }
}
