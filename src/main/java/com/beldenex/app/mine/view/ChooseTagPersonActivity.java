/*
 * Lets a user choose personal tags from up to two groups and hands the chosen set back to the
 * caller as a result. start opens the screen, optionally with tags that are already chosen.
 * onCreate sets up two empty lists and asks ChooseTagPersonPresenter for the groups.
 * getTagSuccessCallback fills the lists from the presenter's reply. Tapping a tag flips its
 * isChoose flag and passes it with the shared listChoose to the presenter. Confirming returns
 * listChoose with RESULT_OK, whatever its size.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.adapter.ChooseTagCompanyTypeAdapter;
import com.beldenex.app.mine.callback.IChooseTagPersonCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.presenter.ChooseTagPersonPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagPersonActivity extends BaseActivity implements IChooseTagPersonCallback {

	@Bind(R.id.rvTrait)
	RecyclerView rvTrait;
	@Bind(R.id.rvType)
	RecyclerView rvType;
	@Bind(R.id.tvMenu)
	TextView tvMenu;
	@Bind(R.id.llTopTag)
	LinearLayout llTopTag;
	@Bind(R.id.llBottom)
	LinearLayout llBottom;
	@Bind(R.id.tvTopTypeName)
	TextView tvTopTypeName;
	@Bind(R.id.tvBottomTypeName)
	TextView tvBottomTypeName;


	/**
	 * The selection shared by both groups. initView always overwrites this starting value.
	 */
	private ArrayList<ChooseTagCompanyModel.LabelViews> listChoose = new ArrayList<>();
	/**
	 * Shown through the top adapter in rvType; listBottomType is shown through the bottom adapter
	 * in rvTrait.
	 */
	private List<ChooseTagCompanyModel.LabelViews> listTopType;
	private List<ChooseTagCompanyModel.LabelViews> listBottomType;
	private ChooseTagCompanyTypeAdapter mTopTypeAdapter;
	private ChooseTagCompanyTypeAdapter mBottomAdapter;
	private ChooseTagPersonPresenter mPresenter;

	public ChooseTagPersonActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_tag_person);
		// initView comes first, because addListener needs the adapters that initView creates.
		initView();
		addListener();

	}

	private void addListener() {
		//顶部标签点击事件
		mTopTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// Reads the same list object the top adapter displays, so position selects the
				// tapped tag.
				ChooseTagCompanyModel.LabelViews labelViews = listTopType.get(position);
				labelViews.isChoose = !labelViews.isChoose;
				// Hands the presenter the tag after its flag has flipped, so it sees the new
				// state.
				mPresenter.chooseRemoveOrAdd(listChoose, labelViews);
				// Redraws just the changed row rather than the whole list.
				mTopTypeAdapter.notifyItemChanged(position);
			}
		});

		//底部标签点击事件
		mBottomAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				ChooseTagCompanyModel.LabelViews labelViews = listBottomType.get(position);
				labelViews.isChoose = !labelViews.isChoose;
				mPresenter.chooseRemoveOrAdd(listChoose, labelViews);
				mBottomAdapter.notifyItemChanged(position);

			}
		});
	}

	private void initView() {
		boolean isShowMenu = getIntent().getBooleanExtra("isShowMenu", false);
		initDataBefore("标签", "跳过");
		// With no isShowMenu extra, the default false keeps the menu hidden.
		tvMenu.setVisibility(isShowMenu ? View.VISIBLE : View.GONE);
		mPresenter = new ChooseTagPersonPresenter(this);
		mPresenter.initRecycleView(rvTrait, rvType);

		//初始化顶部标签
		listTopType = new ArrayList<ChooseTagCompanyModel.LabelViews>();
		mTopTypeAdapter = new ChooseTagCompanyTypeAdapter(listTopType, mContext);
		rvType.setAdapter(mTopTypeAdapter);

		//初始化底部标签
		listBottomType = new ArrayList<ChooseTagCompanyModel.LabelViews>();
		mBottomAdapter = new ChooseTagCompanyTypeAdapter(listBottomType, mContext);
		rvTrait.setAdapter(mBottomAdapter);
		// Without the "assignUsers" extra this is null, and an empty list takes its place so the
		// presenter calls always receive a list.
		listChoose = ((ArrayList) getIntent().getSerializableExtra("assignUsers"));
		if (listChoose == null) {
			listChoose = new ArrayList<>();
		}

		// Called after every list and adapter exists, because the reply writes into them.
		mPresenter.getData();
	}

	@OnClick(R.id.btnSure)
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnSure: //点击事件
				// No limit on how many tags are chosen applies here; every selection is returned.
				Intent intent = new Intent();
				// Uses the key initView reads, so the result can be passed back in to pre-select
				// tags.
				intent.putExtra("assignUsers", listChoose);
				setResult(Activity.RESULT_OK, intent);
				finish();
				break;
			default:
				break;
		}
	}

	public static void start(Context context, boolean isShowMenu) {
		//传递数据的方式
		Intent intent = new Intent(context, ChooseTagPersonActivity.class);
		// context has to be a FragmentActivity for the cast to work. The caller's onActivityResult
		// sees request code 123.
		intent.putExtra("isShowMenu", isShowMenu);
		((FragmentActivity) context).startActivityForResult(intent, 123);
	}
	//需要显示已选择的标签时
	public static void start(Context context, boolean isShowMenu, ArrayList<ChooseTagCompanyModel.LabelViews> listChoose) {
		//传递数据的方式
		Intent intent = new Intent(context, ChooseTagPersonActivity.class);
		intent.putExtra("isShowMenu", isShowMenu);
		// initView reads this extra back as the starting listChoose.
		intent.putExtra("assignUsers", listChoose);
		((FragmentActivity) context).startActivityForResult(intent, 123);
	}

	@Override
	public void getTagSuccessCallback(List<ChooseTagCompanyModel> list) {
		// Avoids touching views once the activity is finishing.
		if (isFinishing()) {
			return;
		}
		// The first group fills the top list and the second the bottom one; a missing group stays
		// hidden.
		llTopTag.setVisibility(View.GONE);
		// Both start hidden, so a null list leaves both hidden. An empty list also passes through,
		// because neither size check below matches.
		llBottom.setVisibility(View.GONE);
		if (list == null) {
			return;
		}
		if (list.size() >= 1) {
			llTopTag.setVisibility(View.VISIBLE);
			tvTopTypeName.setText(list.get(0).name);
			// Tags are added on top of any already in the list; nothing clears it here.
			listTopType.addAll(list.get(0).labelViews);
			// The presenter checks the newly added tags against listChoose before the list is
			// redrawn.
			mPresenter.screenList(listTopType, listChoose);
			mTopTypeAdapter.notifyDataSetChanged();
		}
		if (list.size() >= 2) {
			llBottom.setVisibility(View.VISIBLE);
			tvBottomTypeName.setText(list.get(1).name);
			listBottomType.addAll(list.get(1).labelViews);
			mPresenter.screenList(listBottomType, listChoose);
			mBottomAdapter.notifyDataSetChanged();
		}
	}
}
