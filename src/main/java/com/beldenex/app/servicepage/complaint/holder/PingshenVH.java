/*
 * Shows one complaint record as a list row. bindData fills the time, type, content and photos,
 * then calls setUI. setUI resets the tip block and buttons, calls setStatusUI to fill the
 * three-step progress strip, and then lets the branch matching complaintStatus show one tip line
 * and one action button. Holders are reused across rows, so each of these methods first resets the
 * views it changes before applying values for the current bean. Action buttons either dial a
 * number through IntentUtil or open ComplaintDetailActivity with the complaint id.
 */
package com.beldenex.app.servicepage.complaint.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.complaint.ComplaintDetailActivity;
import com.beldenex.app.servicepage.complaint.ComplaintModel;

import java.util.List;

public class PingshenVH extends BaseRecyAdapter.ViewHolder<ComplaintModel> {
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.photoView)
    UpPhotoView photoView;

    @Bind(R.id.llTips)
    View llTips;
    @Bind(R.id.tvTime2)
    TextView tvTime2;
    @Bind(R.id.tvTips)
    DiyStyleTextView tvTips;

    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tvTimeout)
    TextView tvTimeout;

    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvMobile2)
    TextView tvMobile2;
    @Bind(R.id.tvMobile3)
    TextView tvMobile3;
    @Bind(R.id.llSchedule)
    LinearLayout llSchedule;

    @Bind({R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    /**
     * photoView and tvTips are used right after super(view), so the fields must already be bound
     * when the superclass constructor returns, or these calls throw NullPointerException.
     */
    public PingshenVH(View view) {
        super(view);
        photoView.setUpMode(false);
        // Any run of eight or more digits in the tip text gets the primary color. For example, an
        // 11-digit mobile such as 12345678901 matches, while a short time value such as 1230 does
        // not.
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        // A tap on the styled text dials whatever string the widget passes to diyTextClick, which
        // lets a user call the number shown in the tip line directly.
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String s) {
                IntentUtil.callPhone(context, s);
            }
        });
    }

    @Override
    public void bindData(int dataPosition, ComplaintModel bean) {

        // The status color is reset on every bind because setUI turns it to the alert color for
        // statuses -1 and 1. Without this reset, a reused row would keep that color.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        tvTime.setText(bean.time);
        tvStatus.setText(bean.formatStatus());
        // Only type 1 gets the first label; every other type value, including 0 or an unknown
        // code, gets the second label. subType follows the same rule: 1 gets one label and
        // everything else gets the other.
        tvType.setText("投诉类型: " + (bean.type == 1 ? "工作人员" : "园区服务"));
        // Only type 1 appends a second line naming the person complained about.
        if (bean.type == 1) {
            tvType.append("\n被投诉人员: " + bean.complaintUserName + "(" + (bean.subType == 1 ? "基层人员" : "管理人员") + ")");
        }

        tvYjry.setText("投诉内容: ");
        tvContent.setText(bean.content);
        photoView.setListImg(bean.imgs);
        setUI(bean);
    }

    /**
     * Hides the tip block and both buttons first, then at most one status branch shows them again.
     * A status outside -1 to 4 leaves them all hidden, and btn2 is never shown by this method.
     */
    private void setUI(final ComplaintModel bean) {
        int status = bean.complaintStatus;

        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        setStatusUI(bean);

        // Statuses -1 and 0 both show the oper user with bean.time and dial operUserMobile. Only
        // -1 also switches the status text to the alert color.
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);

            tvTime2.setText(bean.time);
            tvTips.setText("接受人员:" + bean.operUserName + "(" + bean.operUserMobile + ")");

            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            btn1.setText("联系接受人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.operUserMobile);
                }
            });
        }


        if (status == 0) {
            llTips.setVisibility(View.VISIBLE);

            tvTime2.setText(bean.time);
            tvTips.setText("分配人员:" + bean.operUserName + "(" + bean.operUserMobile + ")");

            btn1.setText("联系分配人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.operUserMobile);
                }
            });
        }

        // From status 1 onward the tip names the handle user. Status 1 takes its time from
        // operTime and uses the alert color, while statuses 2 to 4 use lastupdate.
        if (status == 1) {
            llTips.setVisibility(View.VISIBLE);

            tvTime2.setText(bean.operTime);
            tvTips.setText("响应人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");

            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            btn1.setText("联系响应人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.handleUserMobile);
                }
            });
        }

        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);

            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");
            btn1.setText("联系处理人员");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.handleUserMobile);
                }
            });


        }

        // Statuses 3 and 4 open the detail screen instead of dialing. The (Activity) cast requires
        // the holder's context to be an Activity, or the click throws ClassCastException.
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.handleUserName + "(" + bean.handleUserMobile + ")");

            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplaintDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }

        if (status == 4) {
            llTips.setVisibility(View.VISIBLE);

            tvTime2.setText(bean.lastupdate);
            // For status 4 the whole tip line comes from formatStatus4, not from user name and
            // mobile.
            tvTips.setText(bean.formatStatus4());
            btn1.setText("查看反馈内容");
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComplaintDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }


    /**
     * Fills three progress columns in stages. Every column starts empty, and each status threshold
     * replaces the previous step's pending label with a completed or timeout label and fills in
     * the next step. For example, status 2 gives column 1 an accepted label, column 2 a
     * normal-response label, column 3 a pending-handle label, and handle user details in columns 2
     * and 3. In each step, getTimeOut(n) takes precedence and switches the text to the alert
     * color.
     */
    public void setStatusUI(ComplaintModel bean) {
        llSchedule.setVisibility(View.VISIBLE);

        tvSchedule.setText("待接受");
        tvSchedule2.setText("");
        tvSchedule3.setText("");

        tvName.setText(bean.operUserName);
        tvName2.setText("");
        tvName3.setText("");

        tvMobile.setText(bean.operUserMobile);
        tvMobile2.setText("");
        tvMobile3.setText("");

        // Item i is selected when complaintStatus > i. Statuses -1 and 0 select none, status 2
        // selects tvItem2 and tvItem3, and status 3 or higher selects all three.
        for (int i = 0, len = tvItems.size(); i < len; i++) {
            TextView textView = tvItems.get(i);
            textView.setSelected(bean.complaintStatus > i);
        }

        // getTimeOut(0) decides step one, and it is checked again inside each threshold below. A
        // timeout label therefore stays visible even after the step is passed.
        tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
        tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

        // Column 1 always shows the oper user. Columns 2 and 3 show the handle user only once the
        // status passes 0 and 1 respectively.
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));


            tvMobile2.setText(bean.handleUserMobile);
            tvName2.setText(bean.handleUserName);
        }

        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile3.setText(bean.handleUserMobile);
            tvName3.setText(bean.handleUserName);
        }

        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }

    }
}
