/*
 * Shows unpaid and paid bill lists as two BillListFragment tabs in frameLayout, switched by hide
 * and show rather than replacement so each list keeps its state. initView reuses fragments found
 * by tag after recreation, onClick swaps the visible tab and recolors the labels and indicators,
 * and onActivityResult forwards results to the visible tab. The static start method does not open
 * this activity; it opens URLs.BillUrl, which MineFragment fills from the profile, in a web page.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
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
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.homepage.view.YqhH5Activity;

/**
 * 我的账单
 *  “未支付”“已支付”
 */
public class MyBillActivity extends BaseActivity {

    @Bind(R.id.tvNoPay)
    TextView tvNoPay;
    @Bind(R.id.tvHasPay)
    TextView tvHasPay;
    @Bind(R.id.vHasPay)
    View vHasPay;
    @Bind(R.id.vNoPay)
    View vNoPay;

    /**
     * Visible tab; every switch hides it, so it must be one of the two lists.
     */
    private BaseFragment mSelectedFragment;
    /**
     * List built with status 0, stored under the tag noPay.
     */
    private BillListFragment mNoPayFragment;
    /**
     * List built with status 1, stored under the tag hasPay.
     */
    private BillListFragment mHasFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        initView();
    }

    private void initView() {
        initDataBefore("我的账单");

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the manager may already hold the tagged lists, and reusing them avoids
        // adding duplicates.
        mNoPayFragment = (BillListFragment) fm.findFragmentByTag("noPay");
        mHasFragment = (BillListFragment) fm.findFragmentByTag("hasPay");
        if (mNoPayFragment == null)
            mNoPayFragment = BaseFragment.newInstance(BillListFragment.class, buildBundle("status", 0));
        if (mHasFragment == null)
            mHasFragment = BaseFragment.newInstance(BillListFragment.class, buildBundle("status", 1));
        // Selection starts on the unpaid tab even when state is restored.
        mSelectedFragment=mNoPayFragment;

        // Only the unpaid tab is added at start, or shown again if restored; the paid tab is added on its first tap.
        FragmentTransaction ft = fm.beginTransaction();
        if (mHasFragment.isAdded())
            ft.hide(mHasFragment);
        if (mNoPayFragment.isAdded())
            ft.show(mNoPayFragment);
        else
            ft.add(R.id.frameLayout, mNoPayFragment, "noPay");
        ft.commit();
    }

    @OnClick({R.id.tvNoPay, R.id.tvHasPay})
    void onClick(View v) {
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();

        switch (v.getId()) {
            case R.id.tvNoPay:
                // Tapping the visible tab returns before commit, so nothing changes.
                if (mSelectedFragment==mNoPayFragment)
                    return;
                // The first show adds the list with its tag so initView can find it after
                // recreation; later shows only unhide it.
                if (mNoPayFragment.isAdded())
                    ft.hide(mSelectedFragment).show(mNoPayFragment);
                else
                    ft.hide(mSelectedFragment).add(R.id.frameLayout, mNoPayFragment, "noPay");
                mSelectedFragment=mNoPayFragment;

                // The selected label and indicator use bg_3593dd, the other label uses c_4d4d4d
                // and its indicator uses c_eeeeee.
                tvNoPay.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasPay.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoPay.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasPay.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHasPay:
                if (mSelectedFragment==mHasFragment)
                    return;
                if (mHasFragment.isAdded())
                    ft.hide(mSelectedFragment).show(mHasFragment);
                else
                    ft.hide(mSelectedFragment).add(R.id.frameLayout, mHasFragment, "hasPay");
                mSelectedFragment=mHasFragment;

                tvHasPay.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoPay.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasPay.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoPay.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            default:break;
        }
        ft.commit();
    }

    /**
     * The context must be an Activity because of the cast. The link is only set after MineFragment
     * loads the profile.
     */
    public static void start(Context context) {
        YqhH5Activity.startNoTitle((Activity) context, URLs.BillUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a tab that is attached receives the result.
        if (mSelectedFragment.isAdded())
            mSelectedFragment.onActivityResult(requestCode, resultCode, data);
    }
}
