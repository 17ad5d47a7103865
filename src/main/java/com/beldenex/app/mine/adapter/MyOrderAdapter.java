/*
 * Shows a user's service orders as RecyclerView rows inflated from item_service_order. For each
 * row, bindData first resets the text, visibility and row listener that a recycled holder may
 * still carry. It then passes the model to one of five fill methods chosen by model.type. Each
 * fill method sets the title, type line and date, and uses model.useStatus to pick the status
 * text, info text and an optional button. Buttons and row taps open feedback, result or contract
 * screens through the context cast to BaseActivity, and a rejected contract change can be
 * resubmitted over HTTP.
 */
package com.beldenex.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.FeedBack;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.model.ServiceOrderModel;
import com.beldenex.app.servicepage.cdsy.PostResultActivity;
import com.beldenex.app.servicepage.ght.ChangeContractActivity;
import com.beldenex.app.servicepage.view.HandleContractActivity;

import java.util.List;

import org.song.http.QSHttp;

public class MyOrderAdapter extends BaseRecyAdapter<ServiceOrderModel> {

    public MyOrderAdapter(Context context, List<ServiceOrderModel> list) {
        super(context, list);
    }

    /**
     * attachToRoot is false so that the RecyclerView, not the inflater, adds the row to parent.
     */
    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.item_service_order, parent, false));
    }


    class Holder extends BaseRecyAdapter.ViewHolder<ServiceOrderModel> {

        @Bind(R.id.rlTop)
        RelativeLayout rlTop;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvStatusInfo)
        DiyStyleTextView tvStatusInfo;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.ivNext)
        View ivNext;
        @Bind(R.id.tvBtn)
        Button tvBtn;

        /**
         * tvStatusInfo is used right after super(itemView), so the bound fields must already be
         * set when the base constructor returns.
         */
        Holder(View itemView) {
            super(itemView);
            // Registers an 11-digit mobile pattern (1, then a digit from 3 to 9, then nine digits)
            // in the primary color. A tapped piece of text that StringUtil.isMobileNumber accepts
            // is dialled through IntentUtil.callPhone.
            tvStatusInfo.addColorRegex("^1[3-9]\\d{9}$", getColor(R.color.colorPrimary));
            tvStatusInfo.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
                @Override
                public void diyTextClick(String diyText) {
                    if (StringUtil.isMobileNumber(diyText)) {
                        IntentUtil.callPhone(context, diyText);
                    }
                }
            });
        }


        @Override
        public void bindData(int position, ServiceOrderModel model) {
            // The color is reset on every bind because setGhtData changes it, and a recycled
            // holder would otherwise keep the old color.
            tvStatus.setTextColor(getColor(R.color.text80));
            // Status and info are hidden for useStatus 2 or 3 in every order type, so text that a
            // fill method sets for those states is not visible.
            tvStatusInfo.setVisibility(model.useStatus == 2 | model.useStatus == 3 ? View.GONE : View.VISIBLE);
            tvStatus.setVisibility(model.useStatus == 2 | model.useStatus == 3 ? View.GONE : View.VISIBLE);

            // These resets let each fill method set only what its state uses. The button's old
            // click listener stays in place, but the button remains hidden unless a fill method
            // shows it and sets a new listener.
            itemView.setOnClickListener(null);
            tvStatus.setText("");
            tvStatusInfo.setText("");
            ivNext.setVisibility(View.GONE);
            tvBtn.setVisibility(View.GONE);
            tvType.setText("");

            // Types 1, 2 and 8 share the delivery layout, while 3, 5 and 6 each have their own.
            // Any other type, including an unknown one, falls through to setOtherData.
            if (model.type == 1 | model.type == 2 | model.type == 8) {
                setWaterData(model);
            } else if (model.type == 3) {
                setCardData(model);
            } else if (model.type == 5) {
                setCdsyData(model);
            } else if (model.type == 6) {//改合同
                setGhtData(model);
            } else {
                setOtherData(model);
            }
        }

        /**
         * Delivery orders build the type line as goods name, then amount and unit, plus a
         * bonus-bucket suffix when isMonthOne is above zero. For example, goods G, amount 2 and
         * isMonthOne 1 give G/2, then the unit, then the bonus text with 1.
         */
        private void setWaterData(final ServiceOrderModel model) {
            tvTitle.setText(String.format("企业服务订单%s", model.orderNumber));
            tvType.setText(model.goodsName + "/" + model.amount + model.getUnit());
            if (model.isMonthOne > 0) {
                tvType.append("+赠品水" + model.isMonthOne + "桶");
            }
            tvDate.setText(model.time);
            // States 0 and 1 show the distribution code, and state 1 also shows the assigned staff
            // member's name and mobile.
            if (model.useStatus == 0) {
                tvStatus.setText("待配送");
                tvStatusInfo.setText(String.format("配送码%s，订单中心正在分配员工配送。", model.distribution));
            } else if (model.useStatus == 1) {
                tvStatus.setText("配送中");
                tvStatusInfo.setText(String.format("配送码%s，员工%s(%s)正在配送中", model.distribution, model.serviceName, model.serviceMobile));
            } else if (model.useStatus == 2) {
                tvStatus.setText("已配送");
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", model.id));
                    }
                });
            } else if (model.useStatus == 3) {

            } else if (model.useStatus == 7) {
                tvStatus.setText("已反馈");
                tvStatusInfo.setText(model.getActInfo1());
            }
        }

        /**
         * Card orders format the type line as plate/goods*amount+unit. For example, plate P, goods
         * G and amount 1 give P/G*1 followed by the unit.
         */
        private void setCardData(final ServiceOrderModel model) {
            tvTitle.setText(String.format("企业服务订单%s", model.orderNumber));
            tvType.setText(String.format("%s/%s*%s", model.plateNumber, model.goodsName, model.amount + model.getUnit()));
            tvDate.setText(model.time);
            if (model.useStatus == 0) {
                tvStatus.setText("待办理");
                tvStatusInfo.setText("等待办理...");
            } else if (model.useStatus == 1) {
                tvStatus.setText("办理中");
                tvStatusInfo.setText(String.format("企生活员工%s(%s)正在办理", model.serviceName, model.serviceMobile));
            } else if (model.useStatus == 2) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", model.id));
                    }
                });
            } else if (model.useStatus == 6) {
                tvStatus.setText("被驳回");
                tvStatusInfo.setText(model.getActInfo1());
            } else if (model.useStatus == 7) {
                tvStatus.setText("已反馈");
                tvStatusInfo.setText(model.getActInfo1());
            }
        }


        /**
         * The type line is the goods name alone. States follow setCardData, except that state 1
         * takes its info from getActInfo1 and a rejection shows a fixed request to check the
         * submitted documents.
         */
        private void setCdsyData(final ServiceOrderModel model) {
            tvTitle.setText(String.format("企业服务订单%s", model.orderNumber));
            tvType.setText(model.goodsName);
            tvDate.setText(model.time);
            if (model.useStatus == 0) {
                tvStatus.setText("待办理");
                tvStatusInfo.setText("等待办理...");
            } else if (model.useStatus == 1) {
                tvStatus.setText("办理中");
                tvStatusInfo.setText(model.getActInfo1());
            } else if (model.useStatus == 2) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", model.id));
                    }
                });
            } else if (model.useStatus == 6) {
                tvStatus.setText("被驳回");
                tvStatusInfo.setText("请检查您的资料");
            } else if (model.useStatus == 7) {
                tvStatus.setText("已反馈");
                tvStatusInfo.setText(model.getActInfo1());
            }
            // States 2 and 3 add the arrow and make the whole row open PostResultActivity. Because
            // bindData cleared the row listener first, rows in other states do nothing when
            // tapped.
            if (model.useStatus == 2 | model.useStatus == 3) {
                ivNext.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(PostResultActivity.class);
                    }
                });
            }
        }

        /**
         * Contract-change orders always show the arrow, and the row always opens
         * HandleContractActivity with the order id and state.
         */
        private void setGhtData(final ServiceOrderModel model) {
            tvTitle.setText(String.format("企业服务订单%s", model.orderNumber));
            tvType.setText(String.format("改合同申请-%s", model.goodsName));
            ivNext.setVisibility(View.VISIBLE);
            tvDate.setText(model.time);
            // The label is chosen by overwriting in order. It starts as pending for 0 and in
            // progress for anything else, then states 2, 6, 5 and 7 replace it. For example,
            // useStatus 3 ends as in progress and useStatus 5 as voided.
            String value = model.useStatus == 0 ? "待办理" : "办理中";
            value = model.useStatus == 2 ? "已完成" : value;
            value = model.useStatus == 6 ? "被驳回" : value;
            value = model.useStatus == 5 ? "已作废" : value;
            value = model.useStatus == 7 ? "已反馈" : value;
            tvStatus.setText(value);
            if (model.useStatus == 0) {
                tvStatusInfo.setText("等待办理...");
            } else {
                tvStatusInfo.setText(model.getActInfo1());
            }

            // Grey is the default color for this type; a rejected order (state 6) switches to red
            // below and also gets the resubmit button.
            tvStatus.setTextColor(getColor(R.color.text9));
            if (model.useStatus == 6) {
                tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("重新提交");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button resubmits through rePost, and the next screen opens only
                        // after that request completes.
                        rePost(model.id);
                    }
                });
            }

            if (model.useStatus == 2) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", model.id));
                    }
                });
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HandleContractActivity.start(context, model.id, model.useStatus);
                }
            });

        }

        /**
         * Handles every type not matched above. It works like setCardData, but uses the goods name
         * alone as the type line, labels state 2 as completed and shows an empty info line for a
         * rejected order.
         */
        private void setOtherData(final ServiceOrderModel model) {
            tvTitle.setText(String.format("企业服务订单%s", model.orderNumber));
            tvType.setText(model.goodsName);
            tvDate.setText(model.time);
            if (model.useStatus == 0) {
                tvStatus.setText("待办理");
                tvStatusInfo.setText("等待办理...");
            } else if (model.useStatus == 1) {
                tvStatus.setText("办理中");
                tvStatusInfo.setText(String.format("企生活员工%s(%s)正在办理", model.serviceName, model.serviceMobile));
            } else if (model.useStatus == 2) {
                tvStatus.setText("已完成");
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText("反馈");
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).startActivity(FeedBack.class, BundleUtil.buildBundle("id", model.id));
                    }
                });
            } else if (model.useStatus == 6) {
                tvStatus.setText("被驳回");
                tvStatusInfo.setText("");
            } else if (model.useStatus == 7) {
                tvStatus.setText("已反馈");
                tvStatusInfo.setText(model.getActInfo1());
            }
        }

        /**
         * Posts the order id to the reapply endpoint. YqhCallback receives the context cast to
         * Activity, and onComplete sends the user to ChangeContractActivity.
         */
        private void rePost(int id) {
            QSHttp.post("/app/parkService/contractApply/aNewApplicationFee")
                    .param("id", id)
                    .buildAndExecute(new YqhCallback<String>((Activity) context) {
                        @Override
                        public void onComplete(String data) {
                            ((BaseActivity) context).startActivity(ChangeContractActivity.class);
                        }
                    });
        }

    }

}
