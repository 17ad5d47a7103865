/*
 * Bottom-anchored dialog that shows a price breakdown from a DiscountDetailsModel taken from its
 * arguments: the total price, the discount as a negative amount, the amount to pay, and the
 * discount again after a label. initData reads the model and initViews fills the text views from
 * it, so the model has to be set before the views are filled.
 */
package com.beldenex.app.member;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.member.model.DiscountDetailsModel;
import com.beldenex.app.member.model.ShopCartModel;

public class DiscountDetailsDialog extends BaseDialogFragment<Boolean> {
    @Bind(R.id.tvPriceTotal)
    TextView tvPriceTotal;
    @Bind(R.id.tvDiscountTotal)
    TextView tvDiscountTotal;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvExemption)
    TextView tvExemption;
    DiscountDetailsModel  discountDetailsModel;
    ShopCartModel shopCartModel;
    @Override
    protected Object getLayout() {
        return R.layout.activity_discount_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        discountDetailsModel = getBundle("discountDetailsModel",new DiscountDetailsModel());
    }

    @Override
    protected void initViews(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Tapping the view bound to R.id.view closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvPriceTotal.setText(StringUtil.formatPrice(discountDetailsModel.priceTotal));
        // The discount appears twice, both times from discountTotal: here with a leading minus
        // sign, and below after a label. Only payTotal goes through formatPrice2.
        tvDiscountTotal.setText("-"+StringUtil.formatPrice(discountDetailsModel.discountTotal));
        tvPrice.setText(StringUtil.formatPrice2(discountDetailsModel.payTotal));
        tvExemption.setText("减免："+StringUtil.formatPrice(discountDetailsModel.discountTotal));
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Dialog_NoBgDim;
    }

}
