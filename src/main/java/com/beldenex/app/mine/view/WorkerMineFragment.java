/*
 * Shows a worker's name and phone number and opens one of three screens when its rows are tapped.
 * Once the activity is created, a presenter is built and asked for data. It answers through
 * getDataSuccessCallback, which fills the two text views. The three rows reach onClick through
 * their ids.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.callback.IWorkerMineCallback;
import com.beldenex.app.mine.model.WorkerMineModel;
import com.beldenex.app.mine.presenter.WorkerMinePresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkerMineFragment extends BaseFragment implements IWorkerMineCallback {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_worker_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        new WorkerMinePresenter(this).getData();
    }

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;

    @OnClick({R.id.llMyWork, R.id.llCollection, R.id.llSetting})
    void onClick(View view) {
        // Branches on the tapped view's id. Any other id matches no case, so nothing happens.
        switch (view.getId()) {
            /**我的任务*/
            case R.id.llMyWork:
                MyTaskActivity.start(mContext);
                break;
            /**我的收藏*/
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            /**系统设置*/
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
        }
    }

    @Override
    public void getDataSuccessCallback(WorkerMineModel model) {
        // The reply is ignored when the fragment has no activity or its activity is finishing, so
        // the text views are not written after the screen is going away.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        tvPersonName.setText(model.user.realname);
        tvPhone.setText(model.user.mobile);
    }
}
