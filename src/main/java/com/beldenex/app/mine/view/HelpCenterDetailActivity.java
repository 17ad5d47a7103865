/*
 * Shows one help article. start passes the article id in the "id" extra, initView sends it to
 * HelpCenterDetailPresenter.getData, and getDataSuccess writes the title and content into the
 * bound views.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.IHelpCenterDetailCallback;
import com.beldenex.app.mine.model.HelpCenterDetailModel;
import com.beldenex.app.mine.presenter.HelpCenterDetailPresenter;

/**
 * 帮助中心详情页
 */
public class HelpCenterDetailActivity extends BaseActivity implements IHelpCenterDetailCallback {

    @Bind(R.id.tvContent) TextView tvContent;
    @Bind(R.id.tvTime)    TextView tvTime;
    @Bind(R.id.tvTitle)   TextView tvTitle;
    private HelpCenterDetailPresenter mPresenter;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_detail);
        initView();
    }

    private void initView() {
        initDataBefore("帮助中心");
        // A missing extra gives id 0, which is still requested.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter = new HelpCenterDetailPresenter(this);
        mPresenter.getData(id);
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HelpCenterDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override public void getDataSuccess(HelpCenterDetailModel model) {
        // A result arriving after the activity has started finishing is dropped.
        if (isFinishing()) {
            return;
        }
        // The content is parsed as HTML, so its markup is shown as styled text. The title below is
        // set as plain text.
        tvContent.setText(Html.fromHtml(model.helpView.content));
        // The time view is always cleared, whatever the model holds.
        tvTime.setText("");
        tvTitle.setText(model.helpView.title);
    }
}
