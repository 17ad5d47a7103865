/*
 * Shows the detail of one handled repair task. start opens the screen with the task id. onCreate
 * sets the layout, then runs initView and then setListener. initView builds two photo lists, each
 * with its own adapter, creates the presenter and requests the detail for the id. setListener
 * makes a tap on either grid open the photo at that position. getDetailSuccessCallback fills the
 * text fields from the first report in the result. It refills the handling photos for every status
 * except 1 and adds the reported photos.
 */
package com.beldenex.app.mine.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.adapter.TaskHasHandleDetailPhotoAdapter;
import com.beldenex.app.mine.callback.ITaskHasHandelDetailCallback;
import com.beldenex.app.mine.model.TaskDetailModel;
import com.beldenex.app.mine.presenter.TaskHasHandleDetailPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TaskHasHandleDetailActivity extends BaseActivity implements ITaskHasHandelDetailCallback {
    @Bind(R.id.rvHandlePhoto)
    RecyclerView rvHandlePhoto;
    @Bind(R.id.tvHandler)
    TextView tvHandler;
    @Bind(R.id.tvHandlerPhone)
    TextView tvHandlerPhone;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.tvFinishTime)
    TextView tvFinishTime;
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

    /**
     * Both grids use the same adapter type, each over its own list: mPhotoList for the reported
     * images and mHandlePhotoList for the handling images.
     */
    private TaskHasHandleDetailPhotoAdapter mPhotoAdapter;
    private TaskHasHandleDetailPhotoAdapter mHandlePhotoAdapter;

    private List<String> mPhotoList;
    private List<String> mHandlePhotoList;

    /**
     * The task id read from the start intent, used for the single detail request.
     */
    private int id;

    private TaskHasHandleDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_has_handle_detail);
        // initView must come first, because setListener sets listeners on the adapters that
        // initView creates.
        initView();
        setListener();
    }

    private void setListener() {
        mHandlePhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list the adapter was built on, so the tapped cell's
                // photo is the one opened.
                LookDetailPhotoActivity.start(mContext, mHandlePhotoList.get(position));
            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LookDetailPhotoActivity.start(mContext, mPhotoList.get(position));
            }
        });
    }

    private void initView() {
        initDataBefore("保修单详情");
        // Both photo lists get the same setup, with 3 passed as the span.
        initRecycleViewGrid(3, rvHandlePhoto, rvPhone);

        mPresenter = new TaskHasHandleDetailPresenter(this);

        mPhotoList = new ArrayList<>();
        mPhotoAdapter = new TaskHasHandleDetailPhotoAdapter(mPhotoList, mContext);
        rvPhone.setAdapter(mPhotoAdapter);

        mHandlePhotoList = new ArrayList<>();
        mHandlePhotoAdapter = new TaskHasHandleDetailPhotoAdapter(mHandlePhotoList, mContext);
        rvHandlePhoto.setAdapter(mHandlePhotoAdapter);

        // Reads the value that start puts under "id". The 0 is the default handed to getBundle.
        id = (Integer) getBundle("id", 0);
        mPresenter.getDetailData(id);
    }

    @Override
    public void getDetailSuccessCallback(TaskDetailModel model) {
        // A result that arrives after the screen began closing, or a null result, is dropped.
        if (isFinishing() || null == model) {
            return;
        }
        // With no report entries nothing is shown. Otherwise only the first entry, index 0, is
        // used.
        if (null == model.userRepairReport || model.userRepairReport.size() <= 0) {
            return;
        }
        TaskDetailModel.UserRepairReportBean bean = model.userRepairReport.get(0);

        tvTime.setText(bean.time);
        tvHouseNo.setText(bean.roomNumberApp);
        tvContent.setText(bean.reportContent);
        tvPhone.setText(bean.reportMobile);

        // Status 1 leaves the handling photos as they are. Status 2 and every other value, for
        // example 3, clear the list and refill it from repairImgs in the same way.
        if (bean.repairStatus == 1)
        {
            // no handling photos for this status
        }
        else if(bean.repairStatus == 2)
        {
            mHandlePhotoList.clear();
            // The presenter turns the repairImgs value into the list of photo entries shown in the
            // grid.
            mHandlePhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
            mHandlePhotoAdapter.notifyDataSetChanged();

        }
        else
        {
            mHandlePhotoList.clear();
            mHandlePhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
            mHandlePhotoAdapter.notifyDataSetChanged();
        }

        tvFinishTime.setText(bean.repairFinishedTime);
        tvType.setText(bean.dictRepairName);
        tvRemark.setText(bean.repairMark);

        // The reported photos are added without clearing first, unlike the handling photos above.
        mPhotoList.addAll(mPresenter.getListForString(bean.reportImg));
        mPhotoAdapter.notifyDataSetChanged();


    }

    /**
     * The context must be a FragmentActivity, or the cast fails. The caller receives the result
     * under request code 123.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TaskHasHandleDetailActivity.class);
        intent.putExtra("id", id);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }
}
