/*
 * Shows company posts (CompanySelectedBean) as RecyclerView rows and handles each row's actions.
 * bindHolder inflates one layout per row, and the Holder's bindData copies the bean's text,
 * counts, images and tags into the views while remembering the bean in a field. Taps on the share,
 * collect, like and comment buttons or on the top bar reach onViewClicked. Collect and like send a
 * POST, then update the remembered bean's status and count and rebind the row. Share fetches share
 * info before opening the share flow, and onClick opens the post detail for the bound bean.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.model.CompanySelectedBean;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.other.model.ShareInfoBean;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class BusinessCircleAdapter extends BaseRecyAdapter<CompanySelectedBean> {


    public BusinessCircleAdapter(Context mContext, List<CompanySelectedBean> list)
    {
        super(mContext, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType)
    {
        // attachToRoot is false, so the RecyclerView adds the row itself; parent is still passed
        // so that the layout's params are applied.
        return new Holder(layoutInflater.inflate(R.layout.item_business_circle2, parent, false));
    }

    class Holder extends ViewHolder<CompanySelectedBean> {

        @Bind(R.id.civCompanyLogo)
        CircleImageView civCompanyLogo;
        @Bind(R.id.tvCompanyName)
        TextView       tvCompanyName;
        @Bind(R.id.tvTime)
        TextView       tvTime;
        @Bind(R.id.flTag)
        TagFlowLayout  flTag;
        @Bind(R.id.rvTop)
        RelativeLayout rvTop;
        @Bind(R.id.tvRelationship)
        TextView tvRelationship;
        @Bind(R.id.llTextMode)
        LinearLayout   llTextMode;
        @Bind(R.id.tvTitle)
        TextView       tvTitle;
        @Bind(R.id.tvContent)
        TextView       tvContent;
        @Bind(R.id.ivSelected1)
        ImageView      ivSelected1;
        @Bind(R.id.tvImgNumber)
        TextView       tvImgNumber;
        @Bind(R.id.rlContent)
        RelativeLayout rlContent;
        @Bind(R.id.tvAddress)
        TextView       tvAddress;
        @Bind(R.id.ivShare)
        RadioButton    ivShare;
        @Bind(R.id.cbCollection)
        RadioButton    cbCollection;
        @Bind(R.id.rbLike)
        RadioButton    rbLike;
        @Bind(R.id.rbComment)
        RadioButton    rbComment;


        /**
         * Holds the item last passed to bindData. The click handlers read its id, and the network
         * callbacks compare against it to tell whether the row has since been rebound to another
         * item.
         */
        CompanySelectedBean bean;
        @Bind(R.id.vLine)
        View vLine;

        public Holder(View itemView)
        {
            super(itemView);
        }


        @Override
        public void bindData(int position, final CompanySelectedBean selectedBean)
        {
            // Stored first, so that the click handlers act on the item now shown and not on the
            // one this recycled holder showed before.
            bean = selectedBean;
            // imgs is a comma-separated list of image addresses. A null or empty value becomes an
            // empty array, so setImgVisibility falls back to the text-only look; "a.jpg,b.jpg"
            // gives two entries.
            setImgVisibility(TextUtils.isEmpty(selectedBean.imgs) ? new String[0] : selectedBean.imgs.split(","));
            tvAddress.setText(selectedBean.parkRegionName);
            ImageManager.Load(selectedBean.companyLogo, civCompanyLogo, R.mipmap.headimg_default);
            tvCompanyName.setText(selectedBean.companyName);
            tvTime.setText(TimeUtil.changeTime(selectedBean.time));
            tvContent.setText(selectedBean.content);
            tvTitle.setText(selectedBean.title);
            tvRelationship.setText(selectedBean.dictDynamicName);

            //收藏
            cbCollection.setChecked(1 == selectedBean.collectionStauts);
            // Status 1 checks the like button and any other value leaves it unchecked; like()
            // switches this value between 1 and 2.
            rbLike.setChecked(selectedBean.likeStauts == 1);

            // The numeric counts become text by concatenation, so 12 shows as "12".
            rbLike.setText(selectedBean.likeNumTotal + "");
            rbComment.setText(selectedBean.commentNumTotal + "");
            ivShare.setText(selectedBean.shareTotal + "");
            cbCollection.setText(selectedBean.collectTotal + "");

            // Tags are shown only when the list has entries. Otherwise the flow layout is hidden,
            // which also hides tags left from a previous item in a recycled row.
            if (selectedBean.companyLabelViews != null && selectedBean.companyLabelViews.size() > 0)
            {
                flTag.setVisibility(View.VISIBLE);
                // A new TagAdapter is built on every bind from at most nine tags, as capped by
                // setList.
                TagAdapter<CompanySelectedBean.CompanyLabelViewsBean> adapter = new TagAdapter<CompanySelectedBean.CompanyLabelViewsBean>(setList(selectedBean.companyLabelViews))
                {
                    @Override
                    public View getView(FlowLayout parent, int position, CompanySelectedBean.CompanyLabelViewsBean bean)
                    {
                        // Each tag inflates its own label view and gets an outlined background
                        // from ShapeUtil.
                        View rootView = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tag, parent, false);
                        TextView tvCompanyLabel = (TextView) rootView.findViewById(R.id.tvCompanyLabel);
                        tvCompanyLabel.setBackground(ShapeUtil.getStroke(0xFF5090D7, 200));
                        tvCompanyLabel.setText(bean.name);
                        return rootView;
                    }
                };
                flTag.setAdapter(adapter);
            }
            else
            {
                flTag.setVisibility(View.GONE);
            }
            // Hides the divider only on the last row: with 5 items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE.
            vLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }


        /**
         * First resets the row to its text-only look (card background, padding, image views gone),
         * because a recycled row may still show an image from its previous item.
         */
        private void setImgVisibility(String... urls)
        {
            llTextMode.setBackground(ShapeUtil.getCorners(0xFFF6F9FC, PixelUtil.dp2px(6)));
            int dp = PixelUtil.dp2px(10);
            llTextMode.setPadding(dp, dp, dp, dp);
            rlContent.setVisibility(View.GONE);
            ivSelected1.setVisibility(View.GONE);
            tvImgNumber.setVisibility(View.GONE);
            int size = urls.length;
            // With at least one address, the card background and padding are removed and only the
            // first image is loaded, with rounded corners.
            if (size > 0)
            {
                llTextMode.setBackground(null);
                llTextMode.setPadding(0, 0, 0, 0);
                rlContent.setVisibility(View.VISIBLE);
                ivSelected1.setVisibility(View.VISIBLE);
                ImageManager.loadRoundImage(context, PixelUtil.dp2px(5), urls[0], ivSelected1, R.mipmap.imgs);
            }
            // The badge shows the total number of images, not the extra ones, so three addresses
            // give "+3" over the first image.
            if (size > 1)
            {
                tvImgNumber.setVisibility(View.VISIBLE);
                tvImgNumber.setText("+" + size);
            }

        }


        /**
         * Caps the tags at nine. A null list gives a new empty list, a list of nine or fewer is
         * returned as the same object, and a longer list is copied into a new list of its first
         * nine, so 12 tags show tags 0 to 8.
         */
        public List<CompanySelectedBean.CompanyLabelViewsBean> setList(List<CompanySelectedBean.CompanyLabelViewsBean> list)
        {

            List<CompanySelectedBean.CompanyLabelViewsBean> temps = new ArrayList<>();
            if (list == null)
            {
                return temps;
            }
            if (list.size() <= 9)
            {
                return list;
            }
            for (int i = 0; i < 9; i++)
            {
                temps.add(list.get(i));
            }
            return temps;
        }

        @Override
        public void onClick(View v)
        {
            super.onClick(v);
            // Opens the detail for the bean currently bound, after super.onClick has run the base
            // holder's handling.
            DynamicDetailActivity.start(context, bean.id);
        }

        /**
         * One handler serves all five clickable views. Comment posts nothing and only opens the
         * detail screen in comment mode, while the top bar opens the company page by companyId.
         */
        @OnClick({R.id.ivShare, R.id.cbCollection, R.id.rbLike, R.id.rbComment, R.id.rvTop})
        public void onViewClicked(View view)
        {
            switch (view.getId())
            {
                case R.id.ivShare:
                    share();
                    break;
                case R.id.cbCollection:
                    collection();
                    break;
                case R.id.rbLike:
                    like();
                    break;
                case R.id.rbComment:
                    DynamicDetailActivity.startComment(context, bean.id);
                    break;
                case R.id.rvTop:
                    CompanyDetailActivity.start(context, bean.companyId);

            }
        }

        /**
         * Asks the server for share info for this post, then passes it to ShareUtils. Only a
         * successful share sends the home refresh notice; start, error and cancel do nothing, and
         * this row's share count text is not changed here.
         */
        private void share()
        {
            QSHttp.post("/app/user/dynamic/share")
                    .param("companyDynamicId", bean.id)
                    .buildAndExecute(new YqhCallback<ShareInfoBean>()
                    {
                        @Override
                        public void onComplete(ShareInfoBean shareInfoBean)
                        {
                            ShareUtils.share(shareInfoBean, new UMShareListener()
                            {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {}

                                @Override
                                public void onResult(SHARE_MEDIA share_media)
                                {
                                    NoticeManager.sendNotice("NOTICE_HOME_REFRESH", "");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {}

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {}
                            }, Holder.this.context);
                        }
                    });
        }

        private void collection()
        {
            // Toggles between 1 (collected) and 0: a status of 1 sends 0, and any other value
            // sends 1.
            final int collectionStauts = bean.collectionStauts == 1 ? 0 : 1;
            // The bean is captured because the holder may be rebound to another item before the
            // response arrives. The updates below go to this captured item, so they stay correct
            // either way.
            final CompanySelectedBean target = bean;
            QSHttp.post("/app/user/dynamic/collection")
                    .param("collectionStauts", collectionStauts)
                    .param("relationId", bean.id)
                    .param("relationType", 1)
                    .buildAndExecute(new YqhCallback<String>()
                    {
                        @Override
                        public void onComplete(String o)
                        {
                            // The task is scheduled only when collecting, not when removing.
                            if (collectionStauts == 1)
                            {
                                TASKPOST.scheduleTask(17); //收藏
                            }
                            target.collectionStauts = collectionStauts;
                            if (collectionStauts == 1)
                            {
                                // The count follows the new status: collecting adds one and
                                // removing subtracts one, so 7 becomes 8 or 6.
                                target.collectTotal++;
                            }
                            else
                            {
                                target.collectTotal--;
                            }
                            // Rebinds this row from the updated bean, when it still shows that
                            // bean, which refreshes the check state and the count text.
                            if (bean == target)
                            {
                                notifyItemChanged(getAdapterPosition());
                            }
                            // The toast text matches the new status.
                            ToastUtil.showShortToast(collectionStauts == 1 ? "收藏成功" : "取消收藏");

                        }
                    });

        }

        private void like()
        {
            // Toggles between 1 and 2: a status of 1 sends 2, and any other value, including 0,
            // sends 1, which the row then shows as liked.
            final int likeStauts = bean.likeStauts == 1 ? 2 : 1;
            final CompanySelectedBean target = bean;
            QSHttp.post("/app/user/dynamic/like")
                    .param("companyDynamicId", bean.id)
                    .param("likeStatus", likeStauts)
                    .buildAndExecute(new YqhCallback<String>()
                    {
                        @Override
                        public void onComplete(String s)
                        {
                            // Only a new like schedules the task; unliking does not.
                            if (likeStauts == 1)
                            {
                                TASKPOST.scheduleTask(15);//点赞
                            }
                            target.likeStauts = likeStauts;
                            // likeNumTotal 4 becomes 5 on a like and 3 on an unlike. The captured
                            // bean gets this change even if the row now shows another item.
                            if (likeStauts == 1)
                            {
                                target.likeNumTotal++;
                            }
                            else
                            {
                                target.likeNumTotal--;
                            }
                            // The same guard as in collection(): the row is rebound only while it
                            // still shows the liked item.
                            if (bean == target)
                            {
                                notifyItemChanged(getAdapterPosition());
                            }
                        }
                    });

        }
    }
}
