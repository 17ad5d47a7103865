/*
 * Binds company news posts, each with a header, a text body, up to three image thumbnails, label
 * tags and like, comment, collect and share controls, into RecyclerView rows built by a base
 * adapter. The base adapter calls getHolderView to create a VH and bindHolder to fill it from a
 * DynamicListModel, and bindHolder hands the comma-separated image string to setImgVisibility.
 * Taps are passed to the single OnItemClickListener stored on the adapter. The listener must be
 * set before rows are bound, because bindHolder wires clicks only when it is non-null.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CompanyDetailDynamicAdapter extends BaseRecycleAdapter<CompanyDetailDynamicAdapter.VH, DynamicListModel> {

    public CompanyDetailDynamicAdapter(List<DynamicListModel> list, Context context) {
        super(list, context, true, false);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's root layout params be resolved
        // against the RecyclerView without adding the view to it.
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_detail_companyselected, parent, false));
    }

    @Override
    public void bindHolder(final VH vh, final int position, final DynamicListModel model) {
        // An empty or null image string hides the image strip. A string containing commas is split
        // into several URLs, for example "a.jpg,b.jpg" gives two thumbnails, and a single value is
        // wrapped as a one-element array.
        if (TextUtils.isEmpty(model.imgs)) {
            vh.llImg.setVisibility(View.GONE);
            setImgVisibility(new String[]{}, vh);
        } else {
            vh.llImg.setVisibility(View.VISIBLE);
            if (model.imgs.contains(",")) {
                setImgVisibility(model.imgs.split(","), vh);
            } else {
                setImgVisibility(new String[]{model.imgs}, vh);
            }
        }
        vh.tvAddress.setText(model.parkRegionName);
        ImageManager.Load(model.companyLogo, vh.civCompanyLogo, R.mipmap.headimg_default);
        vh.tvCompanyName.setText(model.companyName);
        vh.tvTime.setText(TimeUtil.changeTime(model.time));
        vh.tvContent.setText(model.content);
        vh.tvTitle.setText(model.title);
        vh.tvRelationship.setText(model.dictDynamicName);
        // Only a status of exactly 1 shows the item as collected, and any other value clears the
        // check box. Clearing it matters because holders are recycled.
        vh.cbCollection.setChecked(1 == model.collectionStauts);
        // Appending "" turns the int count into a String, so setText(CharSequence) runs instead of
        // setText(int), which would treat the number as a resource id.
        vh.rbLike.setText(model.likeNumTotal + "");
        vh.rbComment.setText(model.commentNumTotal + "");
        vh.rbLike.setChecked(model.likeStauts == 1);
        // Each row's position is stored in the tag of every clickable view, and the handlers read
        // it back at click time. If no listener is set when the row binds, none of these views
        // gets a click handler.
        if (null != onItemClickListener) {
            vh.itemView.setTag(position);
            vh.cbCollection.setTag(position);
            vh.ivShare.setTag(position);
            vh.rbComment.setTag(position);
            vh.rbLike.setTag(position);

            //动态点击事件
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the tag written during this bind, not from the
                    // captured parameter, so the tag is what identifies the row.
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
            //收藏
            vh.cbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.collectionClick(view, (int) view.getTag());
                }
            });
            //分享
            vh.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.shareClick(view, (int) view.getTag());
                }
            });
            //点赞
            vh.rbLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.thumbsUpClick(view, (int) view.getTag());
                }
            });
            //评论
            vh.rbComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.commentClick(view, (int) view.getTag());
                }
            });
        }
        // A new TagAdapter is installed on every bind, so a recycled row never shows the previous
        // row's company labels. Each label's color is picked by its index through
        // UIUtils.setTagTextColor.
        vh.flTag.setAdapter(new TagAdapter<DynamicListModel.CompanyLabelViewsBean>(model.companyLabelViews) {
            @Override
            public View getView(FlowLayout parent, int position, DynamicListModel.CompanyLabelViewsBean entity) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tag, parent, false);
                TextView tagView = inflate.findViewById(R.id.tvCompanyLabel);
                UIUtils.setTagTextColor(position, tagView);
                tagView.setText(entity.name);
                return inflate;
            }
        });
    }

    /**
     * Shows as many thumbnail slots as there are URLs, up to three, and hides the rest so a
     * recycled row keeps no stale images. The image count label appears only when there are more
     * than three.
     */
    private void setImgVisibility(String[] imgs, VH vh) {
        switch (imgs.length) {
            case 0:
                vh.llImg.setVisibility(View.GONE);
                vh.tvImgNumber.setVisibility(View.GONE);
                break;
            case 1:
                vh.llImg.setVisibility(View.VISIBLE);
                vh.tvImgNumber.setVisibility(View.GONE);
                vh.ivSelected1.setVisibility(View.VISIBLE);
                vh.ivSelected2.setVisibility(View.GONE);
                vh.ivSelected3.setVisibility(View.GONE);
                ImageManager.Load(imgs[0], vh.ivSelected1);
                break;
            case 2:
                vh.llImg.setVisibility(View.VISIBLE);
                vh.tvImgNumber.setVisibility(View.GONE);
                vh.ivSelected1.setVisibility(View.VISIBLE);
                vh.ivSelected2.setVisibility(View.VISIBLE);
                vh.ivSelected3.setVisibility(View.GONE);
                ImageManager.Load(imgs[0], vh.ivSelected1);
                ImageManager.Load(imgs[1], vh.ivSelected2);
                break;
            case 3:
                vh.llImg.setVisibility(View.VISIBLE);
                vh.tvImgNumber.setVisibility(View.GONE);
                vh.ivSelected1.setVisibility(View.VISIBLE);
                vh.ivSelected2.setVisibility(View.VISIBLE);
                vh.ivSelected3.setVisibility(View.VISIBLE);
                ImageManager.Load(imgs[0], vh.ivSelected1);
                ImageManager.Load(imgs[1], vh.ivSelected2);
                ImageManager.Load(imgs[2], vh.ivSelected3);
                break;
            // With more than three URLs only the first three load, and the label shows the full
            // count: five URLs give three thumbnails and "+5".
            default:
                vh.llImg.setVisibility(View.VISIBLE);
                vh.ivSelected1.setVisibility(View.VISIBLE);
                vh.ivSelected2.setVisibility(View.VISIBLE);
                vh.ivSelected3.setVisibility(View.VISIBLE);
                vh.tvImgNumber.setVisibility(View.VISIBLE);
                ImageManager.Load(imgs[0], vh.ivSelected1);
                ImageManager.Load(imgs[1], vh.ivSelected2);
                ImageManager.Load(imgs[2], vh.ivSelected3);
                vh.tvImgNumber.setText("+" + imgs.length);
                break;
        }
    }

    /**
     * Looks up every child view once when the holder is created, so binding does not search the
     * view tree again.
     */
    public class VH extends RecyclerView.ViewHolder {

        private CircleImageView civCompanyLogo;
        private ImageView ivShare, ivSelected1, ivSelected2, ivSelected3;
        private CheckBox cbCollection;
        private TextView tvCompanyName, tvCompanyLabel, tvTime, tvTitle, tvContent,
                tvImgNumber, tvAddress, tvRelationship;
        private RadioButton rbLike, rbComment;
        private TagFlowLayout flTag;
        private RelativeLayout llImg;


        public VH(View itemView) {
            super(itemView);
            civCompanyLogo = itemView.findViewById(R.id.civCompanyLogo);
            ivShare = itemView.findViewById(R.id.ivShare);
            cbCollection = itemView.findViewById(R.id.cbCollection);

            tvCompanyName = itemView.findViewById(R.id.tvCompanyName);
            tvCompanyLabel = itemView.findViewById(R.id.tvCompanyLabel);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvImgNumber = itemView.findViewById(R.id.tvImgNumber);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvRelationship = itemView.findViewById(R.id.tvRelationship);

            llImg = itemView.findViewById(R.id.llImg);
            ivSelected1 = itemView.findViewById(R.id.ivSelected1);
            ivSelected2 = itemView.findViewById(R.id.ivSelected2);
            ivSelected3 = itemView.findViewById(R.id.ivSelected3);

            rbLike = itemView.findViewById(R.id.rbLike);
            rbComment = itemView.findViewById(R.id.rbComment);

            flTag = itemView.findViewById(R.id.flTag);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback receives the tapped view and the adapter position read from that view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void thumbsUpClick(View v, int position);

        void collectionClick(View v, int position);

        void commentClick(View v, int position);

        void shareClick(View v, int position);
    }
}
