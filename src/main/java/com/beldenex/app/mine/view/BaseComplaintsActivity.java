/*
 * Abstract base for complaint detail screens. initData reads the complaint id from the bundle and
 * calls the subclass's requestData. The subclass loads the data and passes a ComplaintDetailModel
 * to setData, which fills in the status, text, images and reply thread. The reply and feedback
 * sections start hidden, and this class only ever hides them. The adapter is created in initEvent,
 * so setData must not run before initEvent has.
 */
package com.beldenex.app.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.adapter.BaseComplaintsAdapter;
import com.beldenex.app.mine.model.ComplaintDetailModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComplaintsActivity extends BaseActivity {

    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.tvTop)
    TextView tvTop;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.photoView)
    UpPhotoView photoView;
    @Bind(R.id.recyclerView)
    protected LoadRecycleView recyclerView;
    @Bind(R.id.llReply)
    protected LinearLayout llReply;
    @Bind(R.id.tvReplyNumber)
    protected TextView tvReplyNumber;
    @Bind(R.id.etReplyContent)
    protected ContainsEmojiEditText etReplyContent;
    @Bind(R.id.upPhotoView)
    protected UpPhotoView upPhotoView;
    @Bind(R.id.btnReply)
    protected Button btnReply;

    @Bind(R.id.llFeedback)
    protected LinearLayout llFeedback;
    @Bind(R.id.tvNumber)
    protected TextView tvNumber;
    @Bind(R.id.etContent)
    protected ContainsEmojiEditText etContent;
    @Bind(R.id.btnNo)
    protected Button btnNo;
    @Bind(R.id.btnYes)
    protected Button btnYes;

    /**
     * Null until initEvent runs. setData calls update on it.
     */
    protected BaseComplaintsAdapter baseComplaintsAdapter;

    /**
     * The complaint id read from the bundle, 0 if none was given. Subclasses read it in
     * requestData.
     */
    protected int id;

    @Override
    protected Object getLayout() {
        return R.layout.activity_base_complaints;
    }

    @CallSuper
    @Override
    protected void initData(Bundle bundle) {
        // The id is set before requestData so the subclass request can use it.
        id = getBundle("id", 0);
        requestData();
    }

    @CallSuper
    @Override
    protected void initViews() {
        initDataBefore("意见详情");
        photoView.setUpMode(false);
        photoView.setPadding(getResources().getDimensionPixelSize(R.dimen.x16));
        recyclerView.openHeight();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvTop.setVisibility(View.GONE);
        llReply.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);
        // A faint shade that fades from black at alpha 0x11 (about 7%) down to transparent.
        vLine.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0x11000000, Color.TRANSPARENT));
    }

    @CallSuper
    @Override
    protected void initEvent() {
        recyclerView.setAdapter(baseComplaintsAdapter = new BaseComplaintsAdapter(this, new ArrayList<>()));

        etReplyContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // A count of 12 shows as "12/500". The 500 is only displayed here, and this class
                // sets no limit.
                tvReplyNumber.setText(len + "/500");
            }
        });

        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                tvNumber.setText(len + "/500");
            }
        });

    }

    /**
     * Loads the complaint for id. The result is meant to be passed to setData.
     */
    protected abstract void requestData();

    @CallSuper
    protected void setData(ComplaintDetailModel data) {

        // Each call first resets the three sections to hidden, so a second load starts from the
        // same state as the first.
        tvTop.setVisibility(View.GONE);
        llReply.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);

        tvContent.setText(data.complaintContent);

        // The red colour stays for statuses 0 and 1. Any other value, 2 or otherwise, shows "已完成"
        // in grey 0xff808080.
        tvState.setTextColor(0xffff7e79);
        if (data.complaintStatus == 0) {
            tvState.setText("待处理");
        } else if (data.complaintStatus == 1) {
            tvState.setText("待反馈");
        } else {
            tvState.setText("已完成");
            tvState.setTextColor(0xff808080);
        }

        photoView.setListImg(data.complaintImgs);
        // operMark appears only when it is non-empty and the status is exactly 2.
        if (!TextUtils.isEmpty(data.operMark) && data.complaintStatus == 2) {
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setText(data.operMark);
        }
        // Keeps only entries of type "2". Each kept entry takes the entry just before it as its
        // feedback when that entry's type is "1". For types [1,2,2,1,2], it keeps indices 1, 2 and
        // 4; index 1 gets index 0, index 2 gets none, and index 4 gets index 3. When the list is
        // null, the adapter keeps what it showed before.
        if (data.list != null) {
            List<ComplaintDetailModel.Reply> replyList = new ArrayList<>();
            for (int i = 0; i < data.list.size(); i++) {
                ComplaintDetailModel.Reply reply = data.list.get(i);
                if ("2".equals(reply.type)) {
                    if (i > 0) {
                        if ("1".equals(data.list.get(i - 1).type)) {
                            // This sets the field on the model's own reply object, not on a copy.
                            reply.feedback = data.list.get(i - 1);
                        }
                    }
                    replyList.add(reply);
                }
            }
            baseComplaintsAdapter.update(replyList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to upPhotoView so it receives the images chosen through it.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }
}
