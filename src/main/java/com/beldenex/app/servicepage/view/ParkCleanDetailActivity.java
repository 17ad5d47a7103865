/*
 * Shows a cleaning-service detail screen with a swipeable picture pager and a row of indicator
 * dots. initView builds a four-entry list, hands it to the pager adapter and asks the presenter to
 * create one dot per entry. setListener then forwards each page change to the presenter together
 * with the RadioGroup. initView must run first, because setListener uses the adapter it creates.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.homepage.callback.MyOnPageChangeListener;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.servicepage.adapter.ParkCleanDetialVPAdapter;
import com.beldenex.app.servicepage.callback.IParkCleanDetailCallback;
import com.beldenex.app.servicepage.presenter.ParkCleanDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区保洁详情
 */

public class ParkCleanDetailActivity extends BaseActivity implements IParkCleanDetailCallback {

    @Bind(R.id.vpPicture)
    ViewPager vpPicture;
    @Bind(R.id.rgPoint)
    RadioGroup rgPoint;
    @Bind(R.id.tvDetail)
    TextView tvDetail;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvGreenPlantTitle)
    TextView tvGreenPlantTitle;

    private ParkCleanDetailPresenter mPresenter;
    private ParkCleanDetialVPAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_clean_detail);
        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        vpPicture.setOnPageChangeListener(new MyOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The presenter receives the RadioGroup and the newly selected position so it can
                // update the dots.
                mPresenter.changeRadioGroup(rgPoint, position);
            }
        });
    }

    private void initView() {
        initDataBefore("园区保洁详情");
        // The presenter receives this activity as its IParkCleanDetailCallback.
        mPresenter=new ParkCleanDetailPresenter(this);
        List<String> list = new ArrayList<>();
        // Four entries give four pages and, through list.size(), four dots; each entry's text is
        // empty.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        mAdapter = new ParkCleanDetialVPAdapter(list, mContext);
        // A limit of 3 keeps all four pages alive, because at most three pages lie beside the
        // current one.
        vpPicture.setOffscreenPageLimit(3);
        vpPicture.setAdapter(mAdapter);
        mPresenter.initRadioGroup(rgPoint, list.size());
    }

    public static void start(Context context) {
        // The screen needs no extras, so any Context can start it.
        context.startActivity(new Intent(context, ParkCleanDetailActivity.class));
    }
}
