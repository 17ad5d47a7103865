/*
 * Shows one venue-use certificate request fetched from the server and lets staff mark it as
 * handled. start packs the id and status extras; initData reads them and posts the id to the query
 * endpoint. That callback fills the text views, keeps the server's record id and three image URLs
 * in fields, and loads those images. Tapping an image opens the stored URL in
 * LookDetailPhotoActivity. Confirming btnYes posts the stored record id to the status endpoint,
 * then closes the screen and sends a notice to WaitHandleOrderFragment.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpPhotoView;

import org.song.http.QSHttp;

public class HandleCdsyActivity extends BaseActivity {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.upImageView1)
    ImageView upImageView1;
    @Bind(R.id.upImageView2)
    ImageView upImageView2;
    @Bind(R.id.upImageView3)
    ImageView upImageView3;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.btnYes)
    Button btnYes;
    @Bind(R.id.btnNo)
    Button btnNo;
    @Bind(R.id.tvQtwj)
    TextView tvQtwj;
    /**
     * id is the request id passed in through start; status decides whether btnYes is shown.
     */
    int id, status;
    /**
     * Image URLs kept from the last query so the image click handler can open them; until the
     * query completes they are null, and a tap passes null along.
     */
    String frontIdCard, reverseIdCard, roomNumbers;
    /**
     * Record id taken from the query response and used by requestHandle, separate from the id
     * extra; it stays 0 until the response arrives.
     */
    int cdsyid;

    public static void start(Context context, int id, int status) {
        Intent intent = new Intent(context, HandleCdsyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected Object getLayout() {
        return R.layout.activity_handle_cdsy;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The default passed here is the field's current value, which is 0 on a fresh instance, so
        // a missing extra queries id 0.
        id = (int) getBundle("id", id);
        // A missing status extra falls back to 1, which leaves btnYes visible.
        status = (int) getBundle("status", 1);
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("场地使用证明");
        upPhotoView.setUpMode(false);
        // Only status values below 2 show the confirm button: status 1 shows it, while 2 or 3
        // hides it.
        btnYes.setVisibility(status >= 2 ? View.GONE : View.VISIBLE);
    }

    private void requestData() {
        QSHttp.post("/app/parkService/useSite/queryAreaUseSiteAllInfo")
                .param("id", id)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {
                        tvName.setText(data.getString("companyName"));
                        tvPark.setText(data.getString("parkRegionName"));
                        tvNum.setText(data.getString("roomNumber"));
                        // getIntValue yields 0 when the key is absent, so a response without "id"
                        // makes the later status update post id 0.
                        cdsyid = data.getIntValue("id");
                        // The assignment inside the argument both stores the URL for the click
                        // handler and passes it to the loader; the corner radius is 5dp converted
                        // to pixels.
                        ImageManager.loadRoundImage(getApplication(), PixelUtil.dp2px(5),
                                frontIdCard = data.getString("frontidCard"), upImageView1);
                        ImageManager.loadRoundImage(getApplication(), PixelUtil.dp2px(5),
                                reverseIdCard = data.getString("reverseidCard"), upImageView2);
                        ImageManager.loadRoundImage(getApplication(), PixelUtil.dp2px(5),
                                roomNumbers = data.getString("busLicense"), upImageView3);
                        upPhotoView.setListImg(data.getString("otherFile"));
                    }
                });
    }

    @OnClick(R.id.btnYes)
    public void onViewClicked() {
        Bundle data = new Bundle();
        data.putString("title", "完成办理");
        data.putString("text", "是否确认完成该场地使用证明？");
        data.putString("ok", "确认");
        data.putString("cancel", "取消");
        PopTips.instance(data, new PopTips.DialogListener() {
            @Override
            public void onClick(boolean ok) {
                // Cancelling the dialog does nothing; only confirmation sends the update.
                if (ok)
                    requestHandle();
            }
        }).show(getSupportFragmentManager(), "PopTips");
    }

    /**
     * Posts the record id from the query response, not the id extra, with type 1; on success the
     * toast, finish and notice run in that order.
     */
    private void requestHandle() {
        QSHttp.post("/app/parkService/useSite/updateAreaUseSiteStatus")
                .param("id", cdsyid)
                .param("type", 1)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {
                        ToastUtil.show("办理成功");
                        finish();
                        // Sends an empty payload to whatever listens under the
                        // WaitHandleOrderFragment key.
                        NoticeManager.sendNotice("WaitHandleOrderFragment", "");
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.upImageView1, R.id.upImageView2, R.id.upImageView3})
    public void onViewClicked(View view) {
        // Each image maps to the URL loaded into it; ids not listed fall through without action.
        switch (view.getId()) {
            case R.id.upImageView1:
                LookDetailPhotoActivity.start(this, frontIdCard);
                break;
            case R.id.upImageView2:
                LookDetailPhotoActivity.start(this, reverseIdCard);
                break;
            case R.id.upImageView3:
                LookDetailPhotoActivity.start(this, roomNumbers);
                break;
        }
    }
}
