/*
 * Shows a feed of company posts, one row per CompanySelectedBean, each with text fields, a logo,
 * up to three preview images with a "+N" count, and a flow of label tags. onBindViewHolder fills
 * each recycled VH from the bean at that position and hands image work to setImgVisibility, which
 * decides from the image count which slots appear. Clicks on seven views go to OnItemClickListener
 * with the row position, which is stored in each view's tag. The listener must be set before rows
 * are bound, because handlers and tags are attached only during binding and only when it is
 * non-null.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.beldenex.app.homepage.model.CompanySelectedBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeCompanyDynamicAdapter extends RecyclerView.Adapter<HomeCompanyDynamicAdapter.VH> {

    /**
     * Rows are read from this list by index. The reference is kept as passed in, so later edits to
     * the list appear only after the adapter is told to refresh.
     */
    private List<CompanySelectedBean>  list;
    private Context context;
    /**
     * Set through setOnItemClickListener. While it is null, binding attaches no click handlers and
     * sets no position tags except clearing the logo's tag.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeCompanyDynamicAdapter(List<CompanySelectedBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_home_companyselected,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        CompanySelectedBean bean = list.get(position);
        // The logo's tag stays null through the ImageManager.Load call below and is set to the
        // position only later, inside the listener block. Keep that order if the steps move.
        holder.civCompanyLogo.setTag(null);
        // A null or empty imgs string hides the image block. Passing an empty array to
        // setImgVisibility hides the block and the "+N" count again.
        if(TextUtils.isEmpty(bean.imgs)){
            holder.llImg.setVisibility(View.GONE);
            setImgVisibility(new String[]{},holder);
        }else{
            holder.llImg.setVisibility(View.VISIBLE);
            // Comma-separated sources are split. "a,b,c,d" gives four entries and the default
            // branch. A trailing comma as in "a," gives just ["a"], because String.split drops
            // trailing empty strings. "a,,b" keeps an empty middle entry and counts as three.
            if(bean.imgs.contains(",")){
                String[] imgsources=bean.imgs.split(",");
                setImgVisibility(imgsources,holder);
            }else{
                setImgVisibility(new String[]{bean.imgs},holder);
            }
        }
        holder.tvAddress.setText(bean.parkRegionName);
        ImageManager.Load(bean.companyLogo,holder.civCompanyLogo);
        holder.tvCompanyName.setText(bean.companyName);
        holder.tvTime.setText(TimeUtil.changeTime(bean.time));
        holder.tvContent.setText(bean.content);
        holder.tvTitle.setText(bean.title);
        holder.tvRelationship.setText(bean.dictDynamicName);
        // Only the value 1 checks the collect box; 0 or any other value leaves it unchecked.
        // likeStauts below follows the same rule for the like button.
        holder.cbCollection.setChecked(1==bean.collectionStauts);
        // The count is turned into a String because TextView.setText(int) would treat the number
        // as a string resource id.
        holder.rbLike.setText(bean.likeNumTotal+"");
        holder.rbComment.setText(bean.commentNumTotal+"");
        holder.rbLike.setChecked(1==bean.likeStauts);
        if(onItemClickListener!=null){
            // Each handler reads the position back from the clicked view's tag instead of
            // capturing it in the anonymous class, so the same pattern serves all seven views.
            holder.itemView.setTag(position);
            holder.cbCollection.setTag(position);
            holder.ivShare.setTag(position);
            holder.rbComment.setTag(position);
            holder.rbLike.setTag(position);
            holder.civCompanyLogo.setTag(position);
            holder.tvCompanyName.setTag(position);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            });
            holder.cbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.collectionClick(v, (Integer) v.getTag());
                }
            });
            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.shareClick(v, (Integer) v.getTag());
                }
            });
            holder.rbLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.thumbsUpClick(v, (Integer) v.getTag());
                }
            });
            holder.rbComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.commentClick(v, (Integer) v.getTag());
                }
            });
            // Both the logo and the company name report through onHeadImgClick, so the listener
            // cannot tell which of the two was tapped except by the view argument.
            holder.civCompanyLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeadImgClick(v, (Integer) v.getTag());
                }
            });
            holder.tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeadImgClick(v, (Integer) v.getTag());
                }
            });
        }
        // The tag flow is shown only for a non-null, non-empty label list. A new TagAdapter is
        // built on every bind, so recycled rows never keep an earlier row's labels.
        if(bean.companyLabelViews!=null&&bean.companyLabelViews.size()>0){
            holder.flTag.setVisibility(View.VISIBLE);
            holder.flTag.setAdapter(new TagAdapter<CompanySelectedBean.CompanyLabelViewsBean>(bean.companyLabelViews) {
                @Override
                public View getView(FlowLayout parent, int position, CompanySelectedBean.CompanyLabelViewsBean o) {
                    View tag_view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_tag, parent, false);
                    TextView tvCompanyLabel = (TextView) tag_view.findViewById(R.id.tvCompanyLabel);
                    UIUtils.setTagTextColor(position,tvCompanyLabel);
                    tvCompanyLabel.setText(o.labelName);
                    return tag_view;
                }
            });
        }else{
            holder.flTag.setVisibility(View.GONE);
        }

    }

    /**
     * Trims a label list to at most its first three entries. null returns a new empty list, and
     * three or fewer return the same list instance. Five labels return a new list holding indexes
     * 0 to 2.
     */
    public List<CompanySelectedBean.CompanyLabelViewsBean> setList(List<CompanySelectedBean.CompanyLabelViewsBean> companyLabelViews) {
        List<CompanySelectedBean.CompanyLabelViewsBean> dd = new ArrayList<>();
        if(companyLabelViews==null) return dd;
        if(companyLabelViews.size()<=3) return companyLabelViews;
        for(int i=0;i<3;i++){
            dd.add(companyLabelViews.get(i));
        }
        return dd;
    }

    /**
     * Matches the number of image sources to the three fixed image slots. Zero hides the block,
     * one to three show that many slots in order, and four or more fill all three and show the
     * count. Every branch sets each slot's visibility it uses, because recycled rows keep the
     * previous row's state.
     */
    private void setImgVisibility(String[] imgsources, VH holder) {
        switch (imgsources.length){
            case 0:
                holder.llImg.setVisibility(View.GONE);
                holder.tvImgNumber.setVisibility(View.GONE);
                break;
            case 1:
                holder.llImg.setVisibility(View.VISIBLE);
                holder.tvImgNumber.setVisibility(View.GONE);
                holder.ivSelected1.setVisibility(View.VISIBLE);
                holder.ivSelected2.setVisibility(View.GONE);
                holder.ivSelected3.setVisibility(View.GONE);
                ImageManager.Load(imgsources[0],holder.ivSelected1);
                break;
            case 2:
                holder.llImg.setVisibility(View.VISIBLE);
                holder.tvImgNumber.setVisibility(View.GONE);
                holder.ivSelected1.setVisibility(View.VISIBLE);
                holder.ivSelected2.setVisibility(View.VISIBLE);
                holder.ivSelected3.setVisibility(View.GONE);
                ImageManager.Load(imgsources[0],holder.ivSelected1);
                ImageManager.Load(imgsources[1],holder.ivSelected2);
                break;
            case 3:
                holder.llImg.setVisibility(View.VISIBLE);
                holder.tvImgNumber.setVisibility(View.GONE);
                holder.ivSelected1.setVisibility(View.VISIBLE);
                holder.ivSelected2.setVisibility(View.VISIBLE);
                holder.ivSelected3.setVisibility(View.VISIBLE);
                ImageManager.Load(imgsources[0],holder.ivSelected1);
                ImageManager.Load(imgsources[1],holder.ivSelected2);
                ImageManager.Load(imgsources[2],holder.ivSelected3);
                break;
            default:
                holder.llImg.setVisibility(View.VISIBLE);
                holder.ivSelected1.setVisibility(View.VISIBLE);
                holder.ivSelected2.setVisibility(View.VISIBLE);
                holder.ivSelected3.setVisibility(View.VISIBLE);
                holder.tvImgNumber.setVisibility(View.VISIBLE);
                ImageManager.Load(imgsources[0],holder.ivSelected1);
                ImageManager.Load(imgsources[1],holder.ivSelected2);
                ImageManager.Load(imgsources[2],holder.ivSelected3);
                // The count shows the total number of images, not the hidden remainder. Five
                // sources display "+5" while three are shown.
                holder.tvImgNumber.setText("+"+imgsources.length);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list==null?0:list.size();
    }

    /**
     * Looks up each row view once, at creation, so binding only sets values.
     */
    public class VH extends RecyclerView.ViewHolder{
        CircleImageView civCompanyLogo;
        CheckBox cbCollection;
        TextView tvCompanyName, tvCompanyLabel;
        TextView tvTime;
        ImageView ivShare;
        TextView tvTitle;
        TextView tvContent;
        TextView tvImgNumber;
        TextView tvAddress;
        TextView tvRelationship;
        RelativeLayout llImg;
        ImageView ivSelected1, ivSelected2, ivSelected3;
        RadioButton rbLike, rbComment;
        TagFlowLayout flTag;

        public VH(View itemView) {
            super(itemView);
            civCompanyLogo=itemView.findViewById(R.id.civCompanyLogo);
            ivShare=itemView.findViewById(R.id.ivShare);
            cbCollection=itemView.findViewById(R.id.cbCollection);
            tvCompanyName=itemView.findViewById(R.id.tvCompanyName);
            tvCompanyLabel=itemView.findViewById(R.id.tvCompanyLabel);
            tvTime=itemView.findViewById(R.id.tvTime);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvContent=itemView.findViewById(R.id.tvContent);
            tvImgNumber=itemView.findViewById(R.id.tvImgNumber);
            tvAddress=itemView.findViewById(R.id.tvAddress);
            tvRelationship=itemView.findViewById(R.id.tvRelationship);
            llImg=itemView.findViewById(R.id.llImg);
            ivSelected1=itemView.findViewById(R.id.ivSelected1);
            ivSelected2=itemView.findViewById(R.id.ivSelected2);
            ivSelected3=itemView.findViewById(R.id.ivSelected3);
            rbLike=itemView.findViewById(R.id.rbLike);
            rbComment=itemView.findViewById(R.id.rbComment);
            flTag=itemView.findViewById(R.id.flTag);
        }
    }
    /**
     * Callbacks get the clicked view and the row position taken from that view's tag.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
        void collectionClick(View view, int position);
        void shareClick(View view, int position);
        void thumbsUpClick(View view, int position);
        void commentClick(View view, int position);
        void onHeadImgClick(View view, int position);
    }
}
