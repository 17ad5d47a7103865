/*
 * Shows one pending repair report and lets the handler add photos and a remark and then submit.
 * initView reads the "id" extra, builds a report-photo grid and an add-photo grid seeded with a
 * single empty entry, and requests the details. getDetailSuccessCallback fills the fields and, for
 * any status other than 1, locks the remark, shows the stored repair photos and hides submit.
 * Tapping the empty entry opens the camera popup; a picked photo is handed to the presenter for
 * upload and returns through uploadImgSuccessCallback. Submit passes id, remark field and photo
 * list to the presenter, and submitSuccessCallback sets a result and closes.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BaseCameraActivity;
import com.beldenex.app.mine.adapter.TaskDetailAddPhotoAdapter;
import com.beldenex.app.mine.adapter.TaskNoHandleDetailPhotoAdapter;
import com.beldenex.app.mine.callback.ITaskNoHandelDetailCallback;
import com.beldenex.app.mine.model.TaskDetailModel;
import com.beldenex.app.mine.presenter.TaskNoHandelDetailPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description       待报修
 */

public class TaskNoHandleDetailActivity extends BaseCameraActivity implements ITaskNoHandelDetailCallback {
    @Bind(R.id.rvAddPhoto)
    RecyclerView rvAddPhoto;
    @Bind(R.id.etRemark)
    EditText etRemark;

    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.rvPhone)
    RecyclerView rvPhone;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.tvTime)
    TextView tvTime;

    @Bind(R.id.tvRepairPhotoHint)
    TextView tvRepairPhotoHint;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;


    private TaskNoHandleDetailPhotoAdapter mPhotoAdapter;
    private List<String> mPhotoList;
    private TaskNoHandelDetailPresenter mPresenter;
    /**
     * Set once in initView from the intent; the same value drives both the detail request and the
     * submit.
     */
    private int id;
    /**
     * Holds uploaded image paths followed by a trailing empty entry, which acts as the add slot
     * while the report is editable.
     */
    private List<String> mAddPhotoList;
    private TaskDetailAddPhotoAdapter mAddAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_no_handle_detail);
        initView();
        setListener();
    }

    private void setListener() {
        mAddAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String item = mAddPhotoList.get(position);
                // An entry for which TextUtils.isEmpty is true is the add slot, so it opens the
                // camera popup; any other entry is a photo path and opens the photo viewer.
                if(TextUtils.isEmpty(item)){
                    showCameraPopwindow(getWindow().getDecorView(),false);
                }else{
                    LookDetailPhotoActivity.start(mContext,item);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("报修详情单");

        // Falls back to 0 when the extra is absent.
        id = getIntent().getIntExtra("id", 0);

        mPresenter=new TaskNoHandelDetailPresenter(this);

        initRecycleViewGrid(3,rvAddPhoto,rvPhone);

        mPhotoList =new ArrayList<String>();
        mPhotoAdapter=new TaskNoHandleDetailPhotoAdapter(mPhotoList,mContext);
        rvPhone.setAdapter(mPhotoAdapter);

        mAddPhotoList =new ArrayList<String>();
        // Seeds the add slot before the adapter is built, so the grid starts with one tappable
        // cell.
        mAddPhotoList.add("");
        mAddAdapter = new TaskDetailAddPhotoAdapter(mAddPhotoList, mContext);
        rvAddPhoto.setAdapter(mAddAdapter);
        // Nested scrolling is turned off on both grids, so they do not scroll on their own inside
        // the screen.
        rvAddPhoto.setNestedScrollingEnabled(false);
        rvAddPhoto.setHasFixedSize(true);
        rvPhone.setNestedScrollingEnabled(false);
        rvPhone.setHasFixedSize(true);

        mPresenter.getDetailData(id);
    }



    @OnClick({R.id.btnSubmit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit://提交
                // The presenter receives the EditText itself rather than its text, and the list
                // still holds the trailing add slot.
                mPresenter.submitData(id, etRemark, mAddPhotoList);
                break;
        }
    }



    @Override
    public void onPhotoPickComplete(String path) {
        super.onPhotoPickComplete(path);
        // super runs first; an empty path shows a toast and skips the upload.
        if(TextUtils.isEmpty(path)){
            showToast("图片不存在");
            return;
        }
        mPresenter.uploadImg(path);
    }

    //外部调用：mContext为启动页的context
    public static void start(Context mContext,int  id) {
        // mContext must be a FragmentActivity or the cast below fails; the caller gets the result
        // under request code 123.
        Intent mIntent = new Intent(mContext,TaskNoHandleDetailActivity.class);
        mIntent.putExtra("id", id);
        ((FragmentActivity) mContext).startActivityForResult(mIntent, 123);
    }

    @Override
    public void getDetailSuccessCallback(TaskDetailModel model) {
        if(isFinishing()){
            return;
        }
        if(model==null){
            return;
        }
        if(model.userRepairReport==null || model.userRepairReport.size()==0){
            return;
        }
        TaskDetailModel.UserRepairReportBean bean = model.userRepairReport.get(0);
        tvTime.setText(bean.time);
        tvHouseNo.setText(bean.roomNumberApp);
        tvContent.setText(bean.reportContent);
        tvPhone.setText(bean.reportMobile);

        //根据不同的状态显示不同的文字
        if(bean.repairStatus==1) {
            tvState.setText("待维修");
        }else{
            // Status 2 and every other non-1 value both lock the remark, swap the add grid for the
            // stored repair images and hide submit. They differ only in the state text. Clearing
            // the list also drops the add slot, so no new photos can be added.
            if(bean.repairStatus==2){
                tvState.setText("已提交修复结果，待审核");
                etRemark.setEnabled(false);
                etRemark.setText(bean.repairMark);
                mAddPhotoList.clear();
                mAddPhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
                mAddAdapter.notifyDataSetChanged();

                btnSubmit.setVisibility(View.GONE);
                tvRepairPhotoHint.setText("维修图片");
            }else{
                tvRepairPhotoHint.setText("维修图片");
                etRemark.setEnabled(false);
                etRemark.setText(bean.repairMark);
                mAddPhotoList.clear();
                mAddPhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
                mAddAdapter.notifyDataSetChanged();

                btnSubmit.setVisibility(View.GONE);
                tvState.setText("已完成");
            }
        }

        tvType.setText(bean.dictRepairName);

        // Report photos are appended to mPhotoList without clearing it first.
        mPhotoList.addAll(mPresenter.getListForString(bean.reportImg));
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitSuccessCallback() {
        // The result is set before finish() so it is in place when the activity closes.
        showToast("提交成功");
        setDefaultResult();
        finish();
    }

    @Override
    public void uploadImgSuccessCallback(String imgPath, String imgName) {
        // Inserting at size()-1 keeps the add slot last. With only the slot present, size()-1 is
        // 0, so the first upload goes to index 0 and the list becomes [imgPath, slot].
        mAddPhotoList.add(mAddPhotoList.size()-1,imgPath);
        mAddAdapter.notifyDataSetChanged();

    }
}
