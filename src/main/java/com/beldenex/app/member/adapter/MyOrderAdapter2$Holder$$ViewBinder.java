/*
 * Connects a MyOrderAdapter2.Holder to the nine views of its order row. bind finds each id in the
 * source and assigns it to the matching holder field, and unbind sets all nine back to null.
 */
package com.beldenex.app.member.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class MyOrderAdapter2$Holder$$ViewBinder<T extends MyOrderAdapter2.Holder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description if an id is missing. castView then
     * converts each view to its field type, including the DiyStyleTextView used for tvStatusInfo.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvStatusInfo, "field 'tvStatusInfo'");
        target.tvStatusInfo = finder.castView(view, R.id.tvStatusInfo, "field 'tvStatusInfo'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tvStatus2, "field 'tvStatus2'");
        target.tvStatus2 = finder.castView(view, R.id.tvStatus2, "field 'tvStatus2'");
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
        // ivNext is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
        target.ivNext = view;
        view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'");
        target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    }

    /**
     * Clearing every field lets the holder release its references to the row's views.
     */
    @Override public void unbind(T target) {
        target.rlTop = null;
        target.tvTitle = null;
        target.tvStatusInfo = null;
        target.tvStatus = null;
        target.tvStatus2 = null;
        target.tvDate = null;
        target.tvType = null;
        target.ivNext = null;
        target.tvBtn = null;
    }
}
