/*
 * Shows one dynamic post in full: author company, text, photo grid, tag chips, like, collect and
 * share controls, plus a paged comment list with an input box for comments and replies. `onCreate`
 * inflates the layout, builds the adapters in `initView` and only then attaches listeners in
 * `setListener`, since those listeners reference the adapters. All server work goes through
 * `DynamicDetailPresenter`, which answers through the `IDynamicDetailCallback` methods; those
 * update `mModel`, the bound views and the shared `mCommentList`/`listImg` lists the adapters
 * display. The comment box's tag carries the reply target between the tap handlers and `onClick`,
 * and every state change calls `setResult(RESULT_OK)` so the caller can refresh.
 */
package com.beldenex.app.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.common.widget.DragScrollView;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.dynamic.adapter.CommentAdapter;
import com.beldenex.app.dynamic.adapter.DynamicDetailPhotoAdapter;
import com.beldenex.app.dynamic.callback.IDynamicDetailCallback;
import com.beldenex.app.dynamic.model.CommentBean;
import com.beldenex.app.dynamic.model.DynamicDetailModel;
import com.beldenex.app.dynamic.presenter.DynamicDetailPresenter;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's callback and also as the Umeng share listener passed to
 * `ShareUtils.share`.
 */
public class DynamicDetailActivity extends BaseActivity implements IDynamicDetailCallback, UMShareListener {

    @Bind(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @Bind(R.id.rvComment)
    LoadRecycleView rvComment;
    @Bind(R.id.tvDelete)
    TextView tvDelete;
    @Bind(R.id.civCompanyLogo)
    CircleImageView civCompanyLogo;
    @Bind(R.id.ivShare)
    ImageView ivShare;
    @Bind(R.id.cbCollection)
    CheckBox cbCollection;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvCompanyLabel)
    TextView tvCompanyLabel;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvTitle2)
    TextView tvTitle;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvRelationship)
    TextView tvRelationship;
    @Bind(R.id.rbLike)
    RadioButton rbLike;
    @Bind(R.id.rbComment)
    RadioButton rbComment;
    @Bind(R.id.etComment)
    EditText etComment;
    @Bind(R.id.svView)
    DragScrollView svView;
    @Bind(R.id.tvSubmitComment)
    TextView tvSubmitComment;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;

    /**
     * Both adapters wrap lists owned by this activity; the callbacks mutate those lists in place
     * and then notify the adapter.
     */
    private DynamicDetailPhotoAdapter mPhotoAdapter;
    private CommentAdapter mCommentAdapter;

    private List<CommentBean> mCommentList;

    /**
     * Post id read from the "id" extra; it defaults to 0 when the extra is missing, and every
     * presenter request uses it.
     */
    private int dynamicId;
    /**
     * Latest detail from the server; it stays null until the first successful detail callback,
     * which is why the like and collect clicks check it.
     */
    private DynamicDetailModel mModel;
    private DynamicDetailPresenter mPresenter;
    /**
     * Copied from `mModel.companyId` on each detail load and used when the logo or name is tapped.
     */
    private int companyId;
    /**
     * Image URLs for the photo grid; it is also handed to the full-screen viewer with the tapped
     * position.
     */
    private ArrayList<String> listImg;
    /**
     * Set by `startComment`; it opens the keyboard once after the first detail load.
     */
    private boolean isComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail);
        initView();
        setListener();
    }

    /**
     * Must run after `initView`, because it dereferences `mCommentAdapter` and `mPhotoAdapter`.
     */
    private void setListener() {
        // The submit button is visible only while the comment box has focus.
        etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvSubmitComment.setVisibility(View.VISIBLE);
                } else {
                    tvSubmitComment.setVisibility(View.GONE);
                }
            }
        });
        // Touching the page with an empty comment box cancels any pending reply: the tag resets to
        // 0, the hint reverts to "write comment" and the keyboard closes. Text already typed is
        // left untouched.
        svView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    etComment.clearFocus();
                    etComment.setTag(0);
                    etComment.setHint("写评论");
                    hideInput(etComment);
                }
                // Returning false leaves the touch unconsumed, so scrolling still works.
                return false;
            }
        });
        rvComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (TextUtils.isEmpty(etComment.getText().toString())) {
                    etComment.clearFocus();
                    etComment.setTag(0);
                    etComment.setHint("写评论");
                    hideInput(etComment);
                }
                return false;
            }
        });
        // Each reply tap stores the target id in the input's tag and shows the name in the hint.
        // For example, replying to a comment whose `showCommentName` is "A" gives the hint "回复A：",
        // and the tag holds that comment's id until submit or reset.
        mCommentAdapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onCommentClick(View view, int position) {
                CommentBean mModel = mCommentList.get(position);
                etComment.requestFocus();
                etComment.setTag(mModel.id);
                etComment.setHint("回复" + mModel.showCommentName + "：");
                showKeyboard(etComment);
            }

            @Override
            public void onReplyClick(View view, CommentBean.ChildCommentViewsBean mModel) {
                etComment.requestFocus();
                etComment.setTag(mModel.id);
                etComment.setHint("回复" + mModel.companyName + "：");
                showKeyboard(etComment);
            }

            @Override
            public void onLookMoreReplyClick(View view, int position) {
                CommentBean mModel = mCommentList.get(position);
                ReplyListActivity.start(mContext, mModel);
            }

            @Override
            public void onCompanyClick(View view, int position) {
                CommentBean mModel = mCommentList.get(position);
                int companyId = mModel.companyId;
                if (companyId > 0) {
                    CompanyDetailActivity.start(mContext, companyId);
                }
            }

            @Override
            public void onCompanyForReplyClick(View view, int position) {
                CommentBean mModel = mCommentList.get(position);
                int companyId = mModel.companyId;
                if (companyId > 0) {
                    CompanyDetailActivity.start(mContext, companyId);
                }
            }

            @Override
            public void onReplyCompanyClick(View view, int position) {
                CommentBean mModel = mCommentList.get(position);
                // Opens the company of the first child reply; a company id of 0 or less opens
                // nothing.
                int companyId = mModel.childCommentViews.get(0).companyId;
                if (companyId > 0) {
                    CompanyDetailActivity.start(mContext, companyId);
                }
            }
        });
        // The bottom is reached when scrollY equals the content height minus the viewport height.
        // For example, with 2400 px of content in an 1800 px view, that is scrollY 600, and then
        // the next comment page is requested if the adapter allows loading. The `false` argument
        // appends rather than replaces.
        svView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            public static final String TAG = "http";

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                //回调里面会传入nestedScrollView，即我们设置监听的对象，不用自己定义啦~！
                if (i1 == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    //滚动到底部
                    if (mCommentAdapter.isCanLoad()) {
                        mPresenter.getCommentList(dynamicId, false);
                    }
                }
            }
        });
        mPhotoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LookDetailPhotoActivity.start(mContext, position, listImg);
            }
        });
    }

    /**
     * Sets the title, reads the intent extras, builds both lists and adapters, and then starts the
     * detail and first comment page requests.
     */
    private void initView() {
        initDataBefore("动态详情");
        mPresenter = new DynamicDetailPresenter(this);
        dynamicId = getIntent().getIntExtra("id", 0);
        isComment = getBundle("comment", false);
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvPhoto.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        // Nested scrolling is disabled on both lists so the outer `DragScrollView` does all
        // scrolling, which is what makes its bottom detection above work.
        initRecycleView(true, rvComment);

        listImg = new ArrayList<>();
        mPhotoAdapter = new DynamicDetailPhotoAdapter(listImg, mContext);
        rvPhoto.setAdapter(mPhotoAdapter);

        mCommentList = new ArrayList<>();
        mCommentAdapter = new CommentAdapter(mCommentList, mContext);
        rvComment.setAdapter(mCommentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        rvPhoto.setHasFixedSize(true);
        // The tag starts as 0 so the `(Integer)` cast in `onClick` always has a value before any
        // reply is chosen.
        etComment.setTag(0);
        rvPhoto.setNestedScrollingEnabled(false);
        mPresenter.getDetailData(dynamicId);
        // `true` marks a first page, so the callback clears `mCommentList` before adding rows.
        mPresenter.getCommentList(dynamicId, true);
    }

    /**
     * Opens the detail for result with request code 123; the context is cast, so it must be a
     * FragmentActivity.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", id);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    /**
     * Same as `start`, but the "comment" flag makes the screen open the keyboard once its detail
     * has loaded.
     */
    public static void startComment(Context context, int id) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("comment", true);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    /**
     * Single handler for all clickable views, reached through the binder's listeners.
     */
    @OnClick({R.id.rbLike, R.id.rbComment, R.id.tvDelete, R.id.cbCollection, R.id.tvCompanyName, R.id.tvSubmitComment,
            R.id.civCompanyLogo, R.id.ivShare})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShare:
                // Sharing requires login; if `checkLoginAndJump` returns false, no share request
                // is made.
                if (!checkLoginAndJump()) {
                    return;
                }
                mPresenter.getShareAddress(dynamicId, 1);
                break;
            case R.id.civCompanyLogo:
            case R.id.tvCompanyName:
                CompanyDetailActivity.start(mContext, companyId);
                break;
            case R.id.tvSubmitComment:
                // The tag is 0 for a top-level comment, or the id of the comment or reply that was
                // tapped; the presenter reads the text from the `EditText` itself.
                mPresenter.dynamicComment(dynamicId, etComment, (Integer) etComment.getTag());
                break;
            case R.id.tvDelete:
                mPresenter.showDeleteSureDialog(dynamicId);
                break;
            case R.id.cbCollection:
                // A CheckBox toggles itself before this runs, so before the detail has loaded the
                // toggle is undone instead of sending a request.
                if (mModel == null) {
                    cbCollection.setChecked(false);
                    break;
                }
                // Requests the opposite of the server state: a status of 1 sends 0, and anything
                // else sends 1. The checkbox is corrected in the success or fail callback.
                mPresenter.changeCollection(mModel.collectionStauts == 1 ? 0 : 1, dynamicId);
                break;
            case R.id.rbComment:
                showInput();
                break;
            case R.id.rbLike:
                if (mModel == null) {
                    rbLike.setChecked(false);
                    break;
                }
                // The like request uses 1 and 2 rather than 1 and 0: a current status of 1 sends
                // 2, and anything else sends 1.
                mPresenter.thumbsLike(dynamicId, mModel.likeStauts == 1 ? 2 : 1);
                break;
        }
    }

    @Override
    public void getDetailDataSuccessCallback(DynamicDetailModel mModel) {
        // Skips late responses after the screen is closing, and skips null results, so `mModel`
        // stays at its last good value.
        if (isFinishing() || mModel == null) {
            return;
        }
        this.mModel = mModel;
        // The delete option appears only when the login status is not 1001 and the post's company
        // equals the user's company.
        if (AppData.getInstance().getLoginStatus() != 1001 &&
                mModel.companyId == AppData.getInstance().getUser().companyId) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        tvAddress.setText(mModel.parkRegionName);
        companyId = mModel.companyId;
        ImageManager.Load(mModel.companyLogo, civCompanyLogo, R.mipmap.headimg_default);
        tvCompanyName.setText(mModel.companyName);
        tvTime.setText(TimeUtil.changeTime(mModel.time));
        tvContent.setText(mModel.content);
        tvTitle.setText(mModel.title);
        tvRelationship.setText(mModel.dictDynamicName);
        // Both controls are set directly from the model statuses, so any optimistic toggle is
        // overwritten by server state on each reload.
        cbCollection.setChecked(1 == mModel.collectionStauts);
        rbLike.setText(mModel.likeNumTotal + "");
        rbComment.setText(mModel.commentNumTotal + "");

        rbLike.setChecked(mModel.likeStauts == 1);
        listImg.clear();
        // The list object is kept and refilled, because the adapter and the photo viewer both hold
        // the same reference.
        listImg.addAll(mPresenter.getListForString(mModel.imgs));
        mPhotoAdapter.notifyDataSetChanged();
        List<DynamicDetailModel.CompanyLabelViewsBean> list = mPresenter.setTagList(mModel.companyLabelViews);
        flTag.setAdapter(new TagAdapter<DynamicDetailModel.CompanyLabelViewsBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, DynamicDetailModel.CompanyLabelViewsBean listBean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_tag, parent, false);
                TextView tvCompanyLabel = (TextView) view.findViewById(R.id.tvCompanyLabel);
                // The chip color is chosen from the chip's position in the list, not from its
                // content.
                UIUtils.setTagTextColor(position, tvCompanyLabel);
                tvCompanyLabel.setText(listBean.name);
                return view;
            }
        });

        // The short delay gives the freshly filled layout time to settle before the keyboard is
        // shown. The flag is cleared so later reloads, such as the one after posting a comment, do
        // not reopen it.
        if (isComment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInput();
                }
            }, 200);
            isComment = false;
        }
    }

    @Override
    public void thumbLikeSuccessCallback(int likeStauts) {
        // Updates the local count without a reload. Liking adds 1 and unliking subtracts 1, so a
        // count of 5 becomes 6, then 5 again.
        mModel.likeStauts = likeStauts;
        setResult(RESULT_OK, new Intent());
        rbLike.setChecked(likeStauts == 1);
        if (likeStauts == 1) {
            mModel.likeNumTotal++;
        } else {
            mModel.likeNumTotal--;
        }
        rbLike.setText(mModel.likeNumTotal + "");
    }

    @Override
    public void thumbLikefailCallback(int likeStauts) {
        setResult(RESULT_OK, new Intent());
        // Reverts the button to the state before the request: a failed like (1) unchecks it, and a
        // failed unlike checks it.
        rbLike.setChecked(likeStauts == 1 ? false : true);
    }

    @Override
    public void collectionFailCallback(int collectionStauts) {
        // Same revert rule as for likes: a failed request for 1 leaves the box unchecked.
        cbCollection.setChecked(collectionStauts != 1);
    }

    @Override
    public void collectionSuccessCallback(int collectionStauts) {
        setResult(RESULT_OK, new Intent());
        // Keeps `mModel` in step so the next tap computes the correct opposite status.
        mModel.collectionStauts = collectionStauts;
        cbCollection.setChecked(collectionStauts == 1);
    }

    @Override
    public void deleteSuccessCallback() {
        showToast("删除成功");
        setResult(RESULT_OK, new Intent());
        // The result is set before `finish`, so the caller receives RESULT_OK for request 123 and
        // can drop the post.
        finish();
    }

    @Override
    public void commentOrReplySuccessCallback(int commentNum) {
        // Resets the input to plain-comment mode, as the touch listeners do, then reloads the
        // detail and the first comment page. The comment count label is taken from the server's
        // returned count.
        etComment.clearFocus();
        etComment.setText("");
        etComment.setTag(0);
        etComment.setHint("写评论");
        hideInput(etComment);
        mPresenter.getDetailData(dynamicId);
        showToast("评论成功");
        setResult(RESULT_OK, new Intent());
        mPresenter.getCommentList(dynamicId, true);
        rbComment.setText(commentNum + "");
    }

    @Override
    public void getCommentSuccessCallback(PageResult<CommentBean> data, boolean flag) {
        if (isFinishing() || data == null) {
            return;
        }
        // A first-page response replaces the list; a later page appends to it.
        if (flag) {
            mCommentList.clear();
        }
        mCommentList.addAll(data.rows);
        // A page of exactly 20 rows sets load state 1001, and any other size sets 1004. For
        // example, 20 rows leaves 1001 and a final page of 7 rows sets 1004; `isCanLoad` is read
        // from the adapter in the scroll listener.
        if (data.rows.size() != 20) {
            mCommentAdapter.setLoadState(1004);
        } else {
            mCommentAdapter.setLoadState(1001);
        }
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void getShareInfoFialCallback() {
        // A failure after the screen has started finishing shows no toast.
        if (isFinishing()) {
            return;
        }
        showToast("服务器繁忙");
    }

    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean bean) {
        // Passes this activity as the share listener, so the share result arrives in `onResult`
        // above.
        ShareUtils.share(bean, this, mContext);
    }

    /**
     * Used by the comment button and by the delayed open from `startComment`; it focuses nothing
     * itself beyond what `KeyBoardUtil` does.
     */
    private void showInput() {
        KeyBoardUtil.showInputMethod(this, etComment);
    }
}
