/*
 * Abstract activity that shows one repair report in activity_base_repair and leaves its action
 * sections for subclasses to reveal. initViews configures the widgets and hides tvAssign, tvTop,
 * llWeixiu and llFeedback. initData reads the report id and posts it to the repair info endpoint.
 * initEvent creates the feedback adapter and attaches the two text counters. The request callback
 * passes the result to setData, which fills the views and the feedback list. The hooks are marked
 * @CallSuper, so subclass overrides must call them.
 */
package com.beldenex.app.mine.view;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.adapter.BaseRepairAdapter;
import com.beldenex.app.mine.model.RepairModel;

import java.util.ArrayList;

import org.song.http.QSHttp;

public abstract class BaseRepairActivity extends BaseActivity {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvMenu)
    TextView tvMenu;

    @Bind(R.id.tvTop)
    TextView tvTop;

    @Bind(R.id.vLine)
    View vLine;

    @Bind(R.id.tvAssign)
    protected TextView tvAssign;

    @Bind(R.id.rlTop)
    RelativeLayout rlTop;

    @Bind(R.id.tvBack)
    TextView tvBack;

    @Bind(R.id.tvContent)
    TextView tvContent;

    @Bind(R.id.tvNum)
    TextView tvNum;

    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Bind(R.id.tvType)
    TextView tvType;

    @Bind(R.id.tvTime)
    TextView tvTime;

    @Bind(R.id.tvState)
    TextView tvState;

    @Bind(R.id.recyclerView)
    LoadRecycleView recyclerView;

    /**
     * id is the report id sent as reportId. replyId holds the id of the first feedback item after
     * setData runs.
     */
    protected int id, replyId;

    @Bind(R.id.llInfo)
    LinearLayout llInfo;

    @Bind(R.id.llWeixiu)
    protected LinearLayout llWeixiu;

    @Bind(R.id.tvWeixiuNumber)
    protected TextView tvWeixiuNumber;

    @Bind(R.id.etWeixiuContent)
    protected ContainsEmojiEditText etWeixiuContent;

    @Bind(R.id.upPhotoView)
    protected UpPhotoView upPhotoView;

    @Bind(R.id.btnWeixiu)
    protected Button btnWeixiu;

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

    @Bind(R.id.photoView)
    UpPhotoView photoView;

    /**
     * Created in initEvent. setData calls update on it, so initEvent must have run before a
     * response arrives.
     */
    BaseRepairAdapter baseRepairAdapter;

    @Override
    protected Object getLayout() {
        return R.layout.activity_base_repair;
    }

    @Override
    @CallSuper
    protected void initData(Bundle savedInstanceState) {
        // When the extras have no "id", 0 is used and sent as the reportId.
        id = getBundle("id", 0);
        requestData();
    }

    @Override
    @CallSuper
    protected void initViews() {
        initDataBefore("报修详情");
        // photoView only displays the report's images. upPhotoView is the upload picker, limited
        // to six images, and its label text states that limit.
        photoView.setUpMode(false);
        photoView.setPadding(getResources().getDimensionPixelSize(R.dimen.x16));
        upPhotoView.setSize(6);
        upPhotoView.setText("上传图片(最多6张)");
        recyclerView.openHeight();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gives tvAssign a 2 dp outline in colour 0xff5090d7, then hides it until a subclass shows
        // it.
        tvAssign.setBackground(ShapeUtil.getStroke(0xff5090d7, PixelUtil.dp2px(2.0f)));
        tvAssign.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        llWeixiu.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);
        // A top-to-bottom gradient from 0x11000000 to fully transparent, drawn as a faint edge
        // under the line.
        vLine.setBackground(ShapeUtil.getCornersGradient(0.0f,
            GradientDrawable.Orientation.TOP_BOTTOM, 0x11000000, 0x00000000));
    }

    @Override
    @CallSuper
    protected void initEvent() {
        // The adapter starts with an empty list and is filled later through update in setData.
        recyclerView.setAdapter(baseRepairAdapter = new BaseRepairAdapter(this, new ArrayList<>()));
        etWeixiuContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // Shows the current length against 500; for example, 37 characters shows "37/500".
                tvWeixiuNumber.setText(len + "/" + 500);
            }
        });
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                tvNumber.setText(len + "/" + 500);
            }
        });
    }

    /**
     * Protected so subclasses can call it again to reload. Only onComplete is handled here, and it
     * hands the parsed model to setData.
     */
    protected void requestData() {
        QSHttp.post("/app/service/repair/info")
            .param("reportId", id)
            .buildAndExecute(new YqhCallback<RepairModel>() {
                @Override
                public void onComplete(RepairModel result) {
                    setData(result);
                }
            });
    }

    @CallSuper
    protected void setData(RepairModel result) {
        // Resets the optional sections to hidden on every call. A repeated setData starts from the
        // same state, and subclass overrides reveal sections after calling super.
        tvAssign.setVisibility(View.GONE);
        tvTop.setVisibility(View.GONE);
        llWeixiu.setVisibility(View.GONE);
        llFeedback.setVisibility(View.GONE);
        tvContent.setText(result.reportContent);
        tvState.setTextColor(0xffff7e79);
        tvState.setText(result.getStatusInfo());
        // The state text defaults to 0xffff7e79 and turns grey for status 3 or 4. tvTop appears
        // only for status 4. For example, status 3 gives grey text with tvTop hidden, and status 4
        // gives grey text with tvTop shown.
        if (result.repairStatus == 3 || result.repairStatus == 4) {
            tvState.setTextColor(0xff999999);
        }
        tvTop.setVisibility(result.repairStatus == 4 ? View.VISIBLE : View.GONE);
        photoView.setListImg(result.reportImg);
        tvNum.setText(result.roomNumber);
        tvPhone.setText(result.mobile);
        tvType.setText(result.dictType);
        tvTime.setText(TimeUtils.dateToString(result.comTime, "yyyy-MM-dd HH:mm:ss"));
        baseRepairAdapter.update(result.repairReportFeedbacks);
        // When the feedback list is empty, replyId keeps whatever value it held before this call.
        if (baseRepairAdapter.getItemCount() > 0) {
            replyId = baseRepairAdapter.getItem(0).id;
        }
    }

    /**
     * Forwards every activity result to upPhotoView so that images picked from another activity
     * reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }

}
