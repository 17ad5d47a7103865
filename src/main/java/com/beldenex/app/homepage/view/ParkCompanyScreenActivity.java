/*
 * Edits a CompanyScreenModel that arrives in the "bean" extra and hands it back to the caller. The
 * person grid allows a single choice and the work-type grid allows several. Two of the radio
 * groups write their choice into the model. Choices are stored directly on the model's own list
 * items, so confirming returns the same model with RESULT_OK. start must be given a
 * FragmentActivity, and the screen finishes at once when no model is supplied.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.homepage.adapter.ScreenCompanyPersonAdapter;
import com.beldenex.app.homepage.adapter.ScreenCompanyWorkAdapter;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.CompanyScreenModel;
import com.beldenex.app.homepage.presenter.ParkCompanyScreenPresenter;

import java.util.List;

/**
 * 入驻企业筛选界面
 */

public class ParkCompanyScreenActivity extends BaseActivity {

    @Bind(R.id.rvPerson)
    RecyclerView rvPerson;
    @Bind(R.id.rvWorkType)
    RecyclerView rvWorkType;
    @Bind(R.id.rgTime)
    RadioGroup rgTime;
    @Bind(R.id.rgOnPark)
    RadioGroup rgOnPark;
    @Bind(R.id.rgMore)
    RadioGroup rgMore;

    private ScreenCompanyPersonAdapter mPersonAdapter;
    private ScreenCompanyWorkAdapter mWorkAdapter;
    private ParkCompanyScreenPresenter mPresenter;
    //数据源
    private CompanyScreenModel model;
    /**
     * Refers to model.companyCol itself, so the isChoose changes below edit the model in place.
     */
    List<CompanyScreenModel.CompanyColBean> listPerson;
    private List<CompanyScreenModel.CompanyCol2Bean> listWork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_company_screen);
        initView();
        addListener();
    }

    private void addListener() {
        // When the model is missing, initView has already called finish and the adapters were
        // never created, so no listeners are attached.
        if (model == null) return;
        mPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < listPerson.size(); i++) {
                    // Single choice: tapping position 1 of three items leaves their flags as
                    // false, true, false.
                    listPerson.get(i).isChoose = i == position;
                }
                mPersonAdapter.notifyDataSetChanged();
            }
        });
        mWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //多选
                listWork.get(position).isChoose = !listWork.get(position).isChoose;
                mWorkAdapter.notifyDataSetChanged();
            }
        });
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mPresenter.setRadioGroup(rgTime, i);
                // isTimeZheng becomes true only when i is 0. initView applies the reverse mapping,
                // true to 0 and false to 1, when it sets up rgTime.
                model.isTimeZheng = i == 0;
            }
        });
        rgOnPark.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The presenter updates the group, but no model field is written for this choice.
                mPresenter.setRadioGroup(rgOnPark, i);
            }
        });
        rgMore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mPresenter.setRadioGroup(rgMore, i);
                // sameWork is stored as 0 for i equal to 0 and 1 for anything else. initView
                // passes this same stored value straight to initRadioGroup.
                model.sameWork = i == 0 ? 0 : 1;
            }
        });
    }

    private void initView() {
        mPresenter = new ParkCompanyScreenPresenter(this);
        initDataBefore("园区企业");
        // A missing model shows a toast and finishes. The return skips all view setup, and
        // addListener relies on that.
        model = (CompanyScreenModel) getIntent().getSerializableExtra("bean");
        if(model == null){
            showToast("服务器繁忙");
            finish();
            return;
        }
        // Both grids use three columns with the same divider decoration.
        rvPerson.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPerson.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        rvWorkType.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvWorkType.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        listPerson = model.companyCol;
        mPersonAdapter = new ScreenCompanyPersonAdapter(listPerson, mContext);
        rvPerson.setAdapter(mPersonAdapter);
        listWork = model.companyCol2;
        mWorkAdapter = new ScreenCompanyWorkAdapter(listWork, this);
        rvWorkType.setAdapter(mWorkAdapter);

        mPresenter.initRadioGroup(rgTime, (model.isTimeZheng == true) ? 0 : 1);
        mPresenter.initRadioGroup(rgMore, model.sameWork);
    }

    @OnClick(R.id.btnSure)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // The lists were taken from the model, so assigning them back keeps the edited
                // selections in the returned bean.
                model.companyCol = listPerson;
                model.companyCol2 = listWork;
                Intent intent = new Intent();
                intent.putExtra("bean",model);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }


    /**
     * Without a model no extra is added, and the screen then finishes right away. The context is
     * cast to FragmentActivity, so any other context type fails. Request code 123 is the code
     * ParkCompanyActivity.onActivityResult checks.
     */
    public static void start(Context context,CompanyScreenModel model) {
        Intent intent = new Intent(context, ParkCompanyScreenActivity.class);
        if(model!=null){
            intent.putExtra("bean",model);
        }
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }
}
