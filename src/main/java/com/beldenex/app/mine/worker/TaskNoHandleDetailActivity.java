/*
 * Shows one repair report and, while it is awaiting repair, lets the worker attach up to three
 * repair photos and a remark and submit them. TaskNoHandelDetailPresenter loads the details for
 * the id extra, uploads each picked image and submits. It answers through
 * getDetailSuccessCallback, uploadImgSuccessCallback and submitSuccessCallback. listImg is shared
 * by the add-photo adapter and every handler here. Reports in any later state are shown read-only.
 */
package com.beldenex.app.mine.worker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rain.library.controller.PhotoPickConfig;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BaseCameraActivity;
import com.beldenex.app.dynamic.utils.GlideImageLoader;
import com.beldenex.app.mine.adapter.TaskDetailAddPhotoAdapter;
import com.beldenex.app.mine.adapter.TaskNoHandleDetailPhotoAdapter;
import com.beldenex.app.mine.callback.ITaskNoHandelDetailCallback;
import com.beldenex.app.mine.model.TaskDetailModel;
import com.beldenex.app.mine.presenter.TaskNoHandelDetailPresenter;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TaskNoHandleDetailActivity extends BaseCameraActivity implements ITaskNoHandelDetailCallback {
    @Bind(R.id.rvAddPhoto)
    RecyclerView rvAddPhoto;
    @Bind(R.id.etRemark)
    EditText etRemark;

    /**
     * Holds the uploaded photo URLs plus, while there are fewer than three, one trailing blank
     * entry that the adapter shows as the add slot; the handlers tell the two apart with
     * TextUtils.isEmpty.
     */
    private List< String>listImg;
    private TaskDetailAddPhotoAdapter mAddAdapter;
    private TaskNoHandelDetailPresenter mPresenter;
    /**
     * Defaults to 0 when the intent has no id extra; it is used both to load the details and to
     * submit.
     */
    private int id;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.rvPhone)
    RecyclerView rvPhone;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvHouseNo)
    TextView tvHouseNo;
    @Bind(R.id.tvTime)
    TextView tvTime;
    /**
     * Holds the images attached to the report itself; they are shown read-only in rvPhone.
     */
    private List<String>mPhotoList;
    private TaskNoHandleDetailPhotoAdapter mPhotoAdapter;
    @Bind(R.id.tvRepairPhotoHint)
    TextView tvRepairPhotoHint;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_task_no_handle_detail );
        initView();
        setListener();
    }

    private void setListener() {
        mAddAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view , int position ) {
                String path = listImg.get(position);
                if(TextUtils.isEmpty( path )){
                    showCameraPopwindow( getWindow().getDecorView() , false );
                }else {
                    LookDetailPhotoActivity.start( mContext , path );
                }
            }
        });

        mAddAdapter.setOnItemClickListener(new TaskDetailAddPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( View view, int position) {
                String s = listImg.get(position);
                if(TextUtils.isEmpty( s )){
                    // With the blank present, a size of 4 would mean three photos plus the blank;
                    // the toast says at most three images may be uploaded.
                    if(listImg.size() >= 4){
                        showToast("最多上传三张图片");
                        return;
                    }
                    // Lets the user pick only as many images as there are free slots. With ["a",
                    // ""] the size is 2, so up to 2 more may be chosen, making three; with only
                    // the blank, up to 3.
                    chooseImg(4 - listImg.size());
                }else {
                    // The preview gets only real photos. Since the blank is always last, a tapped
                    // photo's position is the same index in this filtered list.
                    ArrayList<String>list = new ArrayList<>();
                    for (int i = 0 ; i < listImg.size() ; i++ ){
                        String path = listImg.get(i);
                        if(!TextUtils.isEmpty( path )){
                            list.add( listImg.get(i) );
                        }
                    }
                    LookDetailPhotoActivity.start( mContext , position , list );
                }

            }

            @Override
            public void onDeleteClick( View view, int position) {
                // Removing a photo frees a slot, so a blank is added if the list was full. For
                // example, ["a","b","c"] minus index 0 gives ["b","c"], then ["b","c",""]. If the
                // blank was already last, nothing is added.
                listImg.remove( position );
                int size = listImg.size();
                //图片以一个空白结尾
                if(!TextUtils.isEmpty( listImg.get(size-1) )){
                    listImg.add( "" );
                }
                mAddAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        initDataBefore("报修详情单");
        id = getIntent().getIntExtra("id", 0);
        mPresenter = new TaskNoHandelDetailPresenter( this );
        initRecycleViewGrid( 3,rvAddPhoto ,rvPhone);

        mPhotoList = new ArrayList<>();
        mPhotoAdapter = new TaskNoHandleDetailPhotoAdapter( mPhotoList ,mContext );
        rvPhone.setAdapter(mPhotoAdapter);
        listImg = new ArrayList<>();
        listImg.add( "" );
        mAddAdapter = new TaskDetailAddPhotoAdapter( listImg,mContext );
        rvAddPhoto.setAdapter( mAddAdapter );
        rvAddPhoto.setNestedScrollingEnabled( false );
        rvAddPhoto.setHasFixedSize( true );
        rvPhone.setNestedScrollingEnabled(false);
        rvPhone.setHasFixedSize( true );
        // Details are requested only after both adapters exist, because getDetailSuccessCallback
        // writes into their lists.
        mPresenter.getDetailData( id );
    }

    /**
     * number is passed as the picker's maximum selection, which keeps the total at three photos.
     */
    private void chooseImg(int number) {
        new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(number)//选择的最大数目
                .showCamera(true)
                .clipPhoto(false)//是否裁剪图片
                .clipCircle(true)//裁剪图片的形状圆或方形
                .build();
    }

    @OnClick({R.id.btnSubmit})
    void onClick(View view){
        if(view.getId() == R.id.btnSubmit){
            // listImg is passed as it is, so it may still end with the blank add-slot entry.
            mPresenter.submitData( id, etRemark,listImg );
        }
    }

    @Override
    public void onPhotoPickComplete( String filePath ){
        super.onPhotoPickComplete(filePath);
        // An empty path shows an image-does-not-exist toast and uploads nothing.
        if(TextUtils.isEmpty(filePath)){
            showToast("图片不存在");
            return;
        }
        mPresenter.uploadImg( filePath );
    }

    @Override
    public void onActivityResult( int requestCode , int resultCode , Intent data ) {
        super.onActivityResult( requestCode , resultCode , data );
        if ( resultCode != Activity.RESULT_OK) {
            return;
        }
        // 10002: result of the multi-photo picker
        if (requestCode == 10002) {
            // Handled only when cropping is off. Each non-empty path is uploaded on its own, so
            // uploadImgSuccessCallback runs once per image.
            if (!PhotoPickConfig.photoPickBean.isClipPhoto()) {
                List<String> pathList = data.getStringArrayListExtra("extra_string_array_list");
                //多选图片回调
                if (pathList != null && pathList.size() > 0) { //多选
                    for (int i = 0, s = pathList.size(); i < s; i++) {
                        String path = pathList.get(i);
                        if (!TextUtils.isEmpty(path)) {
                            mPresenter.uploadImg( path );
                        }
                    }
                } else {
                    // When the picker returns no list, the code falls back to a single path extra.
                    String path = data.getStringExtra("extra_single_photo");//返回图片路径
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    mPresenter.uploadImg( path );
                }
            }
        } else {
            String path = data.getStringExtra("extra_single_photo");//返回图片路径
            if (TextUtils.isEmpty(path)) {
                return;
            }
            mPresenter.uploadImg( path );
        }
    }

    @Override
    public void getDetailSuccessCallback( TaskDetailModel result ) {
        // Returns without changes if the activity is closing or the response has no report; only
        // the first report is shown.
        if(isFinishing()
                || result == null
                || result.userRepairReport == null
                || result.userRepairReport.size() <= 0){
            return;
        }
        TaskDetailModel.UserRepairReportBean reportBean = result.userRepairReport.get(0);
        tvTime.setText( reportBean.time );
        tvHouseNo.setText( reportBean.roomNumberApp );
        tvContent.setText( reportBean.reportContent );
        tvPhone.setText( reportBean.reportMobile );

        // Status 1 leaves the form editable. Status 2 and any other value make it read-only: the
        // remark shows the saved text, the stored repair images replace listImg with no blank add
        // slot, and submit is hidden.
        if(reportBean.repairStatus == 1){
            tvState.setText("待维修");
        }else if(reportBean.repairStatus == 2){
            tvState.setText("已提交修复结果，待审核");
            etRemark.setEnabled( false );
            etRemark.setText(reportBean.repairMark);
            listImg.clear();
            listImg.addAll( mPresenter.getListForString(reportBean.repairImgs));
            mAddAdapter.notifyDataSetChanged();
            btnSubmit.setVisibility(View.GONE);
            tvRepairPhotoHint.setText("维修图片");
        }else {
            tvRepairPhotoHint.setText("维修图片");
            etRemark.setEnabled( false );
            etRemark.setText(reportBean.repairMark);
            listImg.clear();
            listImg.addAll( mPresenter.getListForString(reportBean.repairImgs));
            mAddAdapter.notifyDataSetChanged();
            btnSubmit.setVisibility(View.GONE);
            tvState.setText("已完成");
        }
        tvType.setText( reportBean.dictRepairName );
        mPhotoList.addAll( mPresenter.getListForString( reportBean.reportImg) );
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitSuccessCallback() {
        showToast("提交成功");
        setDefaultResult();
        finish();
    }

    @Override
    public void uploadImgSuccessCallback( String url, String path ) {
        if(isFinishing()){
            return;
        }
        // Inserts the URL just before the trailing blank, then trims to three photos. For example,
        // ["a","b",""] plus "c" becomes ["a","b","c",""], and removing index 3 drops the blank, so
        // the add slot disappears once the list is full.
        listImg.add( listImg.size() - 1 , url);
        if(listImg.size() >= 4){
            listImg.remove(3);
        }
        mAddAdapter.notifyDataSetChanged();
    }

    /**
     * The context must be a FragmentActivity or the cast throws ClassCastException. The screen is
     * started for a result with request code 123, the code TaskNoHandleFragment checks.
     */
    public static void start(Context context , int id){
        Intent intent = new Intent(context,TaskNoHandleDetailActivity.class);
        intent.putExtra("id",id);
        ((FragmentActivity)context).startActivityForResult( intent,123 );

    }
}
