/*
 * Shows one comment with its replies. The comment arrives from start as a serializable extra under
 * "bean". Its text, display name and time fill the header, and its childCommentViews list feeds
 * the reply adapter. Taps on the header's company name or on a reply's company name open that
 * company's detail screen. If the extra is missing, the screen shows a toast and closes at once.
 */
package com.beldenex.app.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.dynamic.adapter.ReplyListAdapter;
import com.beldenex.app.dynamic.callback.IReplyListCallback;
import com.beldenex.app.dynamic.model.CommentBean;
import com.beldenex.app.dynamic.presenter.ReplyListPresenter;
import com.beldenex.app.homepage.view.CompanyDetailActivity;

public class ReplyListActivity extends BaseActivity implements IReplyListCallback {
    @Bind(R.id.rvReply)
    RecyclerView rvReply;
    private ReplyListAdapter mAdapter;
    private ReplyListPresenter mPresenter;
    /**
     * Read from the intent in initView, then used by the header, the click handlers and the
     * adapter listeners.
     */
    private CommentBean mBean;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_list);
        initView();
        // When the extra is missing, initView returns before the adapter is created. mAdapter then
        // stays null, and this check skips the listener setup for the closing screen.
        if (mAdapter != null) {
            setListener();
        }
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new ReplyListAdapter.OnItemClickListener() {
            @Override
            public void onCompanyNameClick(View view, int position) {
                // The position indexes childCommentViews, the same list the adapter was given. Ids
                // of 0 or below open nothing.
                int companyId = mBean.childCommentViews.get(position).companyId;
                if (companyId > 0) {
                    CompanyDetailActivity.start(mContext, companyId);
                }
            }

            @Override
            public void onCompanyForReplyClick(View view) {
                int companyId = mBean.companyId;
                if (companyId > 0) {
                    CompanyDetailActivity.start(mContext, companyId);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("评论详情");
        mBean = (CommentBean) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            showToast("服务器繁忙");
            // The return after finish keeps the views from being filled from a null bean.
            finish();
            return;
        }
        initRecycleView(true, rvReply);
        mPresenter = new ReplyListPresenter(this);
        mAdapter = new ReplyListAdapter(mBean.childCommentViews, mContext);
        rvReply.setAdapter(mAdapter);
        setData();
    }

    private void setData() {
        tvContent.setText(mBean.comment);
        tvCompanyName.setText(mBean.showCommentName);
        tvTime.setText(TimeUtil.changeTime(mBean.time));
    }


    /**
     * The bean is put under "bean", the key that initView reads back.
     */
    public static void start(Context context, CommentBean bean) {
        Intent intent = new Intent(context, ReplyListActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @OnClick({R.id.tvCompanyName})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCompanyName:
                CompanyDetailActivity.start(mContext, mBean.companyId);
                break;
        }
    }
}
