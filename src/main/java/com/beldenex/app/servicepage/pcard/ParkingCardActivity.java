/*
 * Shows the parking card options returned by the server and starts the application flow for the
 * one the user taps. requestData hides the period rows and posts to the parking-card endpoint. For
 * each returned card whose name matches one of five fixed labels, it fills the price, keeps the id
 * and reveals the row; it also stores the isNum and isContract flags. onViewClicked maps the
 * tapped row to a card type and its stored id, then either calls jump with a count of 1 or first
 * asks PopInputCard for a count. jump picks the next screen from isContract.
 */
package com.beldenex.app.servicepage.pcard;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;

import org.song.http.QSHttp;

public class ParkingCardActivity extends BaseActivity {
    @Bind(R.id.flTop)
    FrameLayout flTop;
    @Bind(R.id.llMonth)
    View llMonth;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvMonthCost)
    TextView tvMonthCost;
    @Bind(R.id.tvMouthGet)
    TextView tvMouthGet;
    @Bind(R.id.llQuarter)
    LinearLayout llQuarter;
    @Bind(R.id.vLine3)
    View vLine3;
    @Bind(R.id.tvQuarterCost)
    TextView tvQuarterCost;
    @Bind(R.id.tvQuarterGet)
    TextView tvQuarterGet;
    @Bind(R.id.llYearHalf)
    LinearLayout llYearHalf;
    @Bind(R.id.vLine4)
    View vLine4;
    @Bind(R.id.tvYearHalfCost)
    TextView tvYearHalfCost;
    @Bind(R.id.tvYearHalfGet)
    TextView tvYearHalfGet;
    @Bind(R.id.llYear)
    View llYear;
    @Bind(R.id.vLine2)
    View vLine2;
    @Bind(R.id.tvYearCost)
    TextView tvYearCost;
    @Bind(R.id.tvYearGet)
    TextView tvYearGet;
    @Bind(R.id.vSqbltck)
    View vSqbltck;
    @Bind(R.id.vLine5)
    View vLine5;
    @Bind(R.id.tvSqbltckCost)
    TextView tvSqbltckCost;
    @Bind(R.id.tvSqbltckGet)
    TextView tvSqbltckGet;
    @Bind(R.id.llSqbltck)
    LinearLayout llSqbltck;

    @Override
    protected Object getLayout() {
        return R.layout.activity_parking_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loading starts the card request; the period rows stay hidden until its callback reveals
        // the ones the server returns.
        requestData();
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("停车卡办理", "申请记录");
        // Each of the five divider lines gets the same top-to-bottom gradient drawable from
        // ShapeUtil; the calls differ only in the target view.
        vLine.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0, 285212672));
        vLine2.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0, 285212672));
        vLine3.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0, 285212672));
        vLine4.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0, 285212672));
        vLine5.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, 0, 285212672));
    }

    @Override
    protected void initEvent() {
        // tvMenu has no @Bind field, so it is looked up directly; tapping it opens
        // ApplyRecordActivity.
        findViewById(R.id.tvMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ApplyRecordActivity.class);
            }
        });
        // When checkLoginAndJump reports false, the activity finishes right after its menu
        // listener is set.
        if (!checkLoginAndJump()) {
            finish();
        }
    }

    private void requestData() {
        // The month, year, quarter and half-year rows are hidden before the request so only cards
        // present in the response become visible; llSqbltck is not reset here.
        llMonth.setVisibility(View.GONE);
        llYear.setVisibility(View.GONE);
        llQuarter.setVisibility(View.GONE);
        llYearHalf.setVisibility(View.GONE);
        QSHttp.post("/app/parkService/parkingCard/getParkingCards")
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject entity) {
                        // A missing parkingCards array leaves those rows hidden, but the flags
                        // below are still read from the response.
                        JSONArray array = entity.getJSONArray("parkingCards");
                        if (array != null) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                final String name = obj.getString("name");
                                // fastjson's getIntValue yields 0 for a missing oldPrice, and
                                // StringUtil formats that value for display.
                                String money = StringUtil.formatPrice(obj.getIntValue("oldPrice"));
                                // Names are matched exactly against fixed labels. A card with any
                                // other name is ignored, and a repeated name overwrites the
                                // earlier price and id.
                                if ("月卡".equals(name)) {
                                    tvMonthCost.setText(money);
                                    monthId = obj.getIntValue("id");
                                    llMonth.setVisibility(View.VISIBLE);
                                } else if ("季卡".equals(name)) {
                                    tvQuarterCost.setText(money);
                                    quarterId = obj.getIntValue("id");
                                    llQuarter.setVisibility(View.VISIBLE);
                                } else if ("半年卡".equals(name)) {
                                    tvYearHalfCost.setText(money);
                                    yearHalfId = obj.getIntValue("id");
                                    llYearHalf.setVisibility(View.VISIBLE);
                                } else if ("年卡".equals(name)) {
                                    tvYearCost.setText(money);
                                    yearId = obj.getIntValue("id");
                                    llYear.setVisibility(View.VISIBLE);
                                } else if ("申请办理停车卡".equals(name)) {
                                    // This card gets no price text; only its id is stored and its
                                    // row shown.
                                    sqbltckId = obj.getIntValue("id");
                                    llSqbltck.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // isNum decides in onViewClicked whether the count popup appears;
                        // isContract decides in jump which screen opens.
                        isNum = entity.getIntValue("isNum");
                        isContract = entity.getBoolean("isContract");
                    }
                });
    }

    /**
     * These ids stay 0 until the request callback sets them, and onViewClicked passes whatever
     * value is current at tap time.
     */
    int monthId;
    int quarterId;
    int yearId;
    int yearHalfId;
    int sqbltckId;
    //0不需要选择张数  1需要选择张数
    int isNum;
    boolean isContract;

    @OnClick({R.id.vMouth, R.id.tvMouthGet, R.id.vYear, R.id.tvYearGet, R.id.vQuarter,
            R.id.tvQuarterGet, R.id.vYearHalf, R.id.tvYearHalfGet, R.id.vSqbltck,
            R.id.tvSqbltckGet})
    public void onViewClicked(View view) {
        // type is the code PopInputCard uses to pick its title and month factor: 1 month, 2
        // quarter, 3 half-year, 4 year, 5 the sqbltck row.
        int type = 0;
        int finalID = 0;
        // Each row has two click targets, the row view and its Get text, which share a case so
        // either one starts the same flow.
        switch (view.getId()) {
            case R.id.vMouth:
            case R.id.tvMouthGet:
                type = 1;
                finalID = monthId;
                break;
            case R.id.vYear:
            case R.id.tvYearGet:
                type = 4;
                finalID = yearId;
                break;
            case R.id.vQuarter:
            case R.id.tvQuarterGet:
                type = 2;
                finalID = quarterId;
                break;
            case R.id.vYearHalf:
            case R.id.tvYearHalfGet:
                type = 3;
                finalID = yearHalfId;
                break;
            case R.id.vSqbltck:
            case R.id.tvSqbltckGet:
                type = 5;
                finalID = sqbltckId;
                break;
        }
        // Example: with isNum 0, tapping tvQuarterGet calls jump(quarterId, 1) without showing the
        // popup.
        if (isNum == 0) {
            jump(finalID, 1);
        } else {
            PopInputCard c = PopInputCard.newInstance(PopInputCard.class, buildBundle("type", type));
            // finalID is reassigned in the switch, so it is not effectively final; it is copied
            // into a final local for the anonymous listener to capture.
            final int finalID1 = finalID;
            c.setDialogListener(new PopInputCard.DialogListener() {
                @Override
                public void onClick(boolean isOK, int num) {
                    // A cancel press reports isOK false and starts nothing.
                    if (isOK) {
                        jump(finalID1, num);
                    }
                }
            });
            c.show(this);
        }
    }

    /**
     * The card id and count travel to the next screen under the keys id and count. isContract,
     * taken from the last response, decides which screen receives them.
     */
    private void jump(int id, int num) {
        if (isContract) {
            startActivity(UploadHetongActivity.class, buildBundle("id", id, "count", num));
        } else {
            startActivity(InputNumberActivity.class, buildBundle("id", id, "count", num));
        }
    }
}
