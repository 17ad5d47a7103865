/*
 * Shows regional payment records in two tabs, unpaid and paid, each a RegionPaymentListFragment
 * placed in R.id.frameLayout, and pushes search, park and time filters into both. onCreate
 * inflates the layout, builds the tabs in initView and only then attaches the search watcher, so
 * both fragment fields are set before any text change reaches them. Tab taps swap the visible
 * fragment and recolor the tab labels and underlines. The title opens a park picker whose result
 * arrives in onActivityResult. The presenter is built with this activity as its callback, and
 * start and end times come back through chooseTimeCallback.
 */
package com.beldenex.app.mine.region;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.mine.callback.IMyPaymentRecordCallback;
import com.beldenex.app.mine.presenter.MyPaymentRecordPresenter;

public class RegionPaymentRecordActivity extends BaseActivity implements IMyPaymentRecordCallback {
    private MyPaymentRecordPresenter mPresenter;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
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
     * Points at whichever tab fragment is currently shown. The tab branches in onClick compare
     * against it to skip reselection, and hide it before showing the other tab.
     */
    private BaseFragment mSelectedFragment;
    private RegionPaymentListFragment mNoPayFragment;
    private RegionPaymentListFragment mHasFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_payment_record);
        initView();
        setListener();
    }


    private void setListener() {
        etSearch.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mNoPayFragment.refresh(s.toString(),false);
                if (mHasFragment.isAdded()){
                    mHasFragment.refresh(s.toString(),false);
                }
                // The search icon doubles as a clear button: with text present it shows icon_del,
                // and tapping ivSearch empties the field. That edit comes back through this
                // watcher with length 0 and restores the search icon.
                if (s.length() == 0){
                    ivSearch.setImageResource(R.mipmap.search);
                }else{
                    ivSearch.setImageResource(R.mipmap.icon_del);
                }
            }
        });
    }



    private void initView() {
        initDataBefore("缴费记录");
        // setCompoundDrawables draws the drawable within the bounds already set on it, so they are
        // set to its minimum size first; without them the arrow beside the title would have empty
        // bounds.
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_xiala);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, nav_up, null);
        tvTitle.setCompoundDrawablePadding(PixelUtil.dp2px(5.0f));

        mPresenter = new MyPaymentRecordPresenter(this);
        // Only the first tab is added here. The second waits for its first selection in onClick.
        // Fragments restored after recreation are reused, and the first tab is shown again.
        mNoPayFragment = (RegionPaymentListFragment) getSupportFragmentManager().findFragmentByTag("noPay");
        mHasFragment = (RegionPaymentListFragment) getSupportFragmentManager().findFragmentByTag("hasPay");
        if (mNoPayFragment == null) {
            // The page argument, 0 here and 1 for the paid tab, is what distinguishes the two
            // fragments of the same class.
            mNoPayFragment = BaseFragment.newInstance(RegionPaymentListFragment.class, buildBundle("page",0));
        }
        if (mHasFragment == null) {
            mHasFragment = BaseFragment.newInstance(RegionPaymentListFragment.class,buildBundle("page",1));
        }
        mSelectedFragment = mNoPayFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mNoPayFragment.isAdded()) {
            transaction.show(mNoPayFragment);
        } else {
            transaction.add(R.id.frameLayout, mNoPayFragment, "noPay");
        }
        if (mHasFragment.isAdded()) {
            transaction.hide(mHasFragment);
        }
        transaction.commit();

    }


    @OnClick({R.id.tvTitle, R.id.tvNoPay, R.id.tvHasPay, R.id.tvMenu,R.id.ivSearch})
    void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.tvTitle:
                startActivityForResult(SelectParkActivity.class,1);
                break;
            case R.id.ivSearch:
                etSearch.setText("");
                break;
            case R.id.tvNoPay:
                // Returning here leaves the tab as it is. Without it, the same fragment would be
                // hidden and shown in one transaction and the colors reapplied for no change.
                if (mSelectedFragment == mNoPayFragment) {
                    return;
                }
                if (mNoPayFragment.isAdded()) {
                    transaction.hide(mSelectedFragment).show(mNoPayFragment);
                } else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mNoPayFragment);
                }
                transaction.commit();
                mSelectedFragment = mNoPayFragment;
                // The selected tab's label and underline take bg_3593dd. The other tab's label
                // goes to c_4d4d4d and its underline to c_eeeeee. The paid branch below mirrors
                // this.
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
                    // The tag lets initView find this fragment through findFragmentByTag after the
                    // activity is recreated.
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
                // vTop and tvMenu are handed to the presenter. onKeyDown later checks and
                // dismisses the same presenter's popup state.
                mPresenter.showScreenPop(vTop, tvMenu);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or failed result leaves the park filter and the title untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the park picker started from the title. The chosen park's id and
            // name go to both fragments, and its name replaces the title text.
            case 1:
                SearchBean model = (SearchBean) data.getSerializableExtra("SearchBean");
                mHasFragment.setParkID(model.getId(),model.getName());
                mNoPayFragment.setParkID(model.getId(),model.getName());
                tvTitle.setText(model.getName());
                break;
        }
    }

    /**
     * This does not open this activity. It starts YqhH5Activity without a title on URLs.BillUrl,
     * so callers land on the bill page.
     */
    public static void start(Activity activity) {
        YqhH5Activity.startNoTitle(activity, URLs.BillUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the presenter's popup is showing, any key press, including back, only dismisses
        // the popup and is reported as handled.
        if (mPresenter.isShow()) {
            mPresenter.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void chooseTimeCallback(String startTime, String endTime) {
        // Both tabs get the new range even if the paid tab is not yet added. The keyword is copied
        // into mHasFragment only. Each added fragment is then refreshed with the current search
        // text using the one-argument refresh.
        mNoPayFragment.setEndTime(endTime);
        mNoPayFragment.setStartTime(startTime);
        mHasFragment.setEndTime(endTime);
        mHasFragment.setStartTime(startTime);

        mHasFragment.setKeyWord(etSearch.getText().toString());

        if (mNoPayFragment.isAdded()) {
            mNoPayFragment.refresh(etSearch.getText().toString());
        }

        if (mHasFragment.isAdded()){
            mHasFragment.refresh(etSearch.getText().toString());
        }
    }
}
