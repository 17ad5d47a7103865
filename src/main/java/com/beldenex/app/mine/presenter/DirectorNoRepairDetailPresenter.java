/*
 * Drives a director's handling of one repair report: loading its detail, assigning a worker,
 * finishing the task, uploading photos and submitting remarks. Assignment runs in steps.
 * getPersonList fetches candidates for the view, the view passes them to showFinancingDialog, a
 * tap opens showWaringDialog, and confirming calls submitTask. Results return through the
 * callback, and submitTask and submitData both report submitSuccessCallback.
 */
package com.beldenex.app.mine.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BitmapUtil;
import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.adapter.ChooseWorkerAdapter;
import com.beldenex.app.mine.callback.IDirectorNoRepairDetailCallback;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.song.http.QSHttp;

public class DirectorNoRepairDetailPresenter extends BasePresenter<IDirectorNoRepairDetailCallback> {

    public DirectorNoRepairDetailPresenter(Context activity) {
        super(activity);
    }

    /**
     * Signs the id's digits followed by the timestamp and delivers the parsed
     * DirectorRepairDetailModel to the callback.
     */
    public void getDetailData(int id) {
        String timestamp = getTimestamp();
        mRequestClient.directorUserRepairReportDetail(id, timestamp, sign(id + timestamp)).subscribe(new ProgressSubscriber<DirectorRepairDetailModel>(mContext) {
            @Override
            public void onNext(DirectorRepairDetailModel model) {
                callback.getDetailDataSuccessCallback(model);
            }
        });
    }

    public void getPersonList(int id) {
        String timestamp = getTimestamp();
        sign(id + timestamp);
        // Only the report id is posted. The returned list reaches the view through
        // getWorkerListSuccessCallback and is expected back in showFinancingDialog.
        QSHttp.post("/app/service/repair/assignUserList").param("id",id)
        .buildAndExecute(new YqhCallback<List<DirectorNoRepairChoosePersonModel>>() {
            @Override
            public void onComplete(List<DirectorNoRepairChoosePersonModel> models) {
                callback.getWorkerListSuccessCallback(models);
            }
        });
    }


    /**
     * A null or empty list shows a "no assignable staff" toast instead of the popup; otherwise a
     * bottom popup lists the workers. list and id are final so the item listener can still read
     * them after this method returns.
     */
    public void showFinancingDialog(final List<DirectorNoRepairChoosePersonModel> list, final int id) {
        if (list != null && list.size() > 0) {
            final BasePopWindow popupWindow = new BasePopWindow(mContext);
            View inflate = View.inflate(mContext, R.layout.popuwindow_chooseworker, null);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvFinancing);
            TextView cancelView = (TextView) inflate.findViewById(R.id.tvCancel);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, true));
            final ChooseWorkerAdapter financingAdapter = new ChooseWorkerAdapter(list, mContext);
            recyclerView.setAdapter(financingAdapter);
            financingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The popup closes before the confirmation dialog opens, and position indexes
                    // the same list the adapter was built from.
                    popupWindow.dismiss();
                    DirectorNoRepairChoosePersonModel model = list.get(position);
                    showWaringDialog(model, id);
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(inflate);
            // mContext must be a FragmentActivity, since it is cast here and again for
            // showAtLocation; the popup spans the full display width and is anchored to the bottom
            // of the decor view.
            popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
            // A fully transparent background, so only the inflated layout is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            popupWindow.setAnimationStyle(R.style.pop_bot_style);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            showToast("没有可分配人员");
        }
    }

    /**
     * 确认派工警告
     */
    public void showWaringDialog(final DirectorNoRepairChoosePersonModel model, final int id) {
        // Confirming dismisses the dialog and then calls submitTask with the chosen worker and
        // report id; the negative button has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定将此任务分配给" + model.realname + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitTask(model, id);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 确认派工
     */
    public void submitTask(DirectorNoRepairChoosePersonModel model, int id) {
        // Posts the report id and the chosen worker's userId; success is reported as
        // submitSuccessCallback, the same signal submitData uses.
        String timestamp = getTimestamp();
        sign(id + "" + model.userId + timestamp);
        QSHttp.post("/app/service/repair/assignRepair").param("id",id)
                .param("userId", model.userId).buildAndExecute(new YqhCallback<String>() {
            @Override
            public void onComplete(String jsonObject) {
                callback.submitSuccessCallback();
            }
        });
    }

    /**
     * Marks the report finished through the signed request-client call; the response body is
     * ignored and only finishTaskSuccessCallback is sent.
     */
    public void finishTaskSubmit(int id) {
        String timestamp = getTimestamp();
        mRequestClient.directorFinishUserReport(id, timestamp, sign(id + timestamp)).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                callback.finishTaskSuccessCallback();
            }
        });
    }

    public void uploadImg(final String path) {
        File file = new File(path);
        // File.length() returns 0 for a missing or empty file, so both cases return early without
        // a request.
        long lSize = file.length();
        if (lSize <= 0L)
            return;
        String targetPath = getFile().getAbsolutePath();
        // The original image is compressed into the file given by getFile(), with 1280 by 1280
        // passed as bounds, and that compressed copy is what gets uploaded.
        BitmapUtil.compressionImg(path, targetPath, 1280, 1280);
        File compressFile = new File(targetPath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), compressFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressFile.getName(), body);
        final String id = System.currentTimeMillis() + "";
        QSHttp.upload("/common/upload").param("file",compressFile).buildAndExecute(new YqhCallback<UploadImageBean>() {
            @Override
            public void onComplete(UploadImageBean uploadImageBean) {
                // The original path is returned with the uploaded URLs so the view can tie the
                // result to the image it picked.
                callback.uploadImgSuccessCallback(uploadImageBean.getUrls(), path);
            }
        });
    }

    /**
     * Blank remarks show a "please enter remarks" toast and stop before any request. The URL list
     * is joined into one string by getStringList, and the signature covers only the id and
     * timestamp.
     */
    public void submitData(int id, EditText editText, List<String> list) {
        String emarks = editText.getText().toString();
        if (TextUtils.isEmpty(emarks)) {
            showToast("请输入备注");
            return;
        }
        String urls = getStringList(list);
        String timestamp = getTimestamp();
        mRequestClient.workUserUserRepairReportSubmit(id, emarks, urls, timestamp, sign(id + timestamp)).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                callback.submitSuccessCallback();
            }
        });
    }

}
