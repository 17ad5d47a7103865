/*
 * Lets the user write a message title and content, pick recipients on a separate chooser screen,
 * and submit through SendMessagePresenter. The chooser's result arrives in onActivityResult and is
 * kept in chooseList. chooseList is passed both to the chooser when it opens and to submitData.
 * When sending succeeds, the presenter calls submitDataSuccessCallback, which shows a toast and
 * closes the screen.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.ISendMessageCallback;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;
import com.beldenex.app.mine.presenter.SendMessagePresenter;

import java.util.ArrayList;

/**
 * 发送消息Activity
 */
public class SendMessageActivity extends BaseActivity implements ISendMessageCallback {
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.tvObject)
    TextView tvObject;

    private SendMessagePresenter mPresenter;

    /**
     * Null until the chooser returns a result; if submit is pressed first, the presenter receives
     * null.
     */
    private ArrayList<ChooseSendMessageObjectModel> chooseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);

        initView();
    }

    private void initView() {
        initDataBefore("发送消息");
        mPresenter = new SendMessagePresenter(this);
    }

    @OnClick({R.id.btnSubmit, R.id.llChooseObject})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llChooseObject:
                ChooseSendMessageObjectActivity.start(mContext, chooseList);
                break;
            case R.id.btnSubmit:
                mPresenter.submitData(chooseList, etTitle, etContent);
                break;
        }
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, SendMessageActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 123 and RESULT_OK replaces the recipients; a cancelled
        // chooser or null data keeps the previous selection.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                chooseList = (ArrayList<ChooseSendMessageObjectModel>) data.getSerializableExtra("assignUsers");
                // The presenter builds the recipient label text from the new list.
                tvObject.setText(mPresenter.getObjectName(chooseList));
            }
        }
    }

    @Override
    public void submitDataSuccessCallback() {
        showToast("发送成功");
        finish();
    }
}
