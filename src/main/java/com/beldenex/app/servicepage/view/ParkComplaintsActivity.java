/*
 * Collects a park complaint and hands it to ParkComplainPresenter for submission. initViews sets
 * the title, caps photos at 3, creates the presenter and hides the park picker for role type 1.
 * initEvent wires the 500-character counter and a single-choice category tag row that writes type.
 * Park picks arrive through onActivityResult under request code 1 and fill parkRegionId and
 * tvPark. The submit click refuses to go on while type is 0, and otherwise passes content, phone,
 * photos, type and parkRegionId to the presenter. The presenter reports success through
 * submitSuccessCallback, which closes the screen.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.region.SelectParkActivity;
import com.beldenex.app.servicepage.callback.IParkComplaintsCallback;
import com.beldenex.app.servicepage.presenter.ParkComplainPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ParkComplaintsActivity extends BaseActivity implements IParkComplaintsCallback {


    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.llChoosePark)
    LinearLayout llChoosePark;

    private ParkComplainPresenter mPresenter;

    /**
     * Set only when a park is returned under request code 1. It stays null otherwise and is passed
     * to submit unchanged.
     */
    private String parkRegionId;
    SearchBean searchBean;
    /**
     * Holds 0 until a category tag is clicked, and the submit click treats 0 as "no category
     * chosen"; a click stores position + 2.
     */
    int type;

    @Override
    protected Object getLayout() {
        return R.layout.activity_park_complaints;
    }


    @Override
    protected void initViews() {
        initDataBefore("意见反馈");
        upPhotoView.setText("上传图片(最多3张)");
        upPhotoView.setSize(3);
        mPresenter = new ParkComplainPresenter(this);

        // Users whose role type is 1 never see the picker, so they submit with parkRegionId still
        // null.
        if (AppData.getInstance().getCurrentRoleType() == 1){
            llChoosePark.setVisibility(View.GONE);
        }else {
            llChoosePark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // The listener supplies the current length, so typing 12 characters shows
                // "12/500".
                tvNumber.setText(len + "/500");
            }
        });
        final String[] strings = {"安保", "配套设置", "环境卫生", "服务态度", "其他"};
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(ParkComplaintsActivity.this).inflate(R.layout.item_complaints_type, parent, false);
                TextView tvType = (TextView) view.findViewById(R.id.tvType);
                tvType.setText(s);
                return view;
            }
        });
        // Only one category may be selected at a time.
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            // The tag view selected last, kept so its selected state can be cleared when another
            // tag is clicked.
            private View oldview;

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (oldview != null) {
                    oldview.setSelected(false);
                }
                // Position 0 gives type 2 and the last of the five tags (position 4) gives 6.
                // Clicking the same tag again keeps the value, so type never returns to 0 once it
                // is set.
                type = position + 2;
                oldview = view;
                view.setSelected(true);
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This call comes before the RESULT_OK check, so the photo view receives every result,
        // cancelled ones included, and can handle its own requests.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the one llChoosePark uses to open SelectParkActivity.
            case 1:
                searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                tvPark.setText(searchBean.getName());
                parkRegionId = searchBean.getId();
                break;
        }
    }

    @OnClick({R.id.btnSubmit, R.id.llChoosePark})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChoosePark:
                startActivityForResult(SelectParkActivity.class, 1);
                break;
            case R.id.btnSubmit:
                // No tag has been clicked yet, so a toast is shown and nothing is sent.
                if (type == 0) {
                    ToastUtil.show("请选择意见类型");
                    return;
                }
                mPresenter.submit(etContent, etPhone, upPhotoView.getListImg(), type, parkRegionId);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ParkComplaintsActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void uploadImgSuccessCallback(String s, String s1) {

    }

    @Override
    public void submitSuccessCallback() {
        // The presenter may answer after the user has left, so no toast is shown and finish is not
        // called in that case.
        if (isFinishing()) {
            return;
        }
        showToast("提交成功");
        finish();
    }

}
