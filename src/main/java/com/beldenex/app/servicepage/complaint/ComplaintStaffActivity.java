/*
 * Lets the user choose a job category and then a staff member in that category before moving on to
 * the complaint form. personType and complaintStaffModel hold the two choices. Choosing a category
 * sets personType to 1 or 2 and clears any chosen person. Tapping tvTsdx fetches the staff list
 * for personType from /app/service/tousu/userList and stores the pick. tvFinish checks both
 * choices, then starts ComplaintParkServiceActivity with type 1, the category as sub_type and the
 * person's userId.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.ListDialogFragment;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ComplaintStaffActivity extends BaseActivity {


    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvZw)
    TextView tvZw;
    @Bind(R.id.tvTsdx)
    TextView tvTsdx;
    @Bind(R.id.tvFinish)
    TextView tvFinish;
    /**
     * 0 means no category chosen yet; it is 1 or 2 after a choice.
     */
    int personType;
    /**
     * Null until a person is picked, and reset to null whenever the category changes, so a person
     * from an earlier category is never submitted.
     */
    ComplaintStaffModel complaintStaffModel;


    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xffffffff, false);
        return R.layout.activity_complaint_staff;
    }

    @Override
    protected void initViews() {

        initDataBefore("投诉");
    }

    @Override
    protected void initEvent() {
        requestData();
    }

    private void requestData() {
    }

    /**
     * All seven ids are routed here, but only tvBack, tvZw, tvTsdx and tvFinish have cases; clicks
     * on the others do nothing.
     */
    @OnClick({R.id.tvBack, R.id.tvTitle, R.id.ivRight, R.id.rlTop, R.id.tvZw, R.id.tvTsdx, R.id.tvFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;

            case R.id.tvZw:
                // The index in this array becomes the category: position 0 gives personType 1, and
                // position 1 gives 2.
                final String[] arr = {"基层人员", "管理人员"};
                ListDialogFragment listDialogFragment = ListDialogFragment.newInstance("请选择职位", arr);
                listDialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {
                    @Override
                    public void onItemClick(int position) {
                        tvZw.setText(arr[position]);
                        // Offset by one so that 0 stays free to mean unset; picking the second
                        // entry stores 2.
                        personType = position + 1;
                        // The person list depends on the category, so the previous person's label
                        // and model are cleared.
                        tvTsdx.setText("");
                        complaintStaffModel = null;
                    }
                });
                listDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tvTsdx:
                // The staff request needs a category, so without one only a toast is shown.
                if (personType == 0) {
                    ToastUtil.show("请选择他的职位");
                    return;
                }
                QSHttp.post("/app/service/tousu/userList")
                        .param("type", personType)
                        .buildAndExecute(new YqhCallback<List<ComplaintStaffModel>>() {
                            @Override
                            public void onComplete(final List<ComplaintStaffModel> complaintStaffModels) {
                                // Labels are built in server order as realname(roleName), so a
                                // dialog position indexes both list and complaintStaffModels.
                                final List<String> list = new ArrayList<String>();
                                for (int i = 0; i < complaintStaffModels.size(); i++) {
                                    ComplaintStaffModel complaintStaffModel = complaintStaffModels.get(i);
                                    list.add(complaintStaffModel.realname + "(" + complaintStaffModel.roleName + ")");
                                }

                                ListDialogFragment listDialogFragment = ListDialogFragment.newInstance("请选择人员", list);
                                listDialogFragment.setOnMyListDialogListener(new ListDialogFragment.MyListDialogListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        tvTsdx.setText(list.get(position));
                                        // Same index into the response list that produced the
                                        // clicked label.
                                        complaintStaffModel = complaintStaffModels.get(position);
                                    }
                                });
                                listDialogFragment.show(getSupportFragmentManager(), "");
                            }
                        });

                break;
            case R.id.tvFinish:
                // Checked first so a missing category gets the category prompt rather than the
                // person prompt.
                if (personType == 0) {
                    ToastUtil.show("请选择他的职位");
                    return;
                }
                if (complaintStaffModel == null) {
                    ToastUtil.show("请选择您要投诉的对象");
                    return;
                }

                // BundleUtil takes alternating keys and values; for the second category this
                // passes type 1, sub_type 2 and the chosen userId.
                startActivity(ComplaintParkServiceActivity.class,
                        BundleUtil.buildBundle("type", 1, "sub_type", personType, "userId", complaintStaffModel.userId));
                break;
        }
    }
}
