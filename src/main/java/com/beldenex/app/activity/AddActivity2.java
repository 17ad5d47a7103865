/*
 * Runs the second step of creating or editing an activity by loading an AddActivityModel from the
 * launching bundle and prefilling the description and images. On a tap of the next button it
 * copies the text and the photo view's image list into the model and posts it. The model's id
 * chooses between the publish and modify endpoints. A successful post closes this screen and
 * AddActivity1.
 */
package com.beldenex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.activity.model.AddActivityModel;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpPhotoView;

import java.util.List;

import org.song.http.QSHttp;

public class AddActivity2 extends BaseActivity {
    @Bind(R.id.photoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.etContent)
    EditText etContent;
    AddActivityModel addActivityModel;

    @Override
    protected Object getLayout(){
        return R.layout.activity_add2;
    }

    @Override
    protected void initData(Bundle savedInstanceState

    ){
        // Falls back to an empty model when the bundle has no entry, so a null id later means a
        // new activity.
        addActivityModel=getBundle("addActivityModel",new AddActivityModel());
    }

    @Override
    protected void initViews(){
        initDataBefore("发起活动");
        upPhotoView.setText("上传图片(最多8张)");
    }

    @Override
    protected void initEvent(){
        etContent.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after){
            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count){
            }

            @Override
            public void afterTextChanged(Editable s){
                // Shows the current character count against 1600, e.g. 12 characters gives
                // "12/1600".
                tvNumber.setText(s.toString().length() + "/1600");
            }
        });
        // Runs after the watcher is attached, so setting the saved description also updates the
        // counter.
        inflateData();

    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Every result is passed on to the photo view without filtering by request code.
        upPhotoView.onActivityResult(requestCode,resultCode,data);
    }

    @OnClick(R.id.tvNext)
    public void onViewClicked(View view){
        if(view.getId() == R.id.tvNext){
            // An empty description stops the submit with a toast, while whitespace-only text still
            // passes.
            if(etContent.getText().toString().length() == 0){
                ToastUtil.show("请描述活动内容");
                return;
            }

            addActivityModel.setActivityDesc(etContent.getText().toString());
            // The image string is copied only when non-empty, so an edit keeps the model's
            // existing images if the view returns nothing.
            if(!TextUtils.isEmpty(upPhotoView.getStringList())){
                addActivityModel.setActivityImg(upPhotoView.getStringList());
            }
            postData();

        }
    }

    private void postData(){
        String url;
        // A null id marks a new activity, and any id sends the change to the modify endpoint.
        if(addActivityModel.getId() == null){
            url="/app/user/activity/publish";
        }else {
            url="/app/user/activity/modify" ;
        }
        QSHttp.post(url)
                .param(addActivityModel)
                .buildAndExecute(new YqhCallback<String>(){
                    @Override
                    public void onComplete(String loginModel){
                        ToastUtil.show("提交活动申请成功");
                        AddActivity2.this.finish();
                        // Also closes AddActivity1, so the user leaves both steps of the flow.
                        MyApplication.finishActivity(AddActivity1.class);
                        if(addActivityModel.getId() == null) {
                            // Only a new publish schedules task 14, and modifications do not.
                            TASKPOST.scheduleTask(14);
                        }
                    }
                });
    }

    private void inflateData(){
        etContent.setText(addActivityModel.getActivityDesc());
        if(!TextUtils.isEmpty(addActivityModel.getActivityImg())){
            upPhotoView.setListImg(addActivityModel.getActivityImg());
        }
    }

    /**
     * Joins the non-empty entries with commas, e.g. ["a", "", "b"] builds ",a,b" and cutting the
     * leading comma gives "a,b". A null, empty or all-blank list gives an empty string.
     */
    protected String getStringList(List<String> list){
        String s="";
        if(list!=null&&list.size()>0){
            int length=list.size();
            for(int i=0;i<length;i++){
                if(!TextUtils.isEmpty(list.get(i))){
                    s=s+","+list.get(i);
                }
            }
            return s.length() > 0 ? s.substring(1,s.length()):s;
        }
        return s;
    }

}
