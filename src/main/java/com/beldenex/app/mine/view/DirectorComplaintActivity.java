/*
 * Hosts two DirectorComplaintFragment lists, built with status 0 and status 1, in one frame under
 * a pair of tab labels with indicator bars. initView creates or restores the fragments and matches
 * the tab colors to whichever one is visible. onClick swaps them by hiding the current one and
 * showing or adding the other. mSelectedFragment tracks which one is on screen, so activity
 * results go to it. The tags let the fragment manager hand the same instances back after the
 * activity is recreated.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.director.DirectorComplaintFragment;

public class DirectorComplaintActivity extends BaseActivity {

    @Bind(R.id.tvNo)
    TextView tvNoRepair;
    @Bind(R.id.tvHas)
    TextView tvHasRepair;
    @Bind(R.id.vHas)
    View vHasRepair;
    @Bind(R.id.vNo)
    View vNoRepair;
    /**
     * After initView this always holds one of the two fragment fields; onClick compares it by
     * reference to ignore a click on the active tab.
     */
    private BaseFragment mSelectedFragment;
    private DirectorComplaintFragment mNoFramgnt;
    private DirectorComplaintFragment mYesFragment;
    /**
     * Tags used when adding the fragments and looked up again in initView to find restored
     * instances.
     */
    private static final String TAG_NO = "tag_no_fragment";
    private static final String TAG_YES = "tag_yes_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_complaint);
        initView();
    }

    private void initView() {
        initDataBefore("意见记录");

        // Both fragments are built up front, but only the status 0 one is added now. The other is
        // added the first time its tab is clicked.
        // After recreation the fragment manager has already restored them, so reuse those.
        FragmentManager manager = getSupportFragmentManager();
        DirectorComplaintFragment restoredNo = (DirectorComplaintFragment) manager.findFragmentByTag(TAG_NO);
        DirectorComplaintFragment restoredYes = (DirectorComplaintFragment) manager.findFragmentByTag(TAG_YES);
        mNoFramgnt = restoredNo != null ? restoredNo : BaseFragment.newInstance(DirectorComplaintFragment.class,buildBundle("status",0));
        mYesFragment = restoredYes != null ? restoredYes : BaseFragment.newInstance(DirectorComplaintFragment.class,buildBundle("status",1));
        // Defaults to the status 0 list and is changed below only when a restored status 1
        // fragment is still visible.
        mSelectedFragment = mNoFramgnt;
        if (restoredNo == null) {
            manager.beginTransaction()
                    .add(R.id.frameLayout,mNoFramgnt,TAG_NO)
                    .commit();
        } else if (restoredYes != null && !restoredYes.isHidden()) {
            mSelectedFragment = mYesFragment;
            tvHasRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
            tvNoRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
            vHasRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
            vNoRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
        }
    }

    @OnClick({R.id.tvNo, R.id.tvHas})
    void onClick(View view){
        FragmentManager manager = getSupportFragmentManager();
        // One transaction is opened per click and committed at the end, but the early returns for
        // the already active tab leave it uncommitted.
        FragmentTransaction t = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.tvNo:
                if(mSelectedFragment == mNoFramgnt) return;
                // isAdded decides between show and add, so the lazily added fragment is added only
                // once; adding a fragment that is already added throws.
                if(mNoFramgnt.isAdded()){
                    t.hide(mSelectedFragment).show(mNoFramgnt);
                }else{
                    t.hide(mSelectedFragment).add(R.id.frameLayout,mNoFramgnt,TAG_NO);
                }
                mSelectedFragment = mNoFramgnt;
                // The active tab gets bg_3593dd for its text and bar, and the other tab falls back
                // to c_4d4d4d text and a c_eeeeee bar.
                tvNoRepair.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasRepair.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoRepair.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasRepair.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHas:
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
        }
        t.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment receives the forwarded result; the hidden one never sees it.
        if(mSelectedFragment != null){
            mSelectedFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Launcher that passes no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DirectorComplaintActivity.class);
        context.startActivity(starter);
    }
}
