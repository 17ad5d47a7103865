/*
 * Lists unhandled worker tasks. bindHolder inflates item_worder_task_list for each holder, and
 * bindData writes a TaskNoHandleModel's report content, time and status text into the row. It then
 * picks the status text colour from repairStatus.
 */
package com.beldenex.app.mine.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.TaskNoHandleModel;

import java.util.List;

public class WorkerTaskListAdapter extends BaseRecyAdapter<TaskNoHandleModel> {
    public WorkerTaskListAdapter(Context context, List<TaskNoHandleModel> list) {
        super( context, list );
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder( inflater.inflate( R.layout.item_worder_task_list, parent, false ) );
    }

    class Holder extends ViewHolder<TaskNoHandleModel> {

        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;

        Holder(View itemView) {
            super( itemView );
        }

        @Override
        public void bindData(int position, TaskNoHandleModel bean) {
            tvTitle.setText( bean.reportContent );
            tvTime.setText( bean.time );
            tvState.setText( bean.getStatusInfo() );
            // The default colour is set again on every bind, so a reused holder does not keep the
            // text9 colour from an earlier task.
            tvState.setTextColor( 0xffff7e79 );
            // repairStatus 3 or 4 replaces the default with text9. For example, status 2 keeps
            // 0xffff7e79, while status 4 switches to text9.
            if (bean.repairStatus == 3 || bean.repairStatus == 4) {
                tvState.setTextColor( getColor( R.color.text9 ) );
            }
        }
    }
}
