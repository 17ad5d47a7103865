/*
 * Shows saved items in three tabs, dynamic, service and company, each a fragment in frameLayout
 * that is hidden or shown rather than replaced so it keeps its state. initView looks up tagged
 * fragments so a recreated activity reuses them, shows the dynamic tab and hides the others.
 * onClick maps a tapped label to a tab index, and changeFragment performs the switch and recolors
 * every label and indicator. start opens the activity from any context.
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

public class MyCollectionListActivity extends BaseActivity {

    @Bind(R.id.tvDynamic)
    TextView tvDynamic;
    @Bind(R.id.tvService)
    TextView tvService;
    @Bind(R.id.tvCompany)
    TextView tvCompany;
    @Bind(R.id.vDynamic)
    View vDynamic;
    @Bind(R.id.vService)
    View vService;
    @Bind(R.id.vCompany)
    View vCompany;

    /**
     * Visible tab; changeFragment hides it on every switch, so it must always be one of the three
     * fragments.
     */
    private BaseFragment mSelectedFragment;
    private CollectionDynamicFragment mDynamicFragment;
    private CollectionServiceFragment mServiceFragment;
    private CollectionCompanyFragment mCompanyFragment;

    /**
     * These tags let initView find each fragment after recreation, and changeFragment adds
     * fragments under the same tags.
     */
    private static final String TAG_DYNAMIC="dynamic";
    private static final String TAG_SERVICE="service";
    private static final String TAG_COMPANY="company";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_list);
        initView();
    }

    private void initView() {
        initDataBefore("我的收藏");

        FragmentManager fm=getSupportFragmentManager();
        // A fragment is created only when the manager holds none under its tag, so recreation
        // never adds duplicates.
        mDynamicFragment=(CollectionDynamicFragment) fm.findFragmentByTag(TAG_DYNAMIC);
        if (mDynamicFragment==null)
            mDynamicFragment=new CollectionDynamicFragment();
        mServiceFragment=(CollectionServiceFragment) fm.findFragmentByTag(TAG_SERVICE);
        if (mServiceFragment==null)
            mServiceFragment=new CollectionServiceFragment();
        mCompanyFragment=(CollectionCompanyFragment) fm.findFragmentByTag(TAG_COMPANY);
        if (mCompanyFragment==null)
            mCompanyFragment=new CollectionCompanyFragment();

        // The dynamic tab is shown at start; the others are added on first selection, or reused
        // and hidden when restored.
        FragmentTransaction ft=fm.beginTransaction();
        if (mDynamicFragment.isAdded())
            ft.show(mDynamicFragment);
        else
            ft.add(R.id.frameLayout, mDynamicFragment, TAG_DYNAMIC);
        if (mServiceFragment.isAdded())
            ft.hide(mServiceFragment);
        if (mCompanyFragment.isAdded())
            ft.hide(mCompanyFragment);
        ft.commit();
        // Selection resets to the dynamic tab even after a restore, which matches the hide and
        // show done above.
        mSelectedFragment=mDynamicFragment;
    }

    @OnClick({R.id.tvDynamic, R.id.tvService, R.id.tvCompany})
    void onClick(View v) {
        // Index mapping: dynamic is 1, service is 2 and company is 0, so the labels are not in
        // index order.
        switch (v.getId()) {
            case R.id.tvDynamic:
                //收藏动态
                changeFragment(1);
                break;
            case R.id.tvService:
                //收藏服务
                changeFragment(2);
                break;
            case R.id.tvCompany:
                //收藏公司
                changeFragment(0);
                break;
            default:break;
        }
    }

    /**
     * position selects company 0, dynamic 1 or service 2. Any other value commits an empty
     * transaction and leaves the selection as it was.
     */
    private void changeFragment(int position) {
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();

        switch (position) {
            case 0:
                // Tapping the visible tab returns before commit, leaving the screen unchanged.
                if (mSelectedFragment==mCompanyFragment)
                    return;
                // Example: on the first company tap while dynamic is visible, dynamic is hidden
                // and company is added with the tag "company". Later taps only show it again.
                if (mCompanyFragment.isAdded())
                    ft.hide(mSelectedFragment).show(mCompanyFragment);
                else
                    ft.hide(mSelectedFragment).add(R.id.frameLayout, mCompanyFragment, TAG_COMPANY);
                mSelectedFragment=mCompanyFragment;

                // The selected label and indicator turn bg_3593dd, and the other two labels and
                // indicators reset to text6 and c_e6e6e6.
                tvCompany.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvDynamic.setTextColor(getResources().getColor(R.color.text6));
                tvService.setTextColor(getResources().getColor(R.color.text6));
                vCompany.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vDynamic.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                vService.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                break;
            case 1:
                if (mSelectedFragment==mDynamicFragment)
                    return;
                if (mDynamicFragment.isAdded())
                    ft.hide(mSelectedFragment).show(mDynamicFragment);
                else
                    ft.hide(mSelectedFragment).add(R.id.frameLayout, mDynamicFragment, TAG_DYNAMIC);
                mSelectedFragment=mDynamicFragment;

                tvDynamic.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvService.setTextColor(getResources().getColor(R.color.text6));
                tvCompany.setTextColor(getResources().getColor(R.color.text6));
                vDynamic.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vService.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                vCompany.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                break;
            case 2:
                if (mSelectedFragment==mServiceFragment)
                    return;
                if (mServiceFragment.isAdded())
                    ft.hide(mSelectedFragment).show(mServiceFragment);
                else
                    ft.hide(mSelectedFragment).add(R.id.frameLayout, mServiceFragment, TAG_SERVICE);
                mSelectedFragment=mServiceFragment;

                tvService.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvDynamic.setTextColor(getResources().getColor(R.color.text6));
                tvCompany.setTextColor(getResources().getColor(R.color.text6));
                vService.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vDynamic.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                vCompany.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
                break;
        }
        ft.commit();
    }

    /**
     * Opens the activity with a plain intent and no extras; the dynamic tab is always shown first.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionListActivity.class);
        context.startActivity(intent);
    }
}
