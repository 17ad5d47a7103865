/*
 * Shows the profile page of the logged-in park director: name, phone, a row of label tags and six
 * rows that open other screens. onActivityCreated creates the presenter, and each onResume asks it
 * for data when AppData reports a login. The presenter replies through getDataSuccessCallback,
 * which fills the bound views. ButterKnife's generated binder supplies the fields and routes the
 * six rows' clicks into onClick.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.callback.IDirectorMineCallback;
import com.beldenex.app.mine.director.DirectorPaymentRecordActivity;
import com.beldenex.app.mine.director.SendMessageActivity;
import com.beldenex.app.mine.model.DirectorMineModel;
import com.beldenex.app.mine.presenter.DirectorMinePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DirectorMineFragment extends BaseFragment implements IDirectorMineCallback {
	@Bind(R.id.tvPersonName)
	TextView tvPersonName;
	@Bind(R.id.tvPhone)
	TextView tvPhone;
	@Bind(R.id.flTag)
	TagFlowLayout flTag;
	private DirectorMinePresenter mPresenter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View view = getView(R.layout.fragment_director_mine);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	private void initView() {
		// onResume dereferences mPresenter, which is safe only because a fragment's
		// onActivityCreated runs before its onResume.
		mPresenter = new DirectorMinePresenter(this);
	}

	@OnClick({R.id.llSendMessage, R.id.llPayList, R.id.llRepair, R.id.llComplaint, R.id.llCollection, R.id
			.llSetting})
	void onClick(View view) {
		// Only the six ids in the annotation ever reach this method, so the default branch serves
		// just as a fallback.
		switch (view.getId()) {
			case R.id.llSendMessage:
				SendMessageActivity.start(mContext);
				break;
			case R.id.llPayList:
				DirectorPaymentRecordActivity.start(mContext);
				break;
			case R.id.llRepair:
				DirectorRepairRecordActivity.start(mContext);
				break;
			case R.id.llComplaint:
				DirectorComplaintActivity.start(mContext);
				break;
			case R.id.llCollection:
				MyCollectionListActivity.start(mContext);
				break;
			case R.id.llSetting:
				SystemSettingActivity.start(mContext);
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// When no one is logged in, nothing is fetched and the views keep whatever they last
		// showed.
		if (AppData.getInstance().isLogin()) {
			// The fetch repeats on every resume, so coming back from any of the screens opened in
			// onClick reloads the profile.
			mPresenter.getData();
		}
	}

	@Override
	public void getDataSuccessCallback(DirectorMineModel data) {
		// The real name is followed by a fixed role suffix in parentheses.
		tvPersonName.setText(data.user.realname + "(园区主任)");
		tvPhone.setText(data.user.mobile);
		// A null or empty label list returns early. Any adapter set by an earlier call is left in
		// place, so earlier tags stay on screen.
		if (data.userLabels == null || data.userLabels.size() <= 0) {
			return;
		}
		// TagAdapter holds the label list and calls getView once per position to build that tag's
		// view.
		flTag.setAdapter(new TagAdapter<DirectorMineModel.UserLabelsBean>(data.userLabels) {
			@Override
			public View getView(FlowLayout parent, int position, DirectorMineModel.UserLabelsBean bean) {
				// attachToRoot is false so the FlowLayout adds the tag itself while the inflated
				// view still takes its layout params from the parent.
				View view = LayoutInflater.from(DirectorMineFragment.this.mContext).inflate(R.layout.item_person_tag, parent, false);
				TextView tvLabel = (TextView) view.findViewById(R.id.tvLabel);
				tvLabel.setText(bean.labelName);
				return view;
			}
		});
	}
}
