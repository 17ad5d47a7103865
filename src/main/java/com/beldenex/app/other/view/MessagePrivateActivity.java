/*
 * Shows a private-message conversation identified by an "id" extra and lets the user send a new
 * message. MessagePrivatePresenter loads the messages into mList, which the adapter holds
 * directly, so a refresh replaces the list contents in place. A submit disables the send button
 * until the presenter reports success or failure, and success reloads the conversation and clears
 * the input.
 */
package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.other.adapter.MessagePrivateAdapter;
import com.beldenex.app.other.callback.IMessagePrivateCallback;
import com.beldenex.app.other.model.MessagePrivateModel;
import com.beldenex.app.other.presenter.MessagePrivatePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessagePrivateActivity extends BaseActivity implements IMessagePrivateCallback {
	@Bind(R.id.rvMessage) RecyclerView rvMessage;
	@Bind(R.id.etContent) EditText etContent;
	@Bind(R.id.tvSubmit) TextView tvSubmit;

	private MessagePrivatePresenter mPresenter;
	private MessagePrivateAdapter mAdapter;
	/**
	 * The adapter keeps this same list instance, so it is cleared and refilled and never
	 * reassigned.
	 */
	private List<MessagePrivateModel.UserLettersBean> mList;
	private String id;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_private);
		initView();
	}

	private void initView() {
		initDataBefore("私信");
		initRecycleView(true,rvMessage);
		mPresenter = new MessagePrivatePresenter(this);
		mList = new ArrayList<>();
		mAdapter = new MessagePrivateAdapter(mList, mContext);
		rvMessage.setAdapter(mAdapter);
		id = getIntent().getStringExtra("id");
		mPresenter.getData(id);
	}

	@OnClick(R.id.tvSubmit) void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvSubmit:
			// Disabled before the request so the message cannot be sent again while a send is in
			// flight. Both result callbacks re-enable it.
			tvSubmit.setEnabled(false);
			mPresenter.submitMessage(etContent, id);
			break;
		}
	}

	@Override public void getDataSuccessCallback(MessagePrivateModel m) {
		if (isFinishing()) {
			return;
		}
		// Replaces the previous contents entirely, so each reload shows exactly the server's
		// current list.
		mList.clear();
		mList.addAll(m.userLetters);
		mAdapter.notifyDataSetChanged();
		// Scrolls to the last item, the newest message.
		rvMessage.getLayoutManager().scrollToPosition(mList.size() - 1);
	}

	public static void start(Context context, String id) {
		Intent intent = new Intent(context, MessagePrivateActivity.class);
		// Concatenating with an empty string stores a null id as the text "null".
		intent.putExtra("id", id + "");
		context.startActivity(intent);
	}

	@Override public void submitSuccessCallback() {
		if (isFinishing()) {
			return;
		}
		tvSubmit.setEnabled(true);
		mPresenter.getData(id);
		etContent.setText("");
		etContent.clearFocus();
		hideInput(etContent);
		TASKPOST.scheduleTask(20);
	}

	@Override public void submitFailCallback() {
		if (isFinishing()) {
			return;
		}
		tvSubmit.setEnabled(true);
	}
}
