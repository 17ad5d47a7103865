/*
 * Collects two contract images through two UpImageView widgets: the first page, which shows the
 * validity period, and the last page, which carries the stamp. It then opens InputNumberActivity
 * with both image URLs and the id and count it was launched with. Activity results are handed to
 * both widgets so that the picked image reaches them.
 */
package com.beldenex.app.servicepage.pcard;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpImageView;

public class UploadHetongActivity extends BaseActivity {
    int id;
    int count;
    @Bind(R.id.upImageView1)
    UpImageView upImageView1;
    @Bind(R.id.upImageView2)
    UpImageView upImageView2;
    @Override
    protected Object getLayout() {
        return R.layout.activity_upload_hetong;
    }

    @Override
    protected void initData(Bundle bundle) {
        // id and count are read from the launching bundle, and the current field value, 0 at this
        // point, is passed as the second argument.
        id=getBundle("id", id);
        count=getBundle("count",count);
    }

    @Override
    protected void initViews() {
        initDataBefore("资料提交");
        upImageView1.setInfo("上传 合同首页(有效期页)");
        upImageView2.setInfo("上传 合同尾页(盖章页)");
    }

    @Override
    protected void initEvent() {

    }
    @OnClick({R.id.tvNext})
    public void onViewClicked() {
        // Navigation is allowed only when both widgets report a non-null image URL, otherwise a
        // "please upload the contract" toast is shown.
        boolean clear = upImageView1.getImgUrl() == null || upImageView2.getImgUrl() == null ;
        if(clear){
            ToastUtil.show("请上传合同");
        }else {
            // The bundle lists "count" twice, first as 1 and then as the stored count, so the
            // value the receiver sees is whichever one buildBundle keeps.
            startActivity(InputNumberActivity.class,buildBundle(
                    "id",id,"count",1,"startImg",upImageView1.getImgUrl(),"endImg",upImageView2.getImgUrl()
                    ,"count",count));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result is passed to both widgets, and which one acts on it is decided inside
        // UpImageView.
        upImageView1.onActivityResult(requestCode,resultCode,data);
        upImageView2.onActivityResult(requestCode,resultCode,data);
    }
}
