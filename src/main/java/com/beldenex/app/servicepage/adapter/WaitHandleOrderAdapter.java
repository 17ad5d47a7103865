/*
 * Lists service orders as rows that show a title, a time and a status label, and sends a row tap
 * to a detail screen chosen by order type. bindData resets the status color, then dispatches on
 * item.type to one of four setters. Each setter fills the same three text views and installs or
 * clears the row's click listener. Types 3, 5 and 6 open HandleCardActivity, HandleCdsyActivity or
 * HandleContractActivity with the order id and useStatus. Every other type shows a shorter title
 * and gets no tap action.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.view.HandleCardActivity;
import com.beldenex.app.servicepage.view.HandleCdsyActivity;
import com.beldenex.app.servicepage.view.HandleContractActivity;

import java.util.List;

public class WaitHandleOrderAdapter extends BaseRecyAdapter<ServiceOrderModel> {
    private int page;

    public WaitHandleOrderAdapter(Context context, List<ServiceOrderModel> allOrderList, int page) {
        super(context, allOrderList);
        this.page = page;
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_common, parent, false));
    }

    class Holder extends ViewHolder<ServiceOrderModel> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.ivNext)
        ImageView ivNext;
        @Bind(R.id.tvState)
        TextView tvState;

        ServiceOrderModel model;


        Holder(View itemView) {
            super(itemView);
            // The background is set once per holder because it does not depend on the bound order.
            itemView.setBackgroundResource(R.drawable.item_bg_selector);
        }

        @Override
        public void bindData(int position, ServiceOrderModel item) {
            model=item;
            // Only useStatus 6 switches tvState to c_fb5c4a, so the default color is restored on
            // every bind. Without this, a recycled row that last showed status 6 would keep that
            // color.
            tvState.setTextColor(getColor(R.color.text80));
            // Example: type 3 goes to setCardData, while type 4, or any value other than 3, 5 or
            // 6, falls to setOtherData.
            if(item.type==3){
                setCardData(item);
            }else if(item.type==5){
                setCdsyData(item);
            }else if(item.type==6){
                setGhtData(item);
            }else {
                setOtherData(item);
            }
        }

        /**
         * 停车卡办理
         */
        private void setCardData(ServiceOrderModel item) {
            // With orderNumber A1, parkRegionName R, plateNumber P and goodsName G, the title
            // reads 订单A1:(R)停车卡办理-P/G.
            tvTitle.setText(String.format("订单%s:(%s)停车卡办理-%s/%s",item.orderNumber,item.parkRegionName,item.plateNumber,item.goodsName));
            // Comparing from the literal means a null faPiao does not throw. Only the exact string
            // "1" appends the suffix.
            if ("1".equals(item.faPiao)) {
                tvTitle.append("(需要发票)");
            }
            tvTime.setText(item.time);
            //,0:待办理 1:办理中 2:已完成 5:已作废 6:已驳回 7:已反馈
            if (item.useStatus == 0) {
                tvState.setText("待办理");
            } else if (item.useStatus == 1) {
                tvState.setText("办理中");
            } else if (item.useStatus == 2) {
                tvState.setText("已完成");
            } else if (item.useStatus == 5) {
                tvState.setText("已作废");
            } else if (item.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
                tvState.setText("已驳回");
            } else if (item.useStatus == 7) {
                tvState.setText("已反馈");
            }

            // A new listener is installed on each bind and captures this item, so a tap opens
            // HandleCardActivity for the order currently shown rather than one previously bound to
            // this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HandleCardActivity.start(context, item.id, item.useStatus);
                }
            });
        }

        /**
         * 场地使用
         */
        private void setCdsyData(ServiceOrderModel item) {
            // Uses the same status mapping as setCardData, but the title has no plate number and
            // no invoice suffix. A tap opens HandleCdsyActivity.
            tvTitle.setText(String.format("订单%s:(%s)%s",item.orderNumber,item.parkRegionName,item.goodsName));
            tvTime.setText(item.time);
            //,0:待办理 1:办理中 2:已完成 5:已作废 6:已驳回 7:已反馈
            if (item.useStatus == 0) {
                tvState.setText("待办理");
            } else if (item.useStatus == 1) {
                tvState.setText("办理中");
            } else if (item.useStatus == 2) {
                tvState.setText("已完成");
            } else if (item.useStatus == 5) {
                tvState.setText("已作废");
            } else if (item.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
                tvState.setText("已驳回");
            } else if (item.useStatus == 7) {
                tvState.setText("已反馈");
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HandleCdsyActivity.start(context, item.id, item.useStatus);
                }
            });
        }


        /**
         * 合同申请
         */
        private void setGhtData(ServiceOrderModel item) {
            // Example: orderNumber A1, parkRegionName R and goodsName G give 订单A1:(R)改合同申请-G.
            tvTitle.setText(String.format("订单%s:(%s)改合同申请-%s",item.orderNumber,item.parkRegionName,item.goodsName));
            tvTime.setText(item.time);
            //,0:待办理 1:办理中 2:已完成 5:已作废 6:已驳回 7:已反馈
            if (item.useStatus == 0) {
                tvState.setText("待办理");
            } else if (item.useStatus == 1) {
                tvState.setText("办理中");
            } else if (item.useStatus == 2) {
                tvState.setText("已完成");
            } else if (item.useStatus == 5) {
                tvState.setText("已作废");
            } else if (item.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
                tvState.setText("已驳回");
            } else if (item.useStatus == 7) {
                tvState.setText("已反馈");
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HandleContractActivity.start(context, item.id, item.useStatus);
                }
            });
        }

        /**
         * 其他服务
         */
        private void setOtherData(ServiceOrderModel item) {

            // The title has no region: orderNumber A1 and goodsName G give 订单A1:G.
            tvTitle.setText(String.format("订单%s:%s",item.orderNumber,item.goodsName));
            tvTime.setText(item.time);
            //,0:待办理 1:办理中 2:已完成 5:已作废 6:已驳回 7:已反馈
            if (item.useStatus == 0) {
                tvState.setText("待办理");
            } else if (item.useStatus == 1) {
                tvState.setText("办理中");
            } else if (item.useStatus == 2) {
                tvState.setText("已完成");
            } else if (item.useStatus == 5) {
                tvState.setText("已作废");
            } else if (item.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
                tvState.setText("已驳回");
            } else if (item.useStatus == 7) {
                tvState.setText("已反馈");
            }
            // Rows of other types get no tap action. Clearing here drops any listener a recycled
            // row kept from a type 3, 5 or 6 order.
            itemView.setOnClickListener(null);
        }
    }
}
