/*
 * Hosts an unpaid and a paid payment list as two tabs sharing one container, with a keyword search
 * field and a time-filter popup run by the presenter. onCreate sets the layout, creates the
 * presenter and both fragments, and attaches only the no-pay fragment; the has-pay fragment is
 * added on its first tab tap and is hidden or shown after that. mSelectedFragment records which
 * fragment is visible. Search text and a chosen time range are passed to both fragments: attached
 * fragments refetch, and a has-pay fragment that is not attached yet only stores the keyword.
 * start does not open this activity; it opens a web page.
 */
package com.beldenex.app.mine.director;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.mine.callback.IMyPaymentRecordCallback;
import com.beldenex.app.mine.presenter.MyPaymentRecordPresenter;

public class DirectorPaymentRecordActivity extends BaseActivity implements IMyPaymentRecordCallback{
    @Bind(R.id.tvNoPay)
    TextView tvNoPay;
    @Bind(R.id.tvHasPay)
    TextView tvHasPay;
    @Bind(R.id.vHasPay)
    View vHasPay;
    @Bind(R.id.vNoPay)
    View vNoPay;
    @Bind(R.id.vTop)
    View vTop;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * Always one of the two fragments below; onClick compares it by identity to ignore a tap on
     * the tab already shown.
     */
    private BaseFragment mSelectedFragment;
    private DirectorNoPayFragment mNoPayFragment;
    private DirectorHasPayFragment mHasFragment;
    private MyPaymentRecordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_payment_record);
        initView();
        setListener();
    }

    private void setListener() {
        etSearch.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The no-pay fragment is added in initView, so it is refreshed directly; an
                // unattached has-pay fragment only stores the keyword so that its first load uses
                // it.
                mNoPayFragment.refresh(s.toString(),false);
                if (mHasFragment.isAdded()) {
                    mHasFragment.refresh(s.toString(),false);
                } else {
                    mHasFragment.setKeyWord(s.toString());
                }
                // Empty text shows the search icon, any other text shows the delete icon, and
                // tapping the icon clears the field.
                if (s.length()==0){
                    ivSearch.setImageResource(R.mipmap.search);
                }else{
                    ivSearch.setImageResource(R.mipmap.icon_del);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("缴费记录");
        mPresenter = new MyPaymentRecordPresenter(this);
        mNoPayFragment = new DirectorNoPayFragment();
        mHasFragment = new DirectorHasPayFragment();
        mSelectedFragment = mNoPayFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments that the system restores after recreation are found by tag and removed, so the
        // new instances created above are the only ones placed in the container.
        Fragment restoredNoPay = getSupportFragmentManager().findFragmentByTag("noPay");
        Fragment restoredHasPay = getSupportFragmentManager().findFragmentByTag("hasPay");
        if (restoredNoPay != null) {
            transaction.remove(restoredNoPay);
        }
        if (restoredHasPay != null) {
            transaction.remove(restoredHasPay);
        }
        // Only the no-pay fragment is attached here; the has-pay one is attached on the first tap
        // of its tab.
        transaction.add(R.id.frameLayout, mNoPayFragment, "noPay")
                .commit();
    }

    @OnClick({R.id.tvNoPay, R.id.tvHasPay, R.id.tvMenu,R.id.ivSearch})
    void onClick(View v) {
        // The transaction is committed only in the two tab branches; the menu and search branches
        // leave it unused.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.tvNoPay:
                if (mSelectedFragment == mNoPayFragment) {
                    return;
                }
                // The first switch to a tab adds its fragment under its tag; later switches just
                // hide the current fragment and show this one.
                if (mNoPayFragment.isAdded()) {
                    transaction.hide(mSelectedFragment).show(mNoPayFragment);
                } else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mNoPayFragment, "noPay");
                }
                transaction.commit();
                // The selection is updated after the commit; the chosen label and its indicator
                // get one colour, and the other label and indicator are reset.
                mSelectedFragment = mNoPayFragment;
                tvNoPay.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasPay.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoPay.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasPay.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHasPay:
                if (mSelectedFragment == mHasFragment) {
                    return;
                }
                if (mHasFragment.isAdded()) {
                    transaction.hide(mSelectedFragment).show(mHasFragment);
                } else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mHasFragment, "hasPay");
                }
                transaction.commit();
                mSelectedFragment = mHasFragment;
                tvHasPay.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoPay.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasPay.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoPay.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvMenu:
                // The presenter shows the filter popup using vTop and tvMenu; a chosen range comes
                // back through chooseTimeCallback.
                mPresenter.showScreenPop(vTop, tvMenu);
                break;

            case R.id.ivSearch:
                // Clearing the text fires the watcher, which refreshes the lists with an empty
                // keyword and restores the search icon.
                etSearch.setText("");
                break;

        }
    }


    /**
     * Opens URLs.BillUrl through YqhH5Activity.startNoTitle instead of starting this activity.
     */
    public static void start(Activity activity) {
        YqhH5Activity.startNoTitle(activity,URLs.BillUrl);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 筛选弹窗显示时，按键先关闭弹窗
        if (mPresenter.isShow()) {
            mPresenter.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Both fragments get the new times whether or not they are attached, and the has-pay fragment
     * also gets the current keyword, so a later first load uses both; only attached fragments
     * refetch now, after the times are set, because refresh reads the stored values.
     */
    @Override
    public void chooseTimeCallback(String start, String end) {
        mNoPayFragment.setEndTime(end);
        mNoPayFragment.setStartTime(start);
        mHasFragment.setEndTime(end);
        mHasFragment.setStartTime(start);
        mHasFragment.setKeyWord(etSearch.getText().toString());
        if (mNoPayFragment.isAdded()){
            mNoPayFragment.refresh(etSearch.getText().toString());
        }
        if (mHasFragment.isAdded()){
            mHasFragment.refresh(etSearch.getText().toString());
        }
    }
}
