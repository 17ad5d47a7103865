/*
 * Hosts the company, dynamic and service search tabs under one search box. The company fragment is
 * added at start and the others are added on first selection, then shown or hidden as tabs change,
 * with mSelectedFragment tracking the visible one. Every text change forwards the keyword to all
 * three fragments without a tip, while the keyboard's search action refreshes them again and shows
 * a tip only for the selected one. Tab switches also recolour the labels and underlines so that
 * only the selected tab is highlighted.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.homepage.callback.ISearchResultCallback;
import com.beldenex.app.homepage.presenter.SearchResultPresenter;

/**
 * 搜索结果
 */

public class SearchResultActivity extends BaseActivity implements ISearchResultCallback {

	/**
	 * Created in initView with this activity as its callback.
	 */
	private SearchResultPresenter mPresenter;
	
	@Bind(R.id.etSearch)	EditText etSearch;
	@Bind(R.id.tvCompany)	TextView tvCompany;
	@Bind(R.id.tvDynamic)	TextView tvDynamic;
	@Bind(R.id.tvService)	TextView tvService;
	
	@Bind(R.id.vCompany)	View vCompany;
	@Bind(R.id.vDynamic)	View vDynamic;
	@Bind(R.id.vService)	View vService;
	
	/** fragment */
	private SearchCompanyFragment mCompanyFragment;
	/**
	 * All three fragments are created up front so keyword changes can always be forwarded, even to
	 * tabs that have not been added yet.
	 */
	private SearchDynamicFragment mDynamicFragment;
	private SearchServiceFragment mServiceFragment;
	/** 选中的fragment */
	private BaseFragment mSelectedFragment;
	/** 关键词 */
	public String keyWord = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before initView binds views to it.
		setContentView(R.layout.activity_search_result);
		
		initView();
		setListener();
	}
	
	/** 设置监听 */
	private void setListener() {
		/** 动态监听 搜索关键词 */
		etSearch.addTextChangedListener(new MyTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				keyWord = s.toString();
				// 获取数据！
				mCompanyFragment.refresh(keyWord, false);
				mDynamicFragment.refresh(keyWord, false);
				mServiceFragment.refresh(keyWord, false);
			}
		});
		
		/** 软键盘 搜索键 监听 */
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				// Refreshes with the current keyWord, showing a tip only for the fragment whose
				// tab is visible.
				mCompanyFragment.refresh(keyWord, mCompanyFragment == mSelectedFragment);
				mDynamicFragment.refresh(keyWord, mDynamicFragment == mSelectedFragment);
				mServiceFragment.refresh(keyWord, mServiceFragment == mSelectedFragment);
				
				// Returning true consumes the editor action, so the keyboard's default handling
				// for it is not run.
				return true;
			}
		});
	}
	
	/** 初始化view */
	private void initView() {
		ButterKnife.bind(this);
		
		mPresenter = new SearchResultPresenter(this);
		
		mCompanyFragment = new SearchCompanyFragment();
		mDynamicFragment = new SearchDynamicFragment();
		mServiceFragment = new SearchServiceFragment();
		// Only the company tab is added at start; the others are added lazily in changeFragment
		// the first time they are chosen.
		getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, mCompanyFragment).commit();
		mSelectedFragment = mCompanyFragment;
	}
	
	@OnClick({R.id.ivBack, R.id.tvCompany, R.id.tvDynamic, R.id.tvService})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.tvCompany:
				// Tab positions map as 0 company, 1 dynamic, 2 service, matching the cases in
				// changeFragment.
				changeFragment(0);
				break;
			case R.id.tvDynamic:
				changeFragment(1);
				break;
			case R.id.tvService:
				changeFragment(2);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 切换碎片
	 *
	 * @param position
	 *          0：公司
	 *          1：动态
	 *          2：服务
	 */
	private void changeFragment(int position) {
		// Begun before the checks; the early returns below leave it uncommitted, so reselecting
		// the current tab changes nothing.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		switch (position) {
			case 0:
				if (mSelectedFragment == mCompanyFragment) return;
				// An added fragment keeps its view and loaded list and is only shown again;
				// otherwise it is added now, which runs its setup and first request with the
				// stored keyword.
				if (mCompanyFragment.isAdded()){
					ft.hide(mSelectedFragment).show(mCompanyFragment);
				} else {
					ft.hide(mSelectedFragment).add(R.id.frameLayout, mCompanyFragment);
				}
				mSelectedFragment = mCompanyFragment;
				// The selected tab's label and underline take one colour and the other two tabs
				// take the unselected colours; the same pattern repeats in each case.
				tvCompany.setTextColor(getResources().getColor(R.color.bg_3593dd));
				tvDynamic.setTextColor(getResources().getColor(R.color.text6));
				tvService.setTextColor(getResources().getColor(R.color.text6));
				vCompany.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
				vDynamic.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				vService.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				break;
			case 1:
				if (mSelectedFragment == mDynamicFragment) return;
				if (mDynamicFragment.isAdded()){
					ft.hide(mSelectedFragment).show(mDynamicFragment);
				} else {
					ft.hide(mSelectedFragment).add(R.id.frameLayout, mDynamicFragment);
				}
				mSelectedFragment = mDynamicFragment;
				tvCompany.setTextColor(getResources().getColor(R.color.text6));
				tvDynamic.setTextColor(getResources().getColor(R.color.bg_3593dd));
				tvService.setTextColor(getResources().getColor(R.color.text6));
				vCompany.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				vDynamic.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
				vService.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				break;
			case 2:
				if (mSelectedFragment == mServiceFragment) return;
				if (mServiceFragment.isAdded()){
					ft.hide(mSelectedFragment).show(mServiceFragment);
				} else {
					ft.hide(mSelectedFragment).add(R.id.frameLayout, mServiceFragment);
				}
				mSelectedFragment = mServiceFragment;
				tvCompany.setTextColor(getResources().getColor(R.color.text6));
				tvDynamic.setTextColor(getResources().getColor(R.color.text6));
				tvService.setTextColor(getResources().getColor(R.color.bg_3593dd));
				vCompany.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				vDynamic.setBackgroundColor(getResources().getColor(R.color.c_e6e6e6));
				vService.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
				break;
		}
		
		// Applies the hide plus the show or add in one transaction, so the old and new tabs swap
		// together.
		ft.commit();
	}
	
	/**
	 * Launches the screen with no extras; the keyword starts empty until the user types.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, SearchResultActivity.class));
	}
}
