/*
 * Lets the user assign a repair report to a worker. getPersonList posts the report id, and the
 * result goes to showFinancingDialog. That method shows a bottom popup listing the workers, or a
 * toast if the list is empty. Tapping a worker closes the popup and opens a confirmation dialog.
 * Confirming posts the report id and the worker's userId, and when that request completes,
 * PopCallback.submitSuccessCallback is called. The report id is carried through every step, from
 * the fetch to the final submission.
 */
package com.beldenex.app.servicepage.repair.holder;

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
    /**
     * Must be a FragmentActivity: showFinancingDialog casts it to get the window manager and the
     * decor view.
     */
    Context mContext;
    PopCallback callback;

    public PopPresenter(Context context, PopCallback callback){
        this.mContext = context;
        this.callback = callback;
    }

    /**
     * The popup is only shown from onComplete, so nothing appears until the list request returns.
     */
    public void getPersonList(final int id){
        QSHttp.post("/app/service/repair/getAssignUsers")
                .param("reportId", id)
                .buildAndExecute(new YqhCallback<List<PersonModel>>(){
                    @Override
                    public void onComplete(List<PersonModel> list) {
                        showFinancingDialog(list, id);
                    }
                });



    }

    /**
     * A null list and an empty list are treated the same way: both show a toast instead of the
     * popup.
     */
    public void showFinancingDialog(final List<PersonModel> listWorker, final int id) {
        if (listWorker != null && listWorker.size() > 0) {
            final BasePopWindow popupWindow = new BasePopWindow(mContext);
            View contentView = View.inflate(mContext, R.layout.popuwindow_chooseworker, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rvFinancing);
            TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, true));
            final ChooseWorkerAdapter adapter = new ChooseWorkerAdapter(listWorker, mContext);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {

                    // The popup is closed before the confirmation dialog opens, so the two never
                    // appear at the same time.
                    popupWindow.dismiss();
                    PersonModel person = listWorker.get(postion);



                    showWaringDialog(person, id);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(contentView);
            // Makes the popup as wide as the default display. It is then anchored to the bottom of
            // the activity's decor view.
            popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            popupWindow.setAnimationStyle(R.style.pop_bot_style);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtil.showToast("没有可分配人员");
        }
    }

    public static class ChooseWorkerAdapter extends BaseAdapter<ChooseWorkerAdapter.VH, PersonModel> {

        public ChooseWorkerAdapter(List<PersonModel> data, Context context) {
            super(data, context);
        }

        @Override
        public VH getViewHolder(ViewGroup parent, int viewType) {
            return new VH(getLayout(R.layout.item_chooseworker, parent));
        }

        @Override
        public void setData(VH viewHolder, int position, PersonModel model) {
            // Each row shows the worker's real name and mobile number, separated by a single
            // space.
            viewHolder.tvName.setText(model.realname +" " +model.mobile);
        }

        public class VH extends RecyclerView.ViewHolder {
            TextView tvName;

            public VH(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
            }
        }

    }


    /**
     * Choosing the negative button only closes the dialog, so the assignment is only sent after
     * the user confirms.
     */
    private void showWaringDialog(final PersonModel person, final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定将此任务分配给" + person.realname + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitTask(person, id);
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the report id together with the userId of the chosen worker. The callback runs only
     * when onComplete is reached.
     */
    private void submitTask(PersonModel person, int id) {
        QSHttp.post("/app/service/repair/assignRepairUser")
                .param("reportId", id)
                .param("userId", person.userId)
                .buildAndExecute(new YqhCallback<String>(){
            @Override
            public void onComplete(String s) {
                callback.submitSuccessCallback();
            }
        });
    }


    public static class PersonModel {
        /**
         * The server's "id" field is read into userId, which keeps it separate from the report id
         * used in the requests.
         */
        @JSONField(name = "id")
        public int userId;
        public String realname;
        public String mobile;
    }

    public interface PopCallback {
        void submitSuccessCallback();
    }
}
