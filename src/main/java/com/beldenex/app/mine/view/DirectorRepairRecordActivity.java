/*
 * Shows repair records as two DirectorRepairListFragment tabs, built with status 1 and status 2,
 * filtered by a search box and a time range. initView restores or builds both fragments and makes
 * status 1 visible. onClick either swaps tabs or opens the time popup through
 * DirectorRepairRecordPresenter, which reports the chosen range back through chooseTimeCallback.
 * Search text and time range are pushed into both lists, so the hidden tab carries the same
 * filter; mSelectedFragment tracks the visible one for activity results. setListener must run
 * after initView because the watcher uses the fragment fields.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.mine.callback.IDirectorRepairRecordCallback;
import com.beldenex.app.mine.director.DirectorRepairListFragment;
import com.beldenex.app.mine.presenter.DirectorRepairRecordPresenter;

public class DirectorRepairRecordActivity extends BaseActivity implements IDirectorRepairRecordCallback {

    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.tvNoRepair)
    TextView tvNoRepair;
    @Bind(R.id.tvHasRepair)
    TextView tvHasRepair;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.vHasRepair)
    View vHasRepair;
    @Bind(R.id.vNoRepair)
    View vNoRepair;
    @Bind(R.id.vTop)
    View vTop;

    /**
     * Fragment tags; initView looks them up to reuse instances the fragment manager restored.
     */
    private static final String TAG_NO = "repair_status_1";
    private static final String TAG_YES = "repair_status_2";

    private DirectorRepairListFragment mNoFramgnt,mYesFragment;
    /**
     * Set to the status 1 list in initView and moved only by the tab clicks.
     */
    private BaseFragment mSelectedFragment;
    private DirectorRepairRecordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_repair_record);
        initView();
        setListener();
    }

    private void setListener() {
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each text change reruns the query with the new text; the status 2 list is
                // refreshed only once it has been added, since it is added lazily on its tab.
                mNoFramgnt.refresh(s.toString(), false);
                if (mYesFragment.isAdded()) {
                    mYesFragment.refresh(s.toString(), false);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("维修记录", "时间筛选");
        // The presenter gets this activity as its callback, which is how chooseTimeCallback
        // receives the popup's time range.
        mPresenter = new DirectorRepairRecordPresenter(this);
        FragmentManager manager = getSupportFragmentManager();
        mNoFramgnt = (DirectorRepairListFragment) manager.findFragmentByTag(TAG_NO);
        mYesFragment = (DirectorRepairListFragment) manager.findFragmentByTag(TAG_YES);
        if (mNoFramgnt == null) {
            mNoFramgnt = BaseFragment.newInstance(DirectorRepairListFragment.class,buildBundle("status",1));
        }
        if (mYesFragment == null) {
            mYesFragment = BaseFragment.newInstance(DirectorRepairListFragment.class,buildBundle("status",2));
        }
        // Starts on status 1 regardless of which tab was visible before recreation; the
        // transaction below hides a restored status 2 list to match.
        mSelectedFragment = mNoFramgnt;
        FragmentTransaction t = manager.beginTransaction();
        // A restored status 2 list must be hidden, or both lists would draw in the same frame.
        if (mYesFragment.isAdded()) {
            t.hide(mYesFragment);
        }
        if (mNoFramgnt.isAdded()) {
            t.show(mNoFramgnt);
        } else {
            t.add(R.id.frameLayout,mNoFramgnt,TAG_NO);
        }
        t.commit();
    }

    @OnClick({R.id.tvNoRepair, R.id.tvHasRepair, R.id.tvMenu})
    void onClick(View view){
        FragmentManager manager = getSupportFragmentManager();
        // Opened for every click, but the tvMenu branch and the active-tab checks return before
        // commit.
        FragmentTransaction t = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.tvNoRepair:
                if(mSelectedFragment == mNoFramgnt) return;
                // Show when already added, otherwise add under its tag, since adding an added
                // fragment throws.
                if(mNoFramgnt.isAdded()){
                    t.hide(mSelectedFragment).show(mNoFramgnt);
                }else{
                    t.hide(mSelectedFragment).add(R.id.frameLayout,mNoFramgnt,TAG_NO);
                }
                mSelectedFragment = mNoFramgnt;
                // The active tab gets bg_3593dd for its text and bar, and the other tab gets
                // c_4d4d4d text and a c_eeeeee bar.
                tvNoRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHasRepair:
                if(mSelectedFragment == mYesFragment) return;
                if(mYesFragment.isAdded()){
                    t.hide(mSelectedFragment).show(mYesFragment);
                }else{
                    t.hide(mSelectedFragment).add(R.id.frameLayout,mYesFragment,TAG_YES);
                }
                mSelectedFragment = mYesFragment;
                tvHasRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvMenu:
                // Opens the time filter anchored on vTop and tvMenu; returning here skips
                // committing the empty transaction.
                mPresenter.showScreenPop(vTop,tvMenu);
                return;
        }
        t.commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DirectorRepairRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is open, any key press, back included, only closes it and is consumed.
        if(mPresenter.isShow()){
            mPresenter.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void chooseTimeCallback(String startTime, String endTime) {
        // The range is stored on both lists so the hidden tab holds it too, but only lists already
        // added are refreshed now, each with the current search text.
        mNoFramgnt.setEndTime(endTime);
        mNoFramgnt.setStartTime(startTime);
        mYesFragment.setEndTime(endTime);
        mYesFragment.setStartTime(startTime);

        if(mNoFramgnt.isAdded()){
            mNoFramgnt.refresh(etSearch.getText().toString());
        }

        if(mYesFragment.isAdded()){
            mYesFragment.refresh(etSearch.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only to the visible list.
        mSelectedFragment.onActivityResult(requestCode,resultCode,data);
    }
}
