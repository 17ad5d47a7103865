/*
 * Shows one repair report, chosen by the id in the launching intent, with its photos, and lets the
 * user assign a worker or finish the job with a remark and extra photos. The presenter loads the
 * details and calls back to fill the views. Report photos open a viewer when tapped. The
 * added-photo grid ends with an empty placeholder that opens the camera popup, and each picked
 * photo is uploaded and inserted before that placeholder. Both success callbacks set a result and
 * finish, for the caller that started this screen with request code 123.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BaseCameraActivity;
import com.beldenex.app.mine.adapter.DirectorNoRepairDetailPhotoAdapter;
import com.beldenex.app.mine.adapter.TaskDetailAddPhotoAdapter;
import com.beldenex.app.mine.callback.IDirectorNoRepairDetailCallback;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;
import com.beldenex.app.mine.presenter.DirectorNoRepairDetailPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主报修-未完成-详情列表
 */
@Deprecated
public class DirectorNoRepairDetailActivity extends BaseCameraActivity implements IDirectorNoRepairDetailCallback{

    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.tvTask)
    TextView tvTask;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPersonPhone)
    TextView tvPersonPhone;
    @Bind(R.id.btnFinish)
    Button btnFinish;
    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @Bind(R.id.rvAddPhoto)
    RecyclerView rvAddPhoto;
    @Bind(R.id.llPerson)
    LinearLayout llPerson;
    @Bind(R.id.etRemark)
    EditText etRemark;

    private DirectorNoRepairDetailPresenter mPresenter;
    private List<String> listPhoto;
    private DirectorNoRepairDetailPhotoAdapter mPhotoAdapter;
    /**
     * The report id from the intent, or 0 if the extra is missing. Every presenter call is made
     * with it.
     */
    private int id;
    /**
     * The last entry is the empty-string placeholder for the add-photo cell. Uploaded URLs are
     * always inserted in front of it.
     */
    private List<String> mAddPhotoList;
    private TaskDetailAddPhotoAdapter mAddAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_no_repair_detail);
        initView();
        setListener();
    }

    private void setListener() {
        mPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // `listPhoto` is the list the adapter was built on, so the row position indexes it
                // directly.
                LookDetailPhotoActivity.start(mContext,listPhoto.get(position));
            }
        });

        mAddAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String photo = mAddPhotoList.get(position);
                // An empty entry is the placeholder cell, so tapping it opens the camera popup
                // instead of the viewer.
                if (TextUtils.isEmpty(photo)){
                    showCameraPopwindow(getWindow().getDecorView(),false);
                }else{
                    LookDetailPhotoActivity.start(mContext,photo);
                }
            }
        });

    }

    private void initView() {
        initDataBefore("报修详情单");
        // Both photo lists use a three-column grid.
        initRecycleViewGrid(3, rvPhoto, rvAddPhoto);
        id = getIntent().getIntExtra("id", 0);
        mAddPhotoList=new ArrayList<>();
        // Seeds the placeholder so the grid shows an add cell before any photo exists.
        mAddPhotoList.add("");
        mAddAdapter=new TaskDetailAddPhotoAdapter(mAddPhotoList,mContext);
        rvAddPhoto.setAdapter(mAddAdapter);
        rvAddPhoto.setNestedScrollingEnabled(false);
        rvAddPhoto.setHasFixedSize(true);

        listPhoto=new ArrayList<>();
        mPhotoAdapter=new DirectorNoRepairDetailPhotoAdapter(listPhoto,mContext);
        rvPhoto.setAdapter(mPhotoAdapter);
        mPresenter=new DirectorNoRepairDetailPresenter(this);
        mPresenter.getDetailData(id);
    }

    /**
     * `tvTask` asks the presenter for workers, and the result arrives in
     * `getWorkerListSuccessCallback`. `btnFinish` submits the remark field and the added-photo
     * list, placeholder included.
     */
    @OnClick({R.id.tvTask, R.id.btnFinish})
    void onClick(View view){
        switch (view.getId()){
            case R.id.tvTask:
                mPresenter.getPersonList(id);
                break;
            case R.id.btnFinish:
                mPresenter.submitData(id,etRemark, mAddPhotoList);
                break;
        }
    }

    @Override
    public void onPhotoPickComplete(String photo) {
        super.onPhotoPickComplete(photo);
        // An empty path gets a toast and is not uploaded.
        if (TextUtils.isEmpty(photo)){
            showToast("图片不存在");
            return;
        }
        mPresenter.uploadImg(photo);
    }

    @Override
    public void uploadImgSuccessCallback(String url, String externalID) {
        // Inserting at `size-1` keeps the placeholder last. For example, `["a",""]` becomes
        // `["a",url,""]`.
        mAddPhotoList.add(mAddPhotoList.size()-1,url);
        mAddAdapter.notifyDataSetChanged();
    }

    /**
     * The context is cast to `FragmentActivity` so that the result comes back with request code
     * 123. Any other context type throws at the cast.
     */
    public static void start(Context context, int id){
        Intent intent=new Intent(context,DirectorNoRepairDetailActivity.class);
        intent.putExtra("id",id);
        ((FragmentActivity)context).startActivityForResult(intent,123);
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorRepairDetailModel detailModel) {
        // Results for a closing screen, or without a model or report, are dropped.
        if (isFinishing()||detailModel==null){
            return;
        }
        DirectorRepairDetailModel.UserRepairReportBean report = detailModel.userRepairReport;
        if (report==null){
            return;
        }
        tvHouseNo.setText(report.roomNumberApp);
        tvPhone.setText(report.reportMobile);
        tvTime.setText(report.time);
        tvType.setText(report.dictRepairName);
        tvContent.setText(report.reportContent);
        // Only `autoStatus` 1 with `repairStatus` 0 gets the active blue style. Every other case
        // still shows the view, but grey and disabled.
        if (report.autoStatus==1&&report.repairStatus==0){
            tvTask.setVisibility(View.VISIBLE);
            tvTask.setBackgroundResource(R.drawable.shape_white_4_359);
            tvTask.setTextColor(getResources().getColor(R.color.bg_3593dd));
        }else{
            tvTask.setBackgroundResource(R.drawable.shape_notfenpei);
            tvTask.setVisibility(View.VISIBLE);
            tvTask.setEnabled(false);
            tvTask.setTextColor(getResources().getColor(R.color.c_dcdcdc));
        }
        // The presenter turns the report's image field into a list of strings, which are appended
        // to the adapter's list.
        listPhoto.addAll(mPresenter.getListForString(report.reportImg));
        mPhotoAdapter.notifyDataSetChanged();
        // The assigned worker's name and phone are shown only for `repairStatus` 2 or 3.
        if (report.repairStatus==2||report.repairStatus==3){
            llPerson.setVisibility(View.VISIBLE);
            tvPersonName.setText(report.repairUserRealName);
            tvPersonPhone.setText(report.repairUserMobile);
        }else{
            llPerson.setVisibility(View.GONE);
        }

    }

    @Override
    public void finishTaskSuccessCallback() {
        // The result is set before `finish` so the starting activity receives it.
        setDefaultResult();
        finish();
    }

    @Override
    public void getWorkerListSuccessCallback(List<DirectorNoRepairChoosePersonModel> workerList) {
        // When the screen is not closing, the worker list and report id go to the presenter's
        // selection dialog.
        if (isFinishing()){
            return;
        }
        mPresenter.showFinancingDialog(workerList,id);
    }

    @Override
    public void submitSuccessCallback() {
        // After the toast, the same result and finish steps as `finishTaskSuccessCallback` follow.
        showToast("提交成功");
        setDefaultResult();
        finish();
    }
}
