/*
 * Binds BillNoPayFragment's four view fields from the layout and routes pay button clicks to its
 * onClick. bind casts each required view to its field's type and wraps the handler in a debouncing
 * listener. unbind nulls the four fields again.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class BillNoPayFragment$$ViewBinder<T extends BillNoPayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        //属性注入
        target.rvBill = finder.castView(finder.findRequiredView(source, R.id.rvBill, "field 'rvBill'"), R.id.rvBill, "field 'rvBill'");
        target.srlRefresh = finder.castView(finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
        target.cbChooseAll = finder.castView(finder.findRequiredView(source, R.id.cbChooseAll, "field 'cbChooseAll'"), R.id.cbChooseAll, "field 'cbChooseAll'");
        target.tvTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'"), R.id.tvTotalMoney, "field 'tvTotalMoney'");
        //事件注入
        finder.<View>findRequiredView(source, R.id.tvPayNow, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rvBill = null;
        target.srlRefresh = null;
        target.cbChooseAll = null;
        target.tvTotalMoney = null;
    }
}
