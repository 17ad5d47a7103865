/*
 * Bottom dialog that lets a member pick a quantity of one shop item and add it to the cart.
 * initData reads the item from the arguments. initViews computes a member-discounted unit price,
 * stores it in tradePrice and shows it. Clicks then either keep tradeNum within 1..99 and redraw
 * quantity and total through refreshView, or post the cart save and broadcast refreshShopNum on
 * success. tradePrice is set only in initViews and read on every refresh, so initViews has to run
 * before any quantity change.
 */
package com.beldenex.app.member;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.mine.model.User;

import org.song.http.QSHttp;

/**
 * 添加到购物车对话框
 */
public class ShopAddDialog extends BaseDialogFragment<Boolean> {

    @Bind(R.id.ivCover)
    ImageView ivCover;
    //商品名称
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    //购买数量
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.tvJrgwc)
    TextView tvJrgwc;
    @Bind(R.id.view)
    View view;
    //商品
    MemberShopModel memberShopModel;
    /**
     * Discounted unit price as an integer string in hundredths of the shown currency, truncated by
     * the int cast in initViews.
     */
    String tradePrice;
    //购买数量
    int tradeNum = 1;

    @Override
    protected Object getLayout() {
        return R.layout.activity_shop_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        memberShopModel = getBundle("memberShopModel",new MemberShopModel());
    }

    @Override
    protected void initViews(Dialog dialog) {
        // Tapping the bound view closes the dialog without adding anything.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopAddDialog.this.dismiss();
            }
        });
        // Anchors the dialog to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageManager.loadRoundImage2(ivCover, memberShopModel.tradeImg, PixelUtil.dp2px(5));
        tvName.setText(memberShopModel.tradeName);
        User.MemberInfo memberInfo = AppData.getInstance().getUser().memberInfo;
        double discount;
        // Discounts are on a scale of 10, where 10 is full price. A member who is both company and
        // personal gets the lower, cheaper rate, and a non-member pays full price.
        if(memberInfo.isCompanyMember && memberInfo.isPersonalMember){
            discount = Math.min(memberShopModel.getCompanyDiscount(), memberShopModel.getPersonalDiscount());
        } else if(memberInfo.isCompanyMember) {
            discount = memberShopModel.getCompanyDiscount();
        } else if(memberInfo.isPersonalMember) {
            discount = memberShopModel.getPersonalDiscount();
        } else {
            discount = 10;
        }
        // Example: price 12900 with discount 8.5 gives 12900 × 8.5 / 10 = 10965, stored as "10965"
        // and shown as 109.65.
        tradePrice = ""+(int)(memberShopModel.price * discount / 10);
        tvPrice.setText(String.format("%.2f", memberShopModel.price * discount / 10 / 100));
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Dialog_NoBgDim;
    }

    /**
     * Single entry point for the close, add-to-cart, quantity-input, plus and minus controls,
     * dispatched by view id.
     */
    @OnClick({R.id.ivGb, R.id.tvJrgwc, R.id.tvNumber, R.id.vJia, R.id.vJian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGb:
                dismiss();
                break;
            case R.id.tvJrgwc:
                // Sends the current tradeNum with discountCoupon 0. On success it toasts, closes
                // the dialog and fires refreshShopNum so listeners can update the cart count.
                QSHttp.post("/app/userMemberShopCart/save")
                        .param("shopId", memberShopModel.id)
                        .param("tradeNum", tradeNum)
                        .param("discountCoupon", 0)
                        .buildAndExecute(new YqhCallback<String>() {
                               @Override
                               public void onComplete(String s) {
                                   ToastUtil.show("加入购物车成功");
                                   ShopAddDialog.this.dismiss();
                                   //刷新购物车数量
                                   NoticeManager.sendNotice("refreshShopNum","");
                               }
                           });
                break;
            case R.id.tvNumber:
                PopInput.instance("请输入数量",2, new PopInput.DialogListener() {
                    @Override
                    public void onClick(boolean isOk, String data) {
                        if (isOk) {
                            int num = StringUtil.string2int(data);
                            // Input outside 1..99, such as 0 or 150, is rejected with a toast and
                            // tradeNum keeps its old value.
                            if (num < 1 | num>99) {
                                ToastUtil.show("数量需为"+1+"-"+99);
                                return;
                            }
                            tradeNum = num;
                            refreshView(false);
                        }
                    }
                }).show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "PopInput");
                break;
            case R.id.vJia:
                // Increment first, then clamp. At 99 a tap makes 100, shows the limit toast and
                // restores 99, so the display still reads 99.
                tradeNum++;
                if(tradeNum>99){
                    ToastUtil.show("已达最高购买上限");
                    tradeNum = 99;
                }
                refreshView(false);
                break;
            case R.id.vJian:
                // At 1 the count stays put and a toast shows. refreshView still runs, which
                // redraws the same values.
                if(tradeNum>1){
                    tradeNum--;
                }else{
                    ToastUtil.show("最低数量为" + 1);
                }
                refreshView(false);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新当前数量/价格
     */
    private void refreshView(boolean autoDismiss) {
        // Shows the quantity and rebuilds the total from the stored unit price. For example, 10965
        // × 3 / 100.0 = 328.95, and dividing by 100.0 keeps the fraction.
        tvNumber.setText(tradeNum + "");
        tvPrice.setText(String.format("¥ %.2f", StringUtil.string2int(tradePrice) * tradeNum / 100.0));
    }
}
