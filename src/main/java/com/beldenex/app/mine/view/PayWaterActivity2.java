/*
 * Sells drinking-water products. It fetches the product list from the server, shows each product
 * as a tag, keeps exactly one selected, lets the user set a quantity from 1 to 99 and shows the
 * total and the struck-through original total. requestData hands the list to setData, which builds
 * the tag adapter and preselects the first product. Selecting a tag sets commodityModel and
 * position and redraws. The quantity controls change count and redraw, and tvNext passes count and
 * commodityModel to order confirmation.
 */
package com.beldenex.app.mine.view;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.CommodityModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 直饮水服务
 */
public class PayWaterActivity2 extends BaseActivity {


    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvPriceRow)
    TextView tvPriceRow;
    @Bind(R.id.tvRolus)
    TextView tvRolus;
    @Bind(R.id.ivRolus)
    ImageView ivRolus;

    @Bind(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Index of the currently selected tag, kept so the selection can be restored when the user
     * taps the selected tag off.
     */
    int position;
    TagAdapter tagAdapter;

    List<String> tagList = new ArrayList<>();
    List<CommodityModel> commodityModels=new ArrayList<>();
    /**
     * Starts as an instance rather than null, so the price checks in onViewClicked can run before
     * the server list arrives.
     */
    CommodityModel commodityModel=new CommodityModel();
    /**
     * Quantity shown and ordered. A selected product with price 0 forces it to 1.
     */
    int count=2;

    @Override
    protected Object getLayout() {
        return R.layout.activity_pay_water2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("直饮水服务","已办套餐");
        tagFlowLayout.setMaxSelectCount(1);

        // Strikes through the original-price text, so the discounted price reads against it.
        tvPriceRow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //文字中间加横线
    }

    @Override
    protected void initEvent() {
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Tapping the only selected tag empties the set. Reselecting the stored position
                // keeps one product always chosen.
                if(selectPosSet.isEmpty()){
                    tagAdapter.setSelectedList(position);
                }
            }
        });

        // Closes the screen whenever checkLoginAndJump returns false.
        if(!checkLoginAndJump()){
            finish();
        }
    }

    @OnClick({R.id.ivCover, R.id.tvNext, R.id.tvNum, R.id.vLess, R.id.vAdd,R.id.tvMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                if(commodityModel!=null) {
                    // Hands the chosen quantity and product to OrderConfirmActivity2 under the
                    // keys "count" and "commodityModel".
                    startActivity(OrderConfirmActivity2.class, buildBundle("count", count,"commodityModel",commodityModel));
                }
                break;
            case R.id.tvNum:
                // A zero-price product stays at quantity 1, so no quantity dialog is offered.
                if(commodityModel.price==0){
                    return;
                }
                PopInput.instance("请输入数量", InputType.TYPE_CLASS_NUMBER, new PopInput.DialogListener() {
                    @Override
                    public void onClick(boolean isOK, final String value) {
                        if (isOK) {
                            int num = StringUtil.string2int(value);
                            // Accepts only 1 to 99. For example "0" and "100" are both rejected
                            // with a toast and leave count unchanged.
                            if (num < 1 | num > 99) {
                                ToastUtil.show("数量需为" + 1 + "-" + 99);
                                return;
                            }
                            count=num;
                            refreshView(false);
                        }
                    }
                }).show(getSupportFragmentManager(), "PopInput");
                break;
            case R.id.vAdd:
                // For a zero-price product, Add resets count to 1, shows the limit toast and
                // returns without redrawing.
                if(commodityModel.price==0){
                    count=1;
                    ToastUtil.show("已达最高购买上限");
                    return;
                }
                count++;
                // The upper bound is 99. At 99 a tap makes 100, which is clamped back to 99 with a
                // toast.
                if (count > 99) {
                    ToastUtil.show("已达最高购买上限");
                    count = 99;
                }
                refreshView(false);
                break;
            case R.id.vLess:
                // At count 1 a tap only shows the minimum toast. refreshView still runs and shows
                // the unchanged value.
                if (count > 1) {
                    count--;
                } else {
                    ToastUtil.show("最低数量为" + 1);
                }
                refreshView(false);
                break;
            case R.id.tvMenu:
                startActivity(PayWater2OrderActivity.class);
                break;
        }
    }


    private void requestData() {
        // POSTs with no parameters. The reply is read for a "zywGoods" array of products and an
        // "infoImg" image URL.
        QSHttp.post("/app/parkService/drinkingWater/getZywGoods")
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jo) {

                        List<CommodityModel> list = XJSON.parserList(jo.getJSONArray("zywGoods"), CommodityModel.class);

                        // With no products there is nothing to sell, so the screen closes after a
                        // toast.
                        if(list==null||list.isEmpty()){
                            ToastUtil.show("商品没有上架");
                            finish();
                            return;
                        }

                        setData(list);

                        showImage(jo.getString("infoImg"));
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // Shows the failure's prompt in a tip dialog. Confirming it closes the
                        // activity.
                        Bundle b = new Bundle();
                        b.putString("title", "提示");
                        b.putString("text", e.getPrompt());
                        b.putString("ok", "确认");
                        PopTips.instance(b, new PopTips.DialogListener() {
                            @Override
                            public void onClick(boolean isOK) {
                                if (isOK) finish();
                            }
                        }).show(getSupportFragmentManager(), "PopTips");
                    }

                });
    }

    private void setData(List<CommodityModel> list){
        // Replaces the product list, then rebuilds the labels in the same order so tag index
        // equals list index.
        commodityModels=list;
        tagList.clear();
        for(CommodityModel item:commodityModels){
            // Each label joins name and bulk with no separator. For example name "A" and bulk "5L"
            // give "A5L".
            tagList.add(String.format("%s%s",item.name,item.bulk));
        }

        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int pos, String s) {
                View v = LayoutInflater.from(PayWaterActivity2.this).inflate(R.layout.item_commodity_config, parent, false);
                ((TextView) v.findViewById(R.id.tvType)).setText(s);
                return v;
            }

            @Override
            public void onSelected(int selectPos, View view) {
                // Records the chosen index and product, then redraws with isCover true so the
                // cover image changes too.
                position=selectPos;
                commodityModel=commodityModels.get(position);
                if(commodityModel.price==0){
                    count=1;
                }
                refreshView(true);
            }
        };
        // Marks index 0 as preselected before the adapter is attached, so the first product starts
        // selected.
        tagAdapter.setSelectedList(0);
        tagFlowLayout.setAdapter(tagAdapter);

    }


    private void showImage(String imageUrl) {
        Glide.with(this).load(imageUrl)
                .placeholder(new ColorDrawable(0xFFF2F2F2))
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        int bw = glideDrawable.getIntrinsicWidth();
                        int bh = glideDrawable.getIntrinsicHeight();
                        // Guards against dividing by a zero width. Returning false there leaves
                        // the drawable and the layout size as Glide set them.
                        if (bw == 0) return false;
                        ViewGroup.LayoutParams lp = ivRolus.getLayoutParams();
                        lp.width = (int) getResources().getDimension(R.dimen.x680);
                        // Keeps the aspect ratio at the fixed width. If x680 resolves to 680 px, a
                        // 1000×2000 image gets height 2000*680/1000 = 1360. Multiplying before
                        // dividing keeps integer precision.
                        lp.height = bh * lp.width / bw;
                        ivRolus.setLayoutParams(lp);
                        // Returning false lets Glide put the drawable into ivRolus itself.
                        return false;
                    }
                }).into(ivRolus);
    }

    /**
     * isCover is true only when a product is selected, so quantity changes redraw the text without
     * reloading the cover.
     */
    private void refreshView(boolean isCover) {
        if(commodityModel==null){
            return;
        }

        if (isCover) ImageManager.loadRoundImage2(ivCover, commodityModel.img, PixelUtil.dp2px(5));

        tvNum.setText(count+"");
        // Both totals scale with count. For example price 10 and count 3 display formatPrice(30).
        tvPrice.setText("价格："+StringUtil.formatPrice(count*commodityModel.price));
        tvPriceRow.setText("原价"+StringUtil.formatPrice(count*commodityModel.oldPrice));
    }

}
