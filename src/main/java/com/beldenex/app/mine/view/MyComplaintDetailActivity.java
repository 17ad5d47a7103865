/*
 * Shows one complaint, chosen by the "id" extra, with its photos, reply and satisfaction feedback.
 * initView creates the photo grid over mPhotoList and asks the presenter for the detail. The
 * presenter answers through getDetailDataSuccessCallback, which shows the sections that match the
 * status and adds the photos. The two buttons post a satisfied or unsatisfied result with the
 * typed text. On success the screen closes with RESULT_OK for the caller that used start.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.adapter.MyComplaintPhotoAdapter;
import com.beldenex.app.mine.callback.IMyComplaintDetailCallback;
import com.beldenex.app.mine.model.MyComplaintDetailModel;
import com.beldenex.app.mine.presenter.MyComplaintDetailPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

@Deprecated
public class MyComplaintDetailActivity extends BaseActivity implements IMyComplaintDetailCallback {

    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvObject)
    TextView tvObject;
    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.llAnswer)
    LinearLayout llAnswer;
    @Bind(R.id.tvReplyContent)
    TextView tvReplyContent;
    @Bind(R.id.tvReplyTime)
    TextView tvReplyTime;
    @Bind(R.id.llFeedback)
    LinearLayout llFeedback;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.btnNo)
    Button btnNo;
    @Bind(R.id.btnYes)
    Button btnYes;
    @Bind(R.id.flFeedbacked)
    FrameLayout flFeedbacked;
    @Bind(R.id.tvFeedback)
    TextView tvFeedback;
    @Bind(R.id.tvFeedbackContent)
    TextView tvFeedbackContent;

    private List<String> mPhotoList;
    private MyComplaintPhotoAdapter mPhotoAdapter;

    private MyComplaintDetailPresenter mPresenter;

    /**
     * Read from the intent in initView. It is 0 if the extra is missing, and it is sent with both
     * the detail request and the feedback request.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint_detail);
        // Binding must come before initView, which uses rvPhoto, etContent and tvNumber right
        // away.
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void setListener() {
        mPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mPhotoList directly, because the adapter was built on that
                // same list.
                LookDetailPhotoActivity.start(mContext, mPhotoList.get(position));
            }
        });
    }

    private void initView() {
        initDataBefore("意见详情");

        id = getIntent().getIntExtra("id", 0);

        // Photos are laid out three per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPhoto.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        mPhotoList = new ArrayList<>();
        mPhotoAdapter = new MyComplaintPhotoAdapter(mPhotoList, mContext);
        rvPhoto.setAdapter(mPhotoAdapter);

        mPresenter = new MyComplaintDetailPresenter(this);
        mPresenter.getDetailData(id);

        // The counter shows the current length out of 500; typing 12 characters shows "12/500".
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                tvNumber.setText(len + "/500");
            }
        });
    }

    public static void start(Activity activity, int id, int requestCode) {
        Intent intent = new Intent(activity, MyComplaintDetailActivity.class);
        intent.putExtra("id", id);
        // The caller receives RESULT_OK on this request code once feedback has been sent.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void getDetailDataSuccessCallback(MyComplaintDetailModel data) {
        // With no data, or a closing screen, every view keeps its initial state.
        if (isFinishing() || data == null) return;
        tvContent.setText(data.complaintContent);
        // All three optional sections are hidden first, so that only the branch for the current
        // status makes some of them visible.
        llAnswer.setVisibility(View.GONE);
        flFeedbacked.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);
        // Status 0 shows only the state label. Status 1 shows the reply and the feedback form. Any
        // other value shows the reply and the feedback already given.
        if (data.complaintStatus == 0) {
            tvState.setText("未处理");
        } else if (data.complaintStatus == 1) {
            tvState.setText("已处理");
            llAnswer.setVisibility(View.VISIBLE);
            tvReplyTime.setText(data.operTime);
            tvReplyContent.setText(data.operMark);
            llFeedback.setVisibility(View.VISIBLE);
        } else {
            tvState.setText("已反馈");
            llAnswer.setVisibility(View.VISIBLE);
            tvReplyTime.setText(data.operTime);
            tvReplyContent.setText(data.operMark);
            flFeedbacked.setVisibility(View.VISIBLE);
            // Only the exact string "0" gives the unsatisfied label; any other value, including
            // null, gives the satisfied one.
            tvFeedback.setText("0".equals(data.fdResults) ? "不满意" : "满意");
            tvFeedbackContent.setText(data.fdContent);
        }
        // The presenter turns the complaintImgs value into a list of strings. These are appended
        // to the list the adapter shows, and the grid is then redrawn.
        mPhotoList.addAll(mPresenter.getListForString(data.complaintImgs));
        mPhotoAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btnNo, R.id.btnYes})
    public void onViewClicked(View view) {
        // The view id decides the result value: 0 for the No button and 1 for the Yes button, the
        // same codes the detail display reads back from fdResults.
        switch (view.getId()) {
            case R.id.btnNo:
                requestFeedback(0);
                break;
            case R.id.btnYes:
                requestFeedback(1);
                break;
        }
    }

    private void requestFeedback(int res) {
        String url = "/app/service/complaint/feebback";
        // The typed text is sent as it is, even when empty, together with the complaint id from
        // the intent.
        QSHttp.post(url).param("fdResults", res)
                .param("fdContent", etContent.getText().toString())
                .param("userComplaintId", id)
                .tag("userComplaintId")
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        ToastUtil.show("反馈成功");
                        // The result is set before finish so that the caller's onActivityResult
                        // sees RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
