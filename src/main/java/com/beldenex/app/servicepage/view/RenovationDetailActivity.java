/*
 * Shows a renovation detail screen: a swipeable picture pager with a row of radio-button dots that
 * follow the current page, plus detail, price and title text. onCreate sets the layout and calls
 * initView, which builds the presenter, adapter and dots. Only then does setListener run, because
 * it uses the mAdapter and mPresenter that initView creates.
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
import com.beldenex.app.servicepage.adapter.RenovationDetialVPAdapter;
import com.beldenex.app.servicepage.presenter.RenovationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区装修详情
 */
public class RenovationDetailActivity extends BaseActivity {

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
    /**
     * The page listener calls this on every page change, so it must exist before the pager can be
     * swiped.
     */
    private RenovationDetailPresenter mPresenter;
    private RenovationDetialVPAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renovation_detail);
        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        vpPicture.setOnPageChangeListener(new MyOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Gives the presenter the selected index, from 0 to list.size()-1, the same range
                // initRadioGroup was given, so it can update rgPoint for that page.
                mPresenter.changeRadioGroup(rgPoint,position);
            }
        });
    }

    private void initView() {
        initDataBefore("园区装修详情");
        mPresenter = new RenovationDetailPresenter(this);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        mAdapter = new RenovationDetialVPAdapter(list,mContext);
        // With four pages, a limit of 3 keeps every other page alive whichever one is shown, so no
        // page is rebuilt on a swipe.
        vpPicture.setOffscreenPageLimit(3);
        vpPicture.setAdapter(mAdapter);
        // The dots are built from the same list size as the adapter, so pages and dots stay one to
        // one and must change together.
        mPresenter.initRadioGroup(rgPoint,list.size());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context,RenovationDetailActivity.class);
        context.startActivity(intent);
    }
}
