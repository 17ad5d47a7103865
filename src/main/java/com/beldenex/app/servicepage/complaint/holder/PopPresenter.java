/*
 * Walks a complaint through assignment. getPersonList posts the complaint id and passes the
 * returned people to PopCallback. The caller then gives that list to showFinancingDialog, which
 * shows it in a bottom popup. Picking a row dismisses the popup and opens a confirmation dialog,
 * and confirming calls submitTask, which posts the complaint id and the chosen userId and then
 * calls submitSuccessCallback. PopCallback only receives successful completions; nothing here
 * reports a failed request.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
     * Used for inflating layouts, building dialogs and showing the popup. showFinancingDialog
     * casts it to FragmentActivity, so it must be one.
     */
    Context mContext;
    PopCallback callback;

    public PopPresenter(Context mContext, PopCallback callback) {
        this.mContext = mContext;
        this.callback = callback;
    }

    /**
     * The complaint id is sent under the parameter name "id", and the parsed list goes unchanged
     * to getPersonListSuccessCallback.
     */
    public void getPersonList(int compalintId) {
        QSHttp.post("/app/service/tousu/handleUserList")
                .param("id", compalintId)
                .buildAndExecute(new YqhCallback<List<PersonModel>>() {
                    @Override
                    public void onComplete(List<PersonModel> bean) {
                        callback.getPersonListSuccessCallback(bean);
                    }
                });
    }


    public void showFinancingDialog(final List<PersonModel> listWorker, final int complaintId) {
        // A null or empty list shows a toast and returns before any popup is built.
        if (listWorker == null || listWorker.size() <= 0) {
            ToastUtil.showToast("没有可分配人员");
            return;
        }
        final BasePopWindow popupWindow = new BasePopWindow(mContext);
        View view = View.inflate(mContext, R.layout.popuwindow_chooseworker, null);
        RecyclerView rvFinancing = (RecyclerView) view.findViewById(R.id.rvFinancing);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        rvFinancing.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        rvFinancing.addItemDecoration(new MyDividerItemDecoration(mContext, OrientationHelper.VERTICAL, true));

        // The adapter is given listWorker itself, so the click position below indexes the same
        // list the rows were drawn from.
        final ChooseWorkerAdapter adapter = new ChooseWorkerAdapter(listWorker, mContext);
        rvFinancing.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The popup is dismissed before the confirmation dialog opens, so the two are
                // never shown at the same time.
                popupWindow.dismiss();
                PersonModel listBean = listWorker.get(position);
                showWaringDialog(listBean, complaintId);

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(view);
        // The popup spans the full display width, which is read from the FragmentActivity's window
        // manager.
        popupWindow.setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
        // A fully transparent background drawable, together with focusable and outside-touchable,
        // lets a touch outside the popup dismiss it without drawing a visible frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setAnimationStyle(R.style.pop_bot_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(((FragmentActivity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private void showWaringDialog(final PersonModel listBean, final int compalintId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定将此任务分配给" + listBean.realname + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                submitTask(listBean, compalintId);
            }
        });
        // A null listener means cancelling just closes the dialog, and nothing is submitted.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Sends the complaint id and the selected person's userId. On completion it only notifies the
     * callback, so any list refresh is up to the caller.
     */
    private void submitTask(PersonModel listBean, int compalintId) {
        QSHttp.post("/app/service/tousu/assign")
                .param("id", compalintId)
                .param("userId", listBean.userId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String bean) {
                        callback.submitSuccessCallback();
                    }
                });
    }

    public static class ChooseWorkerAdapter extends BaseAdapter<ChooseWorkerAdapter.VH, PersonModel> {

        public ChooseWorkerAdapter(List<PersonModel> mData, Context context) {
            super(mData, context);
        }

        @Override
        public VH getViewHolder(ViewGroup parent, int viewType) {
            return new VH(getLayout(R.layout.item_chooseworker, parent));
        }

        @Override
        public void setData(VH holder, int position, PersonModel item) {
            // Each row shows the real name and mobile number separated by a space.
            holder.tvName.setText(item.realname + " " + item.mobile);
        }

        public class VH extends RecyclerView.ViewHolder {
            TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
            }
        }
    }

    public interface PopCallback {
        void getPersonListSuccessCallback(List<PersonModel> listWorker);

        void submitSuccessCallback();
    }

    /**
     * Holds one entry of the person list response. userId is what submitTask sends back to the
     * server.
     */
    public static class PersonModel {
        public String mobile;
        public String realname;
        public int userId;
    }

}
