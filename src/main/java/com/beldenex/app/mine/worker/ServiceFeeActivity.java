/*
 * Collects a service-fee payment: loads a two-level category dictionary, lets the user pick a
 * category pair in a picker and a park on a separate screen, validates the typed customer name,
 * phone and amount, then posts an order and opens the payment page with the returned id and
 * amount. Fields carry the state between steps: list and list2 hold the dictionary, dicName and
 * subDicName the picked pair, and searchBean the picked park. The dictionary must load before the
 * picker opens, and searchBean is set only by onActivityResult.
 */
package com.beldenex.app.mine.worker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.ServiceFeeModel;
import com.beldenex.app.mine.region.SelectParkActivity2;
import com.beldenex.app.mine.view.PayPageActivity;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ServiceFeeActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvFwlx)
    TextView tvFwlx;
    @Bind(R.id.tvCsgs)
    TextView tvCsgs;
    @Bind(R.id.tvYq)
    TextView tvYq;
    @Bind(R.id.tvXzyq)
    TextView tvXzyq;
    @Bind(R.id.tvKhm)
    TextView tvKhm;
    @Bind(R.id.tvSrkhm)
    TextView tvSrkhm;
    @Bind(R.id.tvLxfs)
    TextView tvLxfs;
    @Bind(R.id.tvSrlxfs)
    TextView tvSrlxfs;
    @Bind(R.id.tvJe)
    TextView tvJe;
    @Bind(R.id.tvJfje)
    TextView tvJfje;
    @Bind(R.id.llitem)
    LinearLayout llitem;
    @Bind(R.id.tvQzf)
    TextView tvQzf;
    @Bind(R.id.tvZcgs)
    TextView tvZcgs;
    @Bind(R.id.tvMenu)
    TextView tvMenu;

    /**
     * A new picker is built on every tap of a picker field instead of being reused.
     */
    private OptionsPickerView pvOptions;
    /**
     * Top-level category names; null until the dictionary request succeeds, and onViewClicked
     * treats null as not yet loaded.
     */
    private List<String> list;
    /**
     * Child names per category, index-aligned with list, so list2.get(i) holds the children of
     * list.get(i).
     */
    private List<List<String>> list2;
    /**
     * Set only by the picker callback in select and sent with createOrder. It stays null if the
     * user never confirms a pick.
     */
    String dicName;
    String subDicName;
    /**
     * Park returned by SelectParkActivity2; null until a successful result arrives.
     */
    SearchBean searchBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_service);
        // Binding comes after setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        initView();
    }

    protected void initView() {
        initDataBefore("服务商专用服务费", "缴费记录");
        initEvent();
    }

    @Override
    protected void initEvent() {
        requestData();
    }

    /**
     * list is replaced only inside the callback, so it stays null until the first response
     * arrives.
     */
    protected void requestData() {
        QSHttp.post("/app/parkService/serviceFee/dic")
                .buildAndExecute(new YqhCallback<List<ServiceFeeModel>>() {
                    @Override
                    public void onComplete(List<ServiceFeeModel> data) {
                        list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            ServiceFeeModel model = data.get(i);
                            list.add(model.name);
                        }
                        // Built in the same category order as list so that option1 indexes both.
                        // For example, categories A with children x and y and B with none give
                        // list [A, B] and list2 [[x, y], []].
                        list2 = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            ServiceFeeModel model = data.get(i);
                            List<String> llist = new ArrayList<>();
                            for (int j = 0; j < model.child.size(); j++) {
                                llist.add(model.child.get(j).name);
                            }
                            list2.add(llist);
                        }
                    }
                });

    }

    @OnClick({R.id.tvMenu, R.id.tvZcgs, R.id.tvQzf, R.id.tvXzyq, R.id.tvCsgs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // While the dictionary is unloaded, a tap only re-requests it and opens nothing, so
            // the user must tap again once it has arrived.
            case R.id.tvCsgs:
                if (list == null) {
                    requestData();
                    return;
                } else {
                    select("", list, list2, tvCsgs, tvZcgs);
                }
                break;
            case R.id.tvZcgs:
                if (list == null) {
                    requestData();
                    return;
                } else {
                    // Both fields open the same picker and receive the same pair: tvCsgs gets the
                    // category and tvZcgs its child.
                    select("", list, list2, tvCsgs, tvZcgs);
                }
                break;
            case R.id.tvMenu:
                startActivity(PaymentRecordActivity.class);
                break;
            case R.id.tvQzf:
                // Checks run top to bottom and stop at the first failure with a toast. The phone
                // format check runs only after the empty check passes, and the park is checked
                // through tvXzyq's text, which onActivityResult sets together with searchBean.
                if (tvCsgs.getText().toString().isEmpty()) {
                    ToastUtil.show("请选择服务类型");
                    return;
                }
                if (tvXzyq.getText().toString().isEmpty()) {
                    ToastUtil.show("请选择你的园区");
                    return;
                }
                if (tvSrkhm.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入客户名");
                    return;
                }
                if (tvSrlxfs.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入联系方式");
                    return;
                }
                if (!StringUtil.isMobileNumber(tvSrlxfs.getText().toString())) {
                    ToastUtil.show("请输入正确的联系电话");
                    return;
                }
                // The amount is checked only for emptiness and is sent exactly as typed.
                if (tvJfje.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入需要缴费的金额");
                    return;
                }
                createOrder();
                break;
            case R.id.tvXzyq:
                // Request code 1 is the value onActivityResult checks before reading the chosen
                // park.
                startActivityForResult(SelectParkActivity2.class, 1);
                break;
        }
    }


    /**
     * Sends the picked pair, the park id and the typed fields as form params. On success the
     * response's id and payMoney are read as ints and passed to PayPageActivity together with the
     * constant 8.
     */
    private void createOrder() {
        QSHttp.post("/app/parkService/serviceFee/createOrder")
                .param("dicName", dicName)
                .param("subDicName", subDicName)
                .param("parkId", searchBean.getId())
                .param("name", tvSrkhm.getText().toString())
                .param("mobile", tvSrlxfs.getText().toString())
                .param("price", tvJfje.getText().toString())
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {

                        PayPageActivity.start(ServiceFeeActivity.this, data.getIntValue("id"), data.getIntValue("payMoney"), 8);

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled park selection keeps the previous searchBean and label unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The chosen park arrives as a serialized SearchBean under the extra key SearchBean.
            searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            tvXzyq.setText(searchBean.getName());
        }
    }

    //条件选择器初始化
    private void select(String title, final List<String> list, final List<List<String>> list2, final TextView dicView, final TextView subDicView) {
        // The listener writes the confirmed pair both to the fields used by createOrder and to the
        // two views passed in.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String dicName = list.get(option1);
                List<String> children = list2.get(option1);
                // A category with no children yields an empty sub-name instead of indexing an
                // empty list. With list2 [[x, y], []], picking B gives subDicName "" and picking A
                // with the second child gives y.
                String subDicName = children.isEmpty() ? "" : children.get(option2);
                // The qualified this is needed because the local dicName and subDicName shadow the
                // fields.
                ServiceFeeActivity.this.dicName = dicName;
                ServiceFeeActivity.this.subDicName = subDicName;
                dicView.setText(dicName);
                subDicView.setText(subDicName);
            }
        })
                .setTitleText(title)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)
                .setCancelColor(Color.parseColor("#101010"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setTitleSize(16)//标题文字大小
                .setDividerColor(Color.parseColor("#E4E5E7"))//设置分割线的颜色
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(16)
                .setSelectOptions(0, 0)  //设置默认选中项
                .build();
        // The third level is null, so the picker shows two columns.
        pvOptions.setPicker(list, list2, null);
        pvOptions.show();
    }
}
