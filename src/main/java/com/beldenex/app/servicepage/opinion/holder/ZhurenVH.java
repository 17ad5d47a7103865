/*
 * Shows one opinion record in a list row and drives its follow-up actions. bindData fills the
 * fixed texts, then setUI resets the tip area and buttons and calls setStatusUI to draw a
 * four-step progress strip. setUI then shows the tip line and one action button that match
 * complaintStatus. Every view these methods may change is reset on each bind, because the holder
 * is reused for other records. Tapping a long digit run in the tips, or the button, dials a
 * contact through IntentUtil or opens OpinionDetailActivity.
 */
package com.beldenex.app.servicepage.opinion.holder;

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
import com.beldenex.app.servicepage.opinion.OpinionDetailActivity;
import com.beldenex.app.servicepage.opinion.OpinionModel;

import java.util.List;

public class ZhurenVH extends BaseRecyAdapter.ViewHolder<OpinionModel> {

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
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.tvTimeout)
    TextView tvTimeout;
    @Bind(R.id.tvYjry)
    TextView tvYjry;
    @Bind(R.id.tvSchedule)
    TextView tvSchedule;
    @Bind(R.id.tvSchedule2)
    TextView tvSchedule2;
    @Bind(R.id.tvSchedule3)
    TextView tvSchedule3;
    @Bind(R.id.tvSchedule4)
    TextView tvSchedule4;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvName2)
    TextView tvName2;
    @Bind(R.id.tvName3)
    TextView tvName3;
    @Bind(R.id.tvName4)
    TextView tvName4;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvMobile2)
    TextView tvMobile2;
    @Bind(R.id.tvMobile3)
    TextView tvMobile3;
    @Bind(R.id.tvMobile4)
    TextView tvMobile4;
    @Bind(R.id.llSchedule)
    LinearLayout llSchedule;
    @Bind(R.id.vItem)
    View vItem;
    @Bind(R.id.vItem2)
    View vItem2;
    @Bind(R.id.vItem3)
    View vItem3;
    @Bind(R.id.tvZcfp)
    TextView tvZcfp;
    @Bind(R.id.tvItem)
    TextView tvItem;

    /**
     * Holds the four step markers in progress order. tvZcfp is both a field and the first element,
     * so the field and the list act on one view.
     */
    @Bind({R.id.tvZcfp, R.id.tvItem2, R.id.tvItem3, R.id.tvItem4})
    List<TextView> tvItems;

    public ZhurenVH(View itemView) {
        super(itemView);
        // The bound fields and context are read right after super, so the base constructor must
        // have set them up.
        photoView.setUpMode(false);
        //电话点击相关
        tvTips.addColorRegex("\\d{8,}", context.getResources().getColor(R.color.colorPrimary));
        // The listener receives the tapped text and dials it. The regex and listener are set once
        // per holder and serve every record it later shows.
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String content) {
                IntentUtil.callPhone(context, content);
            }
        });

    }

    @Override
    public void bindData(int poi, final OpinionModel bean) {
        // Reset on every bind, because setUI turns the color red for status 0 and a recycled
        // holder would otherwise keep it.
        tvStatus.setTextColor(getColor(R.color.c_6390D1));
        //时间
        tvTime.setText(bean.time);
        //意见状态
        tvStatus.setText(bean.formatStatus());
        //投诉类型
        tvType.setText("意见类型: " + bean.typeName);
        //投诉内容
        tvYjry.setText("意见内容: ");
        tvContent.setText(bean.complaintContent);
        //投诉图片
        photoView.setListImg(bean.complaintImgs);

        setUI(bean);
    }

    private void setUI(final OpinionModel bean) {
        int status = bean.complaintStatus;
        // Hide the tips and both buttons first so a recycled row shows nothing from its previous
        // record. btn2 stays hidden for every status, and a status outside -1 to 4 leaves
        // everything hidden.
        llTips.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);

        setStatusUI(bean);

        //已分配,待接受
        if (status == -1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("接受人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系接受人员");
            // Each branch installs a new listener that captures this bean and replaces the
            // previous one, so the button always acts on the record now shown.
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //待分配
        if (status == 0) {
            tvStatus.setTextColor(getColor(R.color.c_fb5c4a));
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("分配人员:" + bean.fprName + "(" + bean.fprMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系分配人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.fprMobile);
                }
            });
        }

        //已接收,未响应
        if (status == 1) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("响应人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系响应人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //已响应,未处理
        if (status == 2) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("联系处理人员");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.callPhone(context, bean.clrMobile);
                }
            });
        }
        //已处理,待反馈
        if (status == 3) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            tvTips.setText("处理人员:" + bean.clrName + "(" + bean.clrMobile + ")");
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看处理结果");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast throws ClassCastException unless the holder's context is an
                    // Activity. Statuses 3 and 4 both open the same detail screen for bean.id.
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
        //已反馈
        if (status == 4) {
            llTips.setVisibility(View.VISIBLE);
            tvTime2.setText(bean.lastupdate);
            // Status 4 takes its whole tip from formatStatus4 rather than a name and mobile, so
            // digits are highlighted only if that text has eight or more in a row.
            tvTips.setText(bean.formatStatus4());
            btn1.setVisibility(View.VISIBLE);
            btn1.setText("查看反馈内容");
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpinionDetailActivity.start((Activity) context, bean.id, 0);
                }
            });
        }
    }

    /**
     * The strip runs tvSchedule4 (assignment), tvSchedule (acceptance), tvSchedule2 (response),
     * tvSchedule3 (handling), each with a name and mobile line. All of it is made visible first.
     */
    public void setStatusUI(OpinionModel bean) {
        llSchedule.setVisibility(View.VISIBLE);
        tvSchedule4.setVisibility(View.VISIBLE);

        vItem.setVisibility(View.VISIBLE);
        tvZcfp.setVisibility(View.VISIBLE);
        tvItem.setVisibility(View.VISIBLE);
        tvName4.setVisibility(View.VISIBLE);

        vItem2.setVisibility(View.VISIBLE);
        tvMobile4.setVisibility(View.VISIBLE);

        vItem3.setVisibility(View.VISIBLE);

        int status = bean.complaintStatus;
        // Swaps 0 and -1 because status 0 comes before -1 in the process. Raw 0 becomes -1 and
        // selects no marker, raw -1 becomes 0 and selects tvZcfp only, raw 2 selects three
        // markers, and 3 or 4 select all four.
        status = status == 0 ? -1 : (status == -1) ? 0 : status;

        for (int i = 0; i < tvItems.size(); i++) {
            tvItems.get(i).setSelected(status >= i);
        }

        // Clear the later steps so a recycled row keeps no names or labels from a more advanced
        // record.
        tvSchedule.setText("");
        tvSchedule2.setText("");
        tvSchedule3.setText("");
        tvSchedule4.setText("待分配");

        tvName.setText("");
        tvName2.setText("");
        tvName3.setText("");
        tvName4.setText(bean.fprName);

        tvMobile.setText("");
        tvMobile2.setText("");
        tvMobile3.setText("");
        tvMobile4.setText(bean.fprMobile);

        // getTimeOut takes the raw stage code: -1 assignment, 0 acceptance, 1 response, 2
        // handling. A timed-out stage is labelled overdue in c_fb5c4a, otherwise in text3.
        tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "待分配");
        tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

        // The blocks are cumulative, and each later match overwrites the pending label left by the
        // one before. For raw 2, this block marks assignment done and acceptance pending. The next
        // marks acceptance done and response pending, the third marks response done and handling
        // pending, and the last is skipped.
        if (bean.complaintStatus == -1 || bean.complaintStatus > 0) {
            tvSchedule4.setText(bean.getTimeOut(-1) ? "分配超时" : "正常分配");
            tvSchedule4.setTextColor(bean.getTimeOut(-1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "待接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile.setText(bean.clrMobile);
            tvName.setText(bean.clrName);
        }

        // Acceptance, response and handling all show clrName and clrMobile.
        if (bean.complaintStatus > 0) {
            tvSchedule.setText(bean.getTimeOut(0) ? "接受超时" : "正常接受");
            tvSchedule.setTextColor(bean.getTimeOut(0) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "待响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile2.setText(bean.clrMobile);
            tvName2.setText(bean.clrName);
        }

        if (bean.complaintStatus > 1) {
            tvSchedule2.setText(bean.getTimeOut(1) ? "响应超时" : "正常响应");
            tvSchedule2.setTextColor(bean.getTimeOut(1) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "待处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));

            tvMobile3.setText(bean.clrMobile);
            tvName3.setText(bean.clrName);
        }

        // Statuses 3 and 4 both end with all four steps finished, so the strip does not tell them
        // apart.
        if (bean.complaintStatus > 2) {
            tvSchedule3.setText(bean.getTimeOut(2) ? "处理超时" : "正常处理");
            tvSchedule3.setTextColor(bean.getTimeOut(2) ? getColor(R.color.c_fb5c4a) : getColor(R.color.text3));
        }
    }
}
