/*
 * Connects one business-circle row's Holder to its layout: bind looks up each required view by id,
 * casts it to the field's type and stores it on the holder, and unbind clears every field that
 * bind set. Five of the views (rvTop, ivShare, cbCollection, rbLike and rbComment) also get a
 * debouncing click listener that forwards to the holder's onViewClicked, which tells them apart by
 * view id. bind must run before the holder reads any of these fields, and after unbind they are
 * null again.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by the Holder so the binder can write its package-visible fields and call
 * onViewClicked directly.
 */
public class BusinessCircleAdapter$Holder$$ViewBinder<T extends BusinessCircleAdapter.Holder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws, rather than returning null, when the id is not in the inflated
        // layout, and the description string names the field in that error. castView then checks
        // the type, so a layout change that makes one of these views a different class fails here
        // at bind time.
        target.civCompanyLogo = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.civCompanyLogo, "field 'civCompanyLogo'"), R.id.civCompanyLogo, "field 'civCompanyLogo'");
        target.tvCompanyName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.flTag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
        // The view is kept in a local because it is used twice: it is cast into rvTop and it also
        // gets the click listener.
        View view = (View) finder.findRequiredView(source, R.id.rvTop, "field 'rvTop' and method 'onViewClicked'");
        target.rvTop = (RelativeLayout) finder.castView(view, R.id.rvTop, "field 'rvTop'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not send two share, collect or like requests.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // All five listeners call the same method, which branches on v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvRelationship = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRelationship, "field 'tvRelationship'"), R.id.tvRelationship, "field 'tvRelationship'");
        target.llTextMode = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTextMode, "field 'llTextMode'"), R.id.llTextMode, "field 'llTextMode'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.ivSelected1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelected1, "field 'ivSelected1'"), R.id.ivSelected1, "field 'ivSelected1'");
        target.tvImgNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvImgNumber, "field 'tvImgNumber'"), R.id.tvImgNumber, "field 'tvImgNumber'");
        target.rlContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'"), R.id.rlContent, "field 'rlContent'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        View view0 = (View) finder.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = (RadioButton) finder.castView(view0, R.id.ivShare, "field 'ivShare'");
        view0.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.cbCollection, "field 'cbCollection' and method 'onViewClicked'");
        target.cbCollection = (RadioButton) finder.castView(view1, R.id.cbCollection, "field 'cbCollection'");
        view1.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.rbLike, "field 'rbLike' and method 'onViewClicked'");
        target.rbLike = (RadioButton) finder.castView(view2, R.id.rbLike, "field 'rbLike'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.rbComment, "field 'rbComment' and method 'onViewClicked'");
        target.rbComment = (RadioButton) finder.castView(view3, R.id.rbComment, "field 'rbComment'");
        view3.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // No cast is needed here because the vLine field is a plain View.
        target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    }

    @Override
    public void unbind(T target)
    {
        // Clearing every field drops the holder's references to the item views. Each field that
        // bind sets is cleared here, so a newly bound field must be added to both methods.
        target.civCompanyLogo = null;
        target.tvCompanyName = null;
        target.tvTime = null;
        target.flTag = null;
        target.rvTop = null;
        target.tvRelationship = null;
        target.llTextMode = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.ivSelected1 = null;
        target.tvImgNumber = null;
        target.rlContent = null;
        target.tvAddress = null;
        target.ivShare = null;
        target.cbCollection = null;
        target.rbLike = null;
        target.rbComment = null;
        target.vLine = null;
    }
}
