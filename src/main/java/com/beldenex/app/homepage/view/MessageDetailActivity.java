/*
 * Shows one message identified by an int id. start puts the id into the intent, onCreate inflates
 * the layout and asks a presenter for that message's details and to update it, and the presenter
 * answers through getDataSuccessCallback, which fills the four bound text views.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.homepage.callback.IMessageDetailCallback;
import com.beldenex.app.homepage.model.MessageDetailModel;
import com.beldenex.app.homepage.presenter.MessageDetailPresenter;

public class MessageDetailActivity extends BaseActivity implements IMessageDetailCallback{

    @Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvContent)
    TextView tvContent;

    private MessageDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initView();
    }

    private void initView(){
        initDataBefore("消息详情");
        // A missing "id" extra yields 0, and that 0 is still passed to both presenter calls.
        int messageId = getIntent().getIntExtra("id",0);
        mPresenter = new MessageDetailPresenter(this);
        // Both requests go out on every onCreate, including a re-creation, because nothing here
        // checks savedInstanceState.
        mPresenter.getData(messageId);
        mPresenter.updateMessage(messageId);
    }
    public static void start(Context context, int id){
        Intent intent = new Intent(context,MessageDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    public void getDataSuccessCallback(MessageDetailModel messageDetailModel) {
        // The answer can arrive after the user has left, and a finishing activity skips the view
        // updates.
        if(isFinishing()){return;}
        tvContent.setText(messageDetailModel.content);
        tvTime.setText(messageDetailModel.time);
       // Types 0 and 1 each get their own label, and every other value, for example 2 or -1, gets
       // the third label.
       if(messageDetailModel.type==0){
           tvType.setText("系统消息");
       }else if(messageDetailModel.type==1){
           tvType.setText("公告");
       }else {
           tvType.setText("站内信");
       }
       tvTitle2.setText(messageDetailModel.title);
    }
}
