/*
 * Shows repair records in two tabs, each a RegionRepairListFragment created with "status" 1 ("no"
 * tab) or 2 ("yes" tab), swapped inside frameLayout by hiding and showing. The search text, the
 * time range from chooseTimeCallback and the park returned by SelectParkActivity are pushed into
 * both fragments, so the tabs share their filters. Only fragments that are already added are
 * refreshed. mSelectedFragment tracks the visible tab and also receives forwarded activity
 * results.
 */
package com.beldenex.app.mine.region;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.mine.callback.IDirectorRepairRecordCallback;
import com.beldenex.app.mine.presenter.DirectorRepairRecordPresenter;

public class RegionRepairRecordActivity extends BaseActivity implements IDirectorRepairRecordCallback {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvNoRepair)
    TextView tvNoRepair;
    @Bind(R.id.tvHasRepair)
    TextView tvHasRepair;
    @Bind(R.id.vHasRepair)
    View vHasRepair;
    @Bind(R.id.vNoRepair)
    View vNoRepair;
    @Bind(R.id.vTop)
    View vTop;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.etSearch)
    EditText etSearch;

    /**
     * Always points at mNoFragment or mYesFragment; onClick compares it by reference to ignore
     * taps on the tab already shown.
     */
    private BaseFragment mSelectedFragment;
    /**
     * Both fragments are created once in initView, but mYesFragment is only added on the first tap
     * of its tab, so code that refreshes it checks isAdded first.
     */
    private RegionRepairListFragment mNoFragment;
    private RegionRepairListFragment mYesFragment;
    private DirectorRepairRecordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_repair_record);
        // initView must run before setListener because the text watcher uses mNoFragment and
        // mYesFragment.
        initView();
        setListener();
    }

    private void initView() {
        initDataBefore("维修记录", "时间筛选");
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to its minimum
        // width and height; with empty bounds nothing would be drawn.
        Drawable nav_down = getResources().getDrawable(R.mipmap.icon_xiala);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, nav_down, null);
        tvTitle.setCompoundDrawablePadding(PixelUtil.dp2px(5.0f));
        mPresenter = new DirectorRepairRecordPresenter(this);

        //初始化Fragment
        mNoFragment = BaseFragment.newInstance(RegionRepairListFragment.class, buildBundle("status", 1));
        // The "status" argument, 1 or 2, is the only difference between the two list fragments.
        mYesFragment = BaseFragment.newInstance(RegionRepairListFragment.class, buildBundle("status", 2));
        mSelectedFragment = mNoFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager restores fragments it held under
        // these tags. Removing them in the same transaction that adds the new mNoFragment keeps
        // frameLayout from showing two lists.
        for (String tag : new String[]{"no", "yes"}) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
            if (old != null) transaction.remove(old);
        }
        // Only the "no" tab is added at start, matching the initial mSelectedFragment.
        transaction.add(R.id.frameLayout, mNoFragment, "no").commit();
    }

    private void setListener() {
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each text change refreshes the list with the full current text. mNoFragment
                // needs no isAdded check because initView always adds it.
                mNoFragment.refresh(s.toString(), false);
                if (mYesFragment.isAdded())
                    mYesFragment.refresh(s.toString(), false);
            }
        });
    }

    @OnClick({R.id.tvTitle, R.id.tvNoRepair, R.id.tvHasRepair, R.id.tvMenu})
    void onClick(View view) {
        // A transaction is begun on every click. It is committed only for the tab and tvTitle
        // cases; the early returns discard it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (view.getId()) {
            case R.id.tvTitle://选择园区
                // onActivityResult checks request code 1 to read the chosen park.
                startActivityForResult(SelectParkActivity.class, 1);
                break;
            case R.id.tvNoRepair://未维修
                // Tapping the tab already shown returns before any colour change or commit.
                if (mSelectedFragment == mNoFragment) return;
                // The first visit adds the fragment under its tag; later visits only show it. Each
                // fragment is therefore added at most once and keeps its state while hidden.
                if (mNoFragment.isAdded())
                    transaction.hide(mSelectedFragment).show(mNoFragment);
                else
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mNoFragment, "no");
                mSelectedFragment = mNoFragment;
                // The selected tab's text and underline get bg_3593dd, and the other tab goes back
                // to c_4d4d4d text and a c_eeeeee underline; the "yes" case mirrors this.
                tvNoRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHasRepair://已维修
                if (mSelectedFragment == mYesFragment) return;
                if (mYesFragment.isAdded())
                    transaction.hide(mSelectedFragment).show(mYesFragment);
                else
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mYesFragment, "yes");
                mSelectedFragment = mYesFragment;
                tvHasRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvMenu://筛选
                // Opens the presenter's filter popup using vTop and tvMenu. It returns without a
                // commit because no fragment changes.
                mPresenter.showScreenPop(vTop, tvMenu);
                return;
        }
        transaction.commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegionRepairRecordActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the presenter's popup is showing, any key (including back) only closes it, and
        // returning true consumes the key.
        if (mPresenter.isShow()) {
            mPresenter.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void chooseTimeCallback(String startTime, String endTime) {
        // Both fragments store the range, even one not yet added, so it applies once that tab is
        // opened. Only added fragments refresh now, using the current search text.
        mNoFragment.setEndTime(endTime);
        mNoFragment.setStartTime(startTime);
        mYesFragment.setEndTime(endTime);
        mYesFragment.setStartTime(startTime);
        if (mNoFragment.isAdded())
            mNoFragment.refresh(etSearch.getText().toString());
        if (mYesFragment.isAdded())
            mYesFragment.refresh(etSearch.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded before the result check, so the visible fragment sees every
        // result, including cancelled ones and other request codes.
        mSelectedFragment.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1) {
            // With RESULT_OK and code 1, the intent is read for a SearchBean under "SearchBean".
            // Its id and name go to both fragments, and its name replaces the title text.
            SearchBean bean = (SearchBean) data.getSerializableExtra("SearchBean");
            mNoFragment.setParkID(bean.getId(), bean.getName());
            mYesFragment.setParkID(bean.getId(), bean.getName());
            tvTitle.setText(bean.getName());
        }
    }
}
