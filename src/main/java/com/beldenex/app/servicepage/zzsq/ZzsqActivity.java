/*
 * Screen for applying to sublet rented rooms. initData asks the server for the user's park and
 * room numbers; the reply sets parkId and the park name and fills the room tags. Next checks that
 * at least one room is selected and joins the selected rooms with commas. It then asks for
 * confirmation and submits them with parkId. A successful submit closes this screen and opens the
 * record list; the menu button opens that list directly. initEvent closes the screen when
 * checkLoginAndJump returns false.
 */
package com.beldenex.app.servicepage.zzsq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.song.http.QSHttp;

/**
 * 转租申请
 */
public class ZzsqActivity extends BaseActivity {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Set from the query reply and sent with the submit request; it stays 0 until the reply
     * arrives.
     */
    int parkId;
    /**
     * Room numbers in the same order as the tags, so a selected tag position indexes straight into
     * this array.
     */
    String[] roomArr;

    @Override
    protected Object getLayout() {
        return R.layout.activity_zzsq;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QSHttp.post("/app/parkService/subletApply/query")
                .param("userId", AppData.getInstance().getUserId())
                .param("companyId", AppData.getInstance().getUser().getCurrentCompany().companyId)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jo) {
                        // fastjson's getIntValue gives 0 when "parkId" is absent.
                        parkId = jo.getIntValue("parkId");
                        tvName.setText(jo.getString("parkName"));
                        JSONArray jsonArray = jo.getJSONArray("roomNumbers");
                        setData(jsonArray);
                    }
                });
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("转租申请", "申请记录");
    }

    @Override
    protected void initEvent() {
        if (!checkLoginAndJump())
            finish();
    }

    private void setData(JSONArray jsonArray){
        // Copies each room number as a string; the tag adapter shows one tag per entry.
        roomArr = new String[jsonArray.size()];
        for (int i=0; i<jsonArray.size(); i++)
            roomArr[i] = jsonArray.getString(i);
        tagFlowLayout.setAdapter(new TagAdapter<String>(roomArr) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // The view is inflated with the parent but not attached to it, and the adapter
                // returns it for the layout to add.
                TextView tv = (TextView) LayoutInflater.from(ZzsqActivity.this).inflate(R.layout.item_flow_number, parent, false);
                tv.setText(t);
                return tv;
            }
        });
    }

    @OnClick({R.id.tvMenu, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMenu:
                startActivity(ZzsqRecordActivity.class);
                break;
            case R.id.tvNext:
                // Stops with a toast when no room is selected. This also ensures num is non-empty
                // before substring(1) below.
                if (tagFlowLayout.getSelectedList().size() == 0){
                    ToastUtil.show("请选择房间");
                    return;
                }
                String num = "";
                // Prefixes each selected room with a comma in the selection set's iteration order,
                // and substring(1) then drops the leading comma. For example, rooms "101" and
                // "102" give ",101,102" and then "101,102".
                for (int pos: tagFlowLayout.getSelectedList()){
                    num += "," + roomArr[pos];
                }
                num = num.substring(1);
                final String finalNum = num;
                PopAlert.instance("转租申请", "您确定将房号为" + num + "的在租房做转租申请吗？", new PopAlert.DialogListener() {
                    @Override
                    public void onClick(boolean isConfirm) {
                        // Only a confirm submits; cancelling leaves the screen as it was.
                        if (isConfirm)
                            postData(finalNum);
                    }
                }).show(getSupportFragmentManager(), "PopAlert");
                break;
        }
    }

    private void postData(String num){
        QSHttp.post("/app/parkService/subletApply/submit")
                .param("userId", AppData.getInstance().getUserId())
                .param("parkId", parkId)
                .param("roomNumbers", num)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String jo) {
                        // After a successful submit, this screen closes and the record list opens.
                        finish();
                        startActivity(ZzsqRecordActivity.class);
                    }
                });
    }
}
