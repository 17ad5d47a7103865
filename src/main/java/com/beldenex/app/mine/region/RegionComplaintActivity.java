/*
 * Hosts a complaint list split into unprocessed and processed tabs, each a RegionComplaintFragment
 * built with status 0 or 1 and the same type. initView creates both fragments but adds only the
 * unprocessed one. onClick swaps the visible fragment by hide/show or a first add, and recolours
 * the tab labels and underlines. Picking a park through SelectParkActivity (request 123) passes
 * the park to both fragments and shows its name as the title. Every activity result is also handed
 * to the selected fragment.
 */
package com.beldenex.app.mine.region;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.utils.StringUtil;

/**
 * @des 主任-投诉记录
 */
public class RegionComplaintActivity extends BaseActivity {

    /**
     * mSelectedFragment points at the tab currently shown; it is what onClick hides and what
     * onActivityResult forwards to.
     */
    private RegionComplaintFragment mNoFramgnt;
    private RegionComplaintFragment mYesFragment;
    private RegionComplaintFragment mSelectedFragment;
    @Bind(R.id.tvNo)
    TextView tvNoRepair;
    @Bind(R.id.tvHas)
    TextView tvHasRepair;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.vHas)
    View vHasRepair;
    @Bind(R.id.vNo)
    View vNoRepair;

    /**
     * startHandle passes "1" as a String, which initView parses to 1; start passes nothing, and
     * the "0" default yields 0.
     */
    private int type;  //1=主任处理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_complaint);

        initView();
    }

    private void initView() {
        type = StringUtil.string2int(getBundle("type", "0"));
        String title = type == 1 ? "投诉园区主任" : "意见记录";
        initDataBefore(title, "选择园区");

        // Both fragments exist from the start so the park picker can update either one. Only the
        // unprocessed one is added at first; the other is added on its first tab tap.
        mNoFramgnt = BaseFragment.newInstance(RegionComplaintFragment.class, buildBundle("status", 0, "type", type));
        mYesFragment = BaseFragment.newInstance(RegionComplaintFragment.class, buildBundle("status", 1, "type", type));

        mSelectedFragment = mNoFramgnt;
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, mNoFramgnt).commit();

    }

    @OnClick({R.id.tvNo, R.id.tvHas, R.id.tvTitle, R.id.tvMenu})
    void onClick(View view) {
        // One transaction is built per click. tvMenu and tvTitle commit it empty, while tapping
        // the tab already shown returns before commit.
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tvMenu:
                startActivityForResult(SelectParkActivity.class, 123);
                break;
            case R.id.tvNo:     //未处理
                if (mSelectedFragment == mNoFramgnt) {
                    return;
                }
                // A fragment added earlier is only shown again, which keeps its loaded list;
                // adding it a second time would be rejected by the fragment manager.
                if (mNoFramgnt.isAdded()) {
                    manager.hide(mSelectedFragment).show(mNoFramgnt);
                } else {
                    manager.hide(mSelectedFragment).add(R.id.frameLayout, mNoFramgnt);
                }
                mSelectedFragment = mNoFramgnt;
                tvNoRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHas:     //已处理
                if (mSelectedFragment == mYesFragment) {
                    return;
                }
                if (mYesFragment.isAdded()) {
                    manager.hide(mSelectedFragment).show(mYesFragment);
                } else {
                    manager.hide(mSelectedFragment).add(R.id.frameLayout, mYesFragment);
                }
                mSelectedFragment = mYesFragment;
                tvHasRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
        }
        manager.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页由碎片经本页启动, 结果(请求码1)交回当前碎片刷新
        mSelectedFragment.onActivityResult(requestCode, resultCode, data);
        // A park chosen with RESULT_OK goes to both fragments, so the hidden tab also uses it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 123:
                    SearchBean bean = (SearchBean) data.getSerializableExtra("SearchBean");
                    // A missing SearchBean leaves the fragments and the title unchanged.
                    if (bean == null) {
                        return;
                    }
                    mYesFragment.setParkID(bean.getId(), bean.getName());
                    mNoFramgnt.setParkID(bean.getId(), bean.getName());
                    tvTitle.setText(bean.getName());
                    break;
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegionComplaintActivity.class);
        context.startActivity(intent);
    }

    /**
     * Type "1" selects the handling title, and detail pages opened from this list can then show
     * the reply panel for open complaints.
     */
    public static void startHandle(Context context) {
        Intent intent = new Intent(context, RegionComplaintActivity.class);
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

}
