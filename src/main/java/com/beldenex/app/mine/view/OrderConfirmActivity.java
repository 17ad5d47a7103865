/*
 * Confirms a delivery order for one commodity. It receives the commodity and count, fetches the
 * customer's name, park area, room and phone from the server, and lets the user edit and save the
 * room and phone before placing the order. The server may also return gift activities, which are
 * offered in a popup; the choice sets giveType and is appended to the order line. Edit mode is a
 * single flag toggled by switchEdit, and the next button is disabled while it is on, so an order
 * can only be created outside edit mode and with a non-empty room number. Creating the order opens
 * the payment page with the order id and amount the server returns.
 */
package com.beldenex.app.mine.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.CommodityModel;

import org.song.http.QSHttp;

public class OrderConfirmActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.llBack1) LinearLayout llBack1;
    @Bind(R.id.tvCommodity)
    TextView tvCommodity;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.etNum)
    EditText etNum;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.llBack2) LinearLayout llBack2;
    @Bind(R.id.tvNext)
    TextView tvNext;

    /**
     * Customer address record id from getClientInfo, sent back when the address is saved; it stays
     * 0 until that request completes.
     */
    int id;
    /**
     * Free gift count from the server. Above 0 it adds a gift line to the order text, and it is
     * passed unchanged to goPayment.
     */
    int isOne;
    CommodityModel commodityModel;
    int count;
    /**
     * Id of the gift activity chosen in the popup, 0 when none was picked, and sent as is to
     * goPayment.
     */
    int giveType;
    /**
     * Edit-mode flag, false at start and flipped only by switchEdit.
     */
    boolean isEdit;
    @Override
    protected Object getLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults apply when the extras are missing: an empty CommodityModel and a count of 1.
        commodityModel = getBundle("commodityModel", new CommodityModel());
        count = getBundle("count", 1);
        requestData();
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("配送信息");

        // Shadow radius and offsets are derived from dp, and the offsets use integer division: if
        // 10dp were 30 px the offsets would be 10 px, and if 3dp were 9 px they would be 3 px.
        int r = PixelUtil.dp2px(10);
        ShadowDrawable.setShadowDrawable(llBack1, Color.WHITE, r, 0x4051AEEB, r, r/3, r/3);
        r = PixelUtil.dp2px(3);
        ShadowDrawable.setShadowDrawable(llBack2, Color.WHITE, r, 0x4051AEEB, r, r/3, r/3);
        // For name "Water", bulk "18L", count 2 and unit "桶", this reads "您的订单:Water18L/2桶". The
        // gift and activity lines appended later are added to this text.
        tvCommodity.setText(String.format("您的订单:%s/%s", commodityModel.name+commodityModel.bulk, count+commodityModel.getUnit()));
    }


    @Override
    protected void initEvent() {
        PopTips.instance("温馨提示：\n配送范围仅限本园区。").show(getSupportFragmentManager(), "PopTips");
    }

    private void requestData() {
        QSHttp.post("/app/parkService/barrelledWater/getClientInfo")
                .param("amount", count)
                .param("goodsId", commodityModel.id)
                .param("type", commodityModel.type)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject js) {
                        // fastjson's getIntValue gives 0 for a missing key, so id and isOne fall
                        // back to 0.
                        id = js.getIntValue("id");
                        isOne = js.getIntValue("isOne");

                        tvName.setText(js.getString("username"));
                        tvPark.setText(js.getString("parkRegion"));
                        etNum.setText(js.getString("roomNumber"));
                        etPhone.setText(js.getString("mobile"));

                        if (isOne > 0)
                            tvCommodity.append("\n另送：赠品桶装水/"+isOne+"桶");


                        // The gift popup appears only after the address fields have been filled,
                        // and not at all when gives is missing or empty.
                        showPop(js.getJSONArray("gives"));
                    }
                });
    }

    private void showPop(final JSONArray jsonArray){
        if (jsonArray==null  ) return;
        if (jsonArray.size()==0) return;

        PopWaterManjian pop = new PopWaterManjian();
        pop.setInfoList(jsonArray);
        pop.show(this);
        pop.setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
            @Override
            public void onClick(Integer position) {
                // position indexes the same array that the popup listed, so the chosen entry's id
                // becomes giveType and its info text is appended to the order line.
                giveType = jsonArray.getJSONObject(position).getIntValue("id");
                tvCommodity.append("\n活动："+jsonArray.getJSONObject(position).getString("info"));
            }
        });


    }


    private void updateData() {
        QSHttp.post("/app/parkService/barrelledWater/updateUserAddress")
                .param("id", id)
                .param("mobile", etPhone.getText().toString())
                .param("roomNumber", etNum.getText().toString())
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String js) {
                        // switchEdit runs from the completion callback, so edit mode ends only
                        // once the save request completes.
                        switchEdit();
                    }
                });
    }

    @OnClick({R.id.tvEdit, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                // In edit mode a tap saves: an empty room number shows a toast and keeps editing,
                // and otherwise updateData sends both fields. Outside edit mode a tap only enters
                // editing.
                if (isEdit) {
                    if (etNum.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入房间号");
                        return;
                    }
                    updateData();
                } else {
                    switchEdit();
                }
                break;
            case R.id.tvNext:
                // The room number shown here is checked but not sent. goPayment receives only the
                // commodity, count, gift count and chosen activity, so the address reaches the
                // server only through updateData.
                if (etNum.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入房号");
                    return;
                }
                createOrder();
                break;
        }
    }

    private void createOrder(){
        QSHttp.post("/app/parkService/barrelledWater/goPayment")
                .param("goodsId", commodityModel.id)
                .param("amount", count)
                .param("isOne", isOne)
                .param("giveType", giveType)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject js) {
                        // payMoney is read with getIntValue, so any fractional part of the
                        // returned amount is dropped.
                        PayPageActivity.start(OrderConfirmActivity.this,  js.getIntValue("id"), js.getIntValue("payMoney"), 0);
                    }
                });
    }

    private void switchEdit(){
        // Every UI change below depends on the flipped flag, so calling this twice restores the
        // previous state.
        isEdit = !isEdit;
        tvEdit.setText(isEdit ? "保存地址" : "修改地址");
        Drawable drawable = getResources().getDrawable(isEdit ? R.mipmap.ic_confirm : R.mipmap.ic_edit);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are first set
        // to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEdit.setCompoundDrawables(drawable, null, null, null);

        // Next is disabled while editing, so an order cannot be placed while address edits are
        // unsaved.
        tvNext.setEnabled(!isEdit);
        etNum.setTextColor(getResources().getColor(isEdit ? R.color.c_5090d7 : R.color.text9));
        etPhone.setTextColor(getResources().getColor(isEdit ? R.color.c_5090d7 : R.color.text9));
        etNum.setEnabled(isEdit);
        etPhone.setEnabled(isEdit);
        tvNum.setText(isEdit ? "房号(必填):" : "房号:");
        if (isEdit){
            // Entering edit mode opens the keyboard on the room field and puts the cursor after
            // its last character.
            KeyBoardUtil.showInputMethod(this, etNum);
            Selection.setSelection(etNum.getText(), etNum.getText().length());
        }
    }

}
