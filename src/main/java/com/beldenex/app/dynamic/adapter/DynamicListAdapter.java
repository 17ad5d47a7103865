/*
 * Renders a feed of posts. Each row shows a company logo and name, time, title, content, a region
 * name, a type name, collection and like states with counts, up to three image thumbnails and at
 * most nine company label chips. bindHolder fills the row, setImgVisibility turns the
 * comma-separated image string into thumbnails, and setTagList caps the label list before a new
 * TagAdapter is built for the row. Taps go to an optional listener that reads the row position
 * back from view tags.
 */
package com.beldenex.app.dynamic.adapter;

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
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseRecycleAdapter<DynamicListAdapter.VH,DynamicListModel> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DynamicListAdapter(List<DynamicListModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_dynamiclist, parent, false));
    }

    @Override
    public void bindHolder(final VH holder, final int position, DynamicListModel item) {
        // imgs is one comma-separated string of image URLs; null or empty means no images. A
        // single URL without a comma skips the split and is wrapped in a one-element array.
        if(TextUtils.isEmpty(item.imgs)){
            holder.llImg.setVisibility(View.GONE);
            setImgVisibility(new String[]{},holder);
        }else{
            holder.llImg.setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings, so "a,b," yields two URLs; the array
            // length then decides how many thumbnails and which counter are shown.
            if(item.imgs.contains(",")){
                String[] strArr = item.imgs.split(",");
                setImgVisibility(strArr,holder);
            }else{
                setImgVisibility(new String[]{item.imgs},holder);
            }
        }

        // Clears any position tag left from an earlier bind of this view before the logo is
        // loaded; the tag is set again below only when a listener exists.
        holder.civCompanyLogo.setTag(null);
        holder.tvAddress.setText(item.parkRegionName);
        ImageManager.Load(item.companyLogo,holder.civCompanyLogo,R.mipmap.headimg_default);
        holder.tvCompanyName.setText(item.companyName);
        holder.tvTime.setText(TimeUtil.changeTime(item.time));
        holder.tvContent.setText(item.content);
        holder.tvTitle.setText(item.title);
        holder.tvRelationship.setText(item.dictDynamicName);
        // Only the value 1 counts as collected or liked; any other status leaves the box
        // unchecked.
        holder.cbCollection.setChecked(1 == item.collectionStauts ? true : false);
        // Counts are turned into text by concatenating with an empty string, since setText with an
        // int would be read as a string resource id.
        holder.rbLike.setText(item.likeNumTotal+"");
        holder.rbComment.setText(item.commentNumTotal+"");
        holder.rbLike.setChecked(item.likeStauts == 1 ? true : false);

        // Tags and handlers are set only when a listener exists at bind time. Each handler reads
        // its position from the tag when clicked, so it reports the position of the latest bind of
        // that view.
        if(onItemClickListener != null){
            holder.itemView.setTag(position);
            holder.cbCollection.setTag(position);
            holder.ivShare.setTag(position);
            holder.rbComment.setTag(position);
            holder.rbLike.setTag(position);
            holder.tvCompanyName.setTag(position);
            holder.civCompanyLogo.setTag(position);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,(int)v.getTag());
                }
            });

            holder.cbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.collectionClick(v,(int)v.getTag());
                }
            });

            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.shareClick(v,(int)v.getTag());
                }
            });

            holder.rbLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.thumbsUpClick(v,(int)v.getTag());
                }
            });

            holder.rbComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.commentClick(v,(int)v.getTag());
                }
            });

            // Logo and company name share one callback, so both taps reach onHeadImgOrNameClick
            // with the same row position.
            holder.civCompanyLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeadImgOrNameClick(v,(int)v.getTag());
                }
            });
            holder.tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onHeadImgOrNameClick(v,(int)v.getTag());
                }
            });
        }

        // A new TagAdapter is created on every bind from at most nine labels.
        holder.flTag.setAdapter(new TagAdapter<DynamicListModel.CompanyLabelViewsBean>(setTagList(item.companyLabelViews)) {
            // Inside getView, position is the label's index in the flow layout, shadowing the row
            // position, and it is what UIUtils.setTagTextColor receives.
            @Override
            public View getView(FlowLayout parent, int position, DynamicListModel.CompanyLabelViewsBean companyLabelViewsBean) {
                View view = LayoutInflater.from(DynamicListAdapter.this.context).inflate(R.layout.item_dynamic_tag,
                        parent, false);
                TextView tv = (TextView) view.findViewById(R.id.tvCompanyLabel);
                UIUtils.setTagTextColor(position,tv);
                tv.setText(companyLabelViewsBean.name);
                return view;
            }
        });

    }

    /**
     * Returns a list of at most nine labels. Null gives a new empty list, nine or fewer returns
     * the same list object, and more than nine copies the first nine; for 12 labels the result
     * holds elements 0 to 8.
     */
    private  List<DynamicListModel.CompanyLabelViewsBean> setTagList(List<DynamicListModel.CompanyLabelViewsBean> companyLabelViews){
        List<DynamicListModel.CompanyLabelViewsBean> resultList = new ArrayList<>();
        if(companyLabelViews == null){
            return resultList;
        }
        if(companyLabelViews.size() <= 9){
            return companyLabelViews;
        }
        for(int i=0;i<9;i++){
            resultList.add(companyLabelViews.get(i));
        }
        return resultList;
    }


    /**
     * Every view is hidden first, so a recycled row never keeps thumbnails from the entry it
     * showed before. Then one image view per URL is shown, up to three, each loaded with
     * PixelUtil.dp2px(5) and the imgs mipmap.
     */
    private void setImgVisibility(String[] strArr,VH holder){
        holder.llImg.setVisibility(View.GONE);
        holder.ivSelected1.setVisibility(View.GONE);
        holder.ivSelected2.setVisibility(View.GONE);
        holder.ivSelected3.setVisibility(View.GONE);
        holder.tvImgNumber.setVisibility(View.GONE);
        int length = strArr.length;
        // llImg is also hidden at the start, so after this method its visibility depends only on
        // whether the array is empty, overriding what bindHolder set.
        if(length > 0){
            holder.llImg.setVisibility(View.VISIBLE);
            holder.ivSelected1.setVisibility(View.VISIBLE);
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(5),strArr[0],holder.ivSelected1,R.mipmap.imgs);
        }
        if(length > 1){
            holder.ivSelected2.setVisibility(View.VISIBLE);
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(5),strArr[1],holder.ivSelected2,R.mipmap.imgs);
        }
        // The counter appears only at three or more URLs and shows the total count, not the number
        // left unshown: four URLs give three thumbnails and "+4", and three give "+3".
        if(length > 2){
            holder.ivSelected3.setVisibility(View.VISIBLE);
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(5),strArr[2],holder.ivSelected3,R.mipmap.imgs);
            holder.tvImgNumber.setVisibility(View.VISIBLE);
            holder.tvImgNumber.setText("+"+strArr.length);
        }
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created; each cast assumes
     * the view at that id in the layout has the matching type.
     */
    public class VH extends RecyclerView.ViewHolder {
        TagFlowLayout flTag;
        CircleImageView civCompanyLogo;
        CheckBox cbCollection;
        ImageView ivShare;
        TextView tvCompanyName;
        TextView tvCompanyLabel;
        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;
        TextView tvImgNumber;
        TextView tvAddress;
        TextView tvRelationship;
        RelativeLayout llImg;
        ImageView ivSelected1;
        ImageView ivSelected2;
        ImageView ivSelected3;
        RadioButton rbLike;
        RadioButton rbComment;

        public VH(View itemView) {
            super(itemView);
            flTag = (TagFlowLayout) itemView.findViewById(R.id.flTag);
            civCompanyLogo = (CircleImageView)itemView.findViewById(R.id.civCompanyLogo);
            ivShare = (ImageView)itemView.findViewById(R.id.ivShare);
            cbCollection = (CheckBox)itemView.findViewById(R.id.cbCollection);
            tvCompanyName = (TextView)itemView.findViewById(R.id.tvCompanyName);
            tvCompanyLabel = (TextView)itemView.findViewById(R.id.tvCompanyLabel);
            tvTime = (TextView)itemView.findViewById(R.id.tvTime);
            tvTitle = (TextView)itemView.findViewById(R.id.tvTitle);
            tvContent = (TextView)itemView.findViewById(R.id.tvContent);
            tvImgNumber = (TextView)itemView.findViewById(R.id.tvImgNumber);
            tvAddress = (TextView)itemView.findViewById(R.id.tvAddress);
            tvRelationship = (TextView)itemView.findViewById(R.id.tvRelationship);
            llImg = (RelativeLayout)itemView.findViewById(R.id.llImg);
            ivSelected1 = (ImageView)itemView.findViewById(R.id.ivSelected1);
            ivSelected2 = (ImageView)itemView.findViewById(R.id.ivSelected2);
            ivSelected3 = (ImageView)itemView.findViewById(R.id.ivSelected3);
            rbLike = (RadioButton)itemView.findViewById(R.id.rbLike);
            rbComment = (RadioButton)itemView.findViewById(R.id.rbComment);
        }
    }

    /**
     * Every callback receives the row position that was stored in the clicked view's tag at bind
     * time.
     */
    public interface OnItemClickListener{
        void thumbsUpClick(View v,int position);
        void commentClick(View v,int position);
        void shareClick(View v,int position);
        void collectionClick(View v,int position);
        void onItemClick(View v, int position);
        void onHeadImgOrNameClick(View v, int position);
    }
}
