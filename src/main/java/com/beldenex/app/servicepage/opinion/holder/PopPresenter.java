/*
 * Lets the user assign a complaint to a worker in three steps. getPersonList fetches candidates
 * for the complaint id, and showFinancingDialog lists them in a bottom popup. Picking one opens a
 * confirm dialog, and confirming calls submitTask, which posts the assignment. The complaint id is
 * passed along as a parameter at each step, and mContext and callback are the only shared state.
 * callback.submitSuccessCallback fires from the assign request's onComplete, so the caller can
 * refresh there.
 */
package com.beldenex.app.servicepage.opinion.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.annotation.JSONField;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.common.widget.MyDividerItemDecoration;

import java.util.List;

import org.song.http.QSHttp;

public class PopPresenter {
    Context mContext;
    PopCallback callback;

    public PopPresenter(Context mContext, PopCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * The candidate list arrives asynchronously, and the popup is built inside onComplete, so it
     * appears only once the request finishes.
     */
    public void getPersonList(final int id) {
        QSHttp.post("/app/service/complaint/assignUsers")
                .param("userComplaintId", id)
                .buildAndExecute(new YqhCallback<List<PersonModel>>() {

                    @Override
                    public void onComplete(List<PersonModel> result) {
                        showFinancingDialog(result, id);
                    }
                });
    }

    /**
     * A null or empty list shows a toast instead of the popup. The popup's width is the display
     * width and it is anchored at the bottom of the window's decor view, both reached by casting
     * mContext, so mContext has to be a FragmentActivity.
     */
    public void showFinancingDialog(final List<PersonModel> listWorker, final int id) {
        if(listWorker!=null&&listWorker.size()>0) {
            final BasePopWindow popupWindow = new BasePopWindow(mContext);
            View view = View.inflate(mContext, R.layout.popuwindow_chooseworker, null);
            RecyclerView rvFinancing = (RecyclerView) view.findViewById(R.id.rvFinancing);
            TextView cancelView = (TextView) view.findViewById(R.id.tvCancel);
            rvFinancing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rvFinancing.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, true));
            ChooseWorkerAdapter adapter = new ChooseWorkerAdapter(listWorker, mContext);
            rvFinancing.setAdapter(adapter);
            // The popup is closed before the confirm dialog opens. The chosen person is read from
            // listWorker by the clicked position, which works because the adapter displays that
            // same list in the same order.
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    popupWindow.dismiss();
                    final PersonModel workerMdel = listWorker.get(position);
                    showWaringDialog(workerMdel, id);
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // 设置弹出窗体的View
            popupWindow.setContentView(view);
            // 设置弹出窗体的宽
            popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
            // #00000000 is fully transparent, so only the inflated layout shows as the popup.
            ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
            popupWindow.setBackgroundDrawable(dw);
            // 设置弹出窗体动画效果
            popupWindow.setAnimationStyle(R.style.pop_bot_style);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // 显示弹出窗体
            popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else{
            ToastUtil.showToast("没有可分配人员");
        }
    }

    /**
     * Asks for confirmation naming the chosen person. Only the positive button submits; the
     * negative button has a null listener and just closes the dialog.
     */
    private void showWaringDialog(final PersonModel workerMdel, final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定将此任务分配给" + workerMdel.realname + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitTask(workerMdel, id);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Sends the complaint id with the chosen person's userId; the caller is told through callback
     * only inside onComplete.
     */
    private void submitTask(PersonModel workerMdel, int id) {
        QSHttp.post("/app/service/complaint/assignRepair")
                .param("userComplaintId", id)
                .param("userId", workerMdel.userId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String result) {
                        callback.submitSuccessCallback();
                    }
                });
    }


    /**
     * One entry of the candidate list; the JSON key id is mapped to userId, which submitTask sends
     * as its userId parameter.
     */
    public static class PersonModel {
        @JSONField(name = "id")
        public int userId;
        public String realname;
        public String mobile;
    }

    /**
     * Renders each PersonModel as one row showing realname and mobile separated by a space.
     */
    public static class ChooseWorkerAdapter extends BaseAdapter<ChooseWorkerAdapter.VH, PersonModel> {

        public ChooseWorkerAdapter(List<PersonModel> datas, Context context) {
            super(datas, context);
        }

        @Override
        public VH getViewHolder(ViewGroup parent, int viewType) {
            return new VH(getLayout(R.layout.item_chooseworker, parent));
        }

        @Override
        public void setData(VH holder, int position, PersonModel bean) {
            holder.tvName.setText(bean.realname+" "+bean.mobile);
        }

        /**
         * Caches the row's name TextView so setData does not look it up on each bind.
         */
        public class VH extends RecyclerView.ViewHolder {
            TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
            }
        }
    }

    /**
     * Implemented by the caller to react once an assignment has been submitted.
     */
    public interface PopCallback {
        void submitSuccessCallback();
    }
}
