/*
 * Displays a single push message. start packs the title and message into the intent as extras, and
 * initView reads them back and sets them on the two text views.
 */
package com.beldenex.app.other.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;

public class PushMessageDetailActivity extends BaseActivity {
	@Bind(R.id.tvTitle2) TextView tvTitle2;
	@Bind(R.id.tvContent) TextView tvContent;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_message_detail);
		initView();
	}

	private void initView() {
		initDataBefore("消息详情");
		Intent intent = getIntent();
		// A missing extra yields null, which TextView.setText displays as empty text.
		String title = intent.getStringExtra("title");
		String message = intent.getStringExtra("message");
		tvContent.setText(message);
		tvTitle2.setText(title);
	}

	/**
	 * The extra keys here must match the ones initView reads, "title" and "message".
	 */
	public static void start(Context context,String title,String message) {
		Intent intent = new Intent(context, PushMessageDetailActivity.class);
		intent.putExtra("title",title);
		intent.putExtra("message",message);
		context.startActivity(intent);
	}
}
