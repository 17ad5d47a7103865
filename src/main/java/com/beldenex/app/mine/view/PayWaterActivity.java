/*
 * Runs an ordering screen for water delivery. initData sends one POST request, and its callback
 * either closes the screen when no products come back or hands the list to setData and loads a
 * picture into ivRolus. setData shows each product as a single-choice tag. Selecting a tag records
 * position and commodityModel, adjusts count for the product's type and redraws quantity, price
 * and struck-through original price. The shared fields count, position and commodityModel link the
 * tag callbacks, the click handler and refreshView; tvNext passes count and the chosen model on to
 * the order confirmation.
 */
package com.beldenex.app.mine.view;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.WaterModel;
import com.beldenex.app.common.pop.PopInput;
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

public class PayWaterActivity extends BaseActivity {

    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvRolus)
    TextView tvRolus;
    @Bind(R.id.ivRolus)
    ImageView ivRolus;
    @Bind(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvPriceRow)
    TextView tvPriceRow;

    @Override
    protected Object getLayout() {
        return R.layout.activity_pay_water;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestData();
    }

    /**
     * tagList is rebuilt in step with commodityModels, so a tag's position is also the index of
     * its product.
     */
    List<String> tagList = new ArrayList<>();
    List<CommodityModel> commodityModels = new ArrayList<>();

    @Override
    protected void initViews() {
        initDataBefore("园区送水服务", "库存配送");
        // A maximum of one selection turns the tag layout into a single-choice product picker.
        tagFlowLayout.setMaxSelectCount(1);
        tvPriceRow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    TagAdapter tagAdapter;

    @Override
    protected void initEvent() {
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Tapping the already-selected tag empties the set; re-selecting the stored
                // position keeps one product chosen at all times.
                if (selectPosSet.isEmpty()) {
                    tagAdapter.setSelectedList(position);
                }
            }
        });
        if (!checkLoginAndJump()) {
            finish();
        }
    }

    /**
     * Replaced by the chosen product in the tag adapter's onSelected; position holds that
     * product's index for restoring the selection.
     */
    CommodityModel commodityModel = new CommodityModel();
    int position;

    private void setData(List<CommodityModel> models) {
        commodityModels = models;
        tagList.clear();
        for (CommodityModel tmp : commodityModels) {
            // Name and bulk are joined with no separator, e.g. name "A" and bulk "18L" give the
            // label "A18L".
            tagList.add(String.format("%s%s", tmp.name, tmp.bulk));
        }
        tagAdapter = new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(PayWaterActivity.this).inflate(R.layout.item_commodity_config, parent, false);
                TextView tvType = (TextView) inflate.findViewById(R.id.tvType);
                tvType.setText(s);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                // Saved on the activity so the outer select listener can put the selection back
                // when it is cleared.
                PayWaterActivity.this.position = position;
                commodityModel = commodityModels.get(PayWaterActivity.this.position);
                // Type 1 products need at least 2 and type 2 products are reset to exactly 1, e.g.
                // a type 2 product at count 1 followed by a type 1 selection gives count 2; other
                // types keep the current count.
                if (commodityModel.type == 1 && count == 1) {
                    count = 2;
                }
                if (commodityModel.type == 2) {
                    count = 1;
                }
                // true also reloads the cover image, since the product changed; quantity buttons
                // pass false.
                refreshView(true);
            }
        };
        tagAdapter.setSelectedList(0);//默认点击第一个
        tagFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * Starts at 2, the minimum for type 1 products.
     */
    int count = 2;

    @OnClick({R.id.tvMenu, R.id.tvNext, R.id.ivCover, R.id.vAdd, R.id.vLess, R.id.tvNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNum:
                PopInput.instance("请输入数量", 2, new PopInput.DialogListener() {
                    @Override
                    public void onClick(boolean isPositive, String input) {
                        if (isPositive) {
                            // Accepted only between min and 99, e.g. for a type 1 product an input
                            // of 1 shows a toast and leaves count unchanged, while 5 sets count to
                            // 5.
                            int min = commodityModel.type == 1 ? 2 : 1;
                            int num = StringUtil.string2int(input);
                            if (num < min || num > 99) {
                                ToastUtil.show("数量需为" + min + "-99");
                            } else {
                                count = num;
                                refreshView(false);
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "PopInput");
                break;
            case R.id.vAdd:
                // Increments first and then clamps, so at 99 the count briefly becomes 100, is set
                // back to 99 and a toast is shown.
                count++;
                if (count > 99) {
                    ToastUtil.show("已达最高购买上限");
                    count = 99;
                }
                refreshView(false);
                break;
            case R.id.vLess:
                // The minimum follows the selected product's type, e.g. a type 2 product at count
                // 1 stays at 1; refreshView runs whether or not the count changed.
                int min = commodityModel.type == 1 ? 2 : 1;
                if (count > min) {
                    count--;
                } else {
                    ToastUtil.show("最低数量为" + min);
                }
                refreshView(false);
                break;
            case R.id.tvMenu:
                startActivity(ReserveListActivity.class);
                break;
            case R.id.tvNext:
                if (commodityModel != null) {
                    // Passes the quantity and the selected product under the keys "count" and
                    // "commodityModel".
                    startActivity(OrderConfirmActivity.class, buildBundle("count", count, "commodityModel", commodityModel));
                }
                break;
        }
    }

    private void requestData() {
        QSHttp.post("/app/parkService/barrelledWater/getParkGoodsByType")
                .buildAndExecute(new YqhCallback<WaterModel>() {
                    @Override
                    public void onComplete(WaterModel t) {
                        List<CommodityModel> models = t.getParkGoodsModels();
                        // Both a missing list and an empty list close the screen after the toast,
                        // so setData always gets at least one product and can preselect index 0.
                        if (models == null || models.isEmpty()) {
                            ToastUtil.show("商品没有上架");
                            finish();
                        } else {
                            setData(models);
                            showImage(t.getImg());
                        }
                    }
                });
    }

    private void showImage(String imageUrl) {
        Glide.with(this).load(imageUrl)
                .placeholder(new ColorDrawable(0xfff2f2f2))
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves the failed load to Glide's own handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        int imageWidth = resource.getIntrinsicWidth();
                        int imageHeight = resource.getIntrinsicHeight();
                        // Skips resizing when the width is zero, which would otherwise divide by
                        // zero below.
                        if (imageWidth == 0) return false;

                        int screenWidth = (int) getResources().getDimension(R.dimen.x680);

                        ViewGroup.LayoutParams lp = ivRolus.getLayoutParams();
                        lp.width = screenWidth;
                        // Keeps the image's aspect ratio at a fixed width, e.g. a 1000x500 image
                        // at width W gets height W*500/1000 = W/2; integer division drops any
                        // fraction.
                        lp.height = screenWidth * imageHeight / imageWidth;

                        ivRolus.setLayoutParams(lp);
                        // Returning false lets Glide still put the drawable into ivRolus after the
                        // resize.
                        return false;
                    }
                }).into(ivRolus);
    }

    private void refreshView(boolean needImageCover) {
        if (commodityModel == null) return;

        if (needImageCover) {
            // Only reloaded when the product changes, so changing the quantity does not refetch
            // the image.
            ImageManager.loadRoundImage(ivCover, commodityModel.img, PixelUtil.dp2px(5.0F));
        }

        tvNum.setText("" + count);
        // Both totals scale with count, e.g. count 3 at unit price 10 shows the formatted 30, and
        // oldPrice is scaled the same way for the struck-through line.
        tvPrice.setText("价格：" + StringUtil.formatPrice(count * commodityModel.price));
        tvPriceRow.setText("原价" + StringUtil.formatPrice(count * commodityModel.oldPrice));
    }
}
