/*
 * Shows one handled repair report read-only. onCreate inflates the layout, then initView builds
 * two three-column photo grids and asks the presenter for the report whose id start put in the
 * "id" extra. setListener makes a tap on either grid pass that photo string to
 * LookDetailPhotoActivity. The presenter answers through getDetailSuccessCallback, which fills the
 * text views and photo lists from the first report entry. initView must run before setListener
 * because the listeners go onto adapters that initView creates.
 */
package com.beldenex.app.mine.view;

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

public class TaskHasHandleDetailActivity extends BaseActivity implements ITaskHasHandelDetailCallback {
    @Bind(R.id.rvHandlePhoto)
    RecyclerView rvHandlePhoto;

    @Bind(R.id.rvPhone)
    RecyclerView rvPhone;

    @Bind(R.id.tvHandler)
        TextView tvHandler;
    @Bind(R.id.tvHandlerPhone)
        TextView tvHandlerPhone;
    @Bind(R.id.tvRemark)
        TextView tvRemark;
    @Bind(R.id.tvFinishTime)
        TextView tvFinishTime;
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
     * The two adapters wrap mHandlePhotoList and mPhotoList directly, so callers change these
     * lists in place and then call notifyDataSetChanged rather than replacing them.
     */
    private TaskHasHandleDetailPhotoAdapter mHandlePhotoAdapter;
    private List<String> mHandlePhotoList;
    private List<String> mPhotoList;
    private TaskHasHandleDetailPhotoAdapter mPhotoAdapter;
    private TaskHasHandleDetailPresenter mPresenter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_has_handle_detail);
        initView();
        setListener();
    }

    /**
     * Each listener reads its own list by the tapped position, so the list must match what the
     * adapter shows when the tap happens.
     */
    private void setListener() {
        mHandlePhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String photo=mHandlePhotoList.get(position);
                LookDetailPhotoActivity.start(mContext, photo);
            }
        });

        mPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String photo=mPhotoList.get(position);
                LookDetailPhotoActivity.start(mContext, photo);
            }
        });
    }

    private void initView() {
        initDataBefore("保修单详情");

        // Both RecyclerViews get the same three-column grid setup before their adapters are
        // attached.
        initRecycleViewGrid(3,rvHandlePhoto,rvPhone);
        mPresenter=new TaskHasHandleDetailPresenter(this);

        mPhotoList =new ArrayList<String>();
        mPhotoAdapter=new TaskHasHandleDetailPhotoAdapter(mPhotoList,mContext);
        rvPhone.setAdapter(mPhotoAdapter);

        mHandlePhotoList =new ArrayList<String>();
        mHandlePhotoAdapter=new TaskHasHandleDetailPhotoAdapter(mHandlePhotoList,mContext);
        rvHandlePhoto.setAdapter(mHandlePhotoAdapter);

        // The report id comes from the "id" extra that start puts in.
        mPresenter.getDetailData((Integer) getBundle("id", 0));
    }

    @Override
    public void getDetailSuccessCallback(TaskDetailModel model) {
        // Returns early if the screen is closing or the response has no report entries; the views
        // then keep whatever they showed before.
        if(isFinishing()){
            return;
        }
        if(model==null){
            return;
        }
        if(model.userRepairReport==null || model.userRepairReport.size()==0){
            return;
        }
        // Only the first entry of userRepairReport is shown; any further entries are ignored.
        TaskDetailModel.UserRepairReportBean bean = model.userRepairReport.get(0);
        tvTime.setText(bean.time);
        tvHouseNo.setText(bean.roomNumberApp);
        tvContent.setText(bean.reportContent);
        tvPhone.setText(bean.reportMobile);

        // For status 1 the handling-photo grid is left as it was (empty after initView). For 2 or
        // any other value, both branches do the same thing: they clear the list and refill it from
        // repairImgs through the presenter.
        if(bean.repairStatus!=1) {
            if (bean.repairStatus == 2) {
                mHandlePhotoList.clear();
                mHandlePhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
                mHandlePhotoAdapter.notifyDataSetChanged();

            } else {
                mHandlePhotoList.clear();
                mHandlePhotoList.addAll(mPresenter.getListForString(bean.repairImgs));
                mHandlePhotoAdapter.notifyDataSetChanged();
            }
        }

        // Finish time, type and remark are set for every status, including 1.
        tvFinishTime.setText(bean.repairFinishedTime);
        tvType.setText(bean.dictRepairName);
        tvRemark.setText(bean.repairMark);

        // Report photos are appended to mPhotoList without clearing it first.
        mPhotoList.addAll(mPresenter.getListForString(bean.reportImg));
        mPhotoAdapter.notifyDataSetChanged();
    }
    //外部调用：mContext为启动页的context
    public static void start(Context mContext, int id) {
        // The cast below requires mContext to be a FragmentActivity; any other Context fails with
        // ClassCastException. The result comes back to that activity under request code 123.
        Intent mIntent = new Intent(mContext, TaskHasHandleDetailActivity.class);
        mIntent.putExtra("id", id);
        ((FragmentActivity) mContext).startActivityForResult(mIntent, 123);
    }
}
