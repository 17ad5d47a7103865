/*
 * Screen for adding, editing or viewing one company member. onCreate reads the member from the
 * bundle and sets up the views according to uiMode: 0 adds, 1 edits, 2 shows read-only details. It
 * then requests the member's service permissions, which fill both the adapter and the servers
 * field. onClick checks the name and phone, needs servers to be loaded, and posts an add or an
 * update carrying the checked permission ids. On success it sets the result and finishes. start
 * and startInfo open the screen for result with request code 123.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.RegularUtils;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.mine.adapter.AddPersonAdapter;
import com.beldenex.app.mine.model.CompanyPersonListModel;
import com.beldenex.app.mine.model.ServicePerModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class AddPersonActivity extends BaseActivity {

    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etDuty)
    EditText etDuty;
    @Bind(R.id.btnSure)
    Button btnSure;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The member being shown. It is an empty model when the bundle has none, which is the case for
     * start. Its id picks the record whose permissions load, and its userInfoId goes with the
     * submit.
     */
    CompanyPersonListModel listBean;
    AddPersonAdapter addPersonAdapter;
    /**
     * Null until the first permission response arrives. The same list object is handed to the
     * adapter, and getPer reads its checked flags when submitting.
     */
    private List<ServicePerModel.ServicePre> servers;


    /**
     * 0 add, 1 edit, 2 read-only details. It defaults to 0 when the bundle has no value.
     */
    int uiMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtil.setColorStatus(this, 0xffffffff);
        setContentView(R.layout.activity_add_person);
        ButterKnife.bind(this);
        // Read before initView and requsetData, because both read listBean.
        listBean = getBundle("listBean", new CompanyPersonListModel());
        initView();
        requsetData();
    }

    private void initView() {
        uiMode = getBundle("uiMode", 0);
        initDataBefore("添加成员");
        initRecycleView(true, recyclerView);
        // The adapter starts empty. The permission response fills it later.
        recyclerView.setAdapter(addPersonAdapter = new AddPersonAdapter(this, new ArrayList<>()));

        // Any nonzero mode replaces the title and prefills the fields from listBean. Only mode 2
        // locks the screen.
        if (uiMode > 0) {
            initDataBefore(uiMode == 1 ? "编辑成员" : "成员详情");
            if (uiMode == 2) {
                // Must run after the adapter is created above, because setEnable also disables the
                // adapter.
                setEnable();
            }

            etName.setText(listBean.realname);
            etPhone.setText(listBean.mobile);
            etDuty.setText(listBean.workPositon);
        }
    }


    @OnClick(R.id.btnSure)
    void onClick(View view) {
        String realName = etName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入姓名");
            return;
        }
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入电话号码");
            return;
        }

        if (!RegularUtils.isMobilePhone(mobile)) {
            showToast("请输入正确的电话号码");
            return;
        }

        if (servers == null) {
            // The permission list has not loaded yet, so load it again and wait for it.
            requsetData();
            return;
        }

        String workPositon = etDuty.getText().toString();
        // Mode 0 posts to the add path. Every other mode posts to the update path.
        QSHttp.post(uiMode == 0 ? "/app/user/company/addCompanyUser"
                : "/app/user/company/updateCompanyUser")
                .param("realName", realName)
                .param("mobile", mobile)
                .param("workPositon", workPositon)
                .param("userInfoId", listBean.userInfoId)
                .param("serverIds", getPer())
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String aBoolean) {
                        submitDataSuccessCallback();
                        ivRight.setVisibility(View.VISIBLE);
                        TASKPOST.scheduleTask(12);
                    }
                });

    }

    private void requsetData() {
        QSHttp.post("/app/user/company/getCompanyUserById")
                .param("id", listBean.id == 0 ? null : listBean.id)
                .buildAndExecute(new YqhCallback<ServicePerModel>() {
                    @Override
                    public void onComplete(ServicePerModel model) {
                        // The assignment stores the list and passes that same list to the adapter
                        // in one step.
                        addPersonAdapter.update(servers = model.servers);
                    }
                });
    }

    /**
     * Joins the ids of every checked child permission across all groups. Checked ids 3 and 8 build
     * ",3,8", and the leading comma is cut to give "3,8". With nothing checked it returns "". It
     * must only run after servers is loaded.
     */
    private String getPer() {
        String data = "";
        for (ServicePerModel.ServicePre servicePre : servers) {
            for (ServicePerModel.Permissions permissions : servicePre.childs) {
                if (permissions.checked == 1) {
                    data = data + "," + permissions.id;
                }
            }
        }

        return data.length() > 0 ? data.substring(1) : "";
    }

    public void submitDataSuccessCallback() {
        setDefaultResult();
        //成功结束Activity
        finish();
    }

    /**
     * Turns the screen read-only: it hides the submit button, sets TYPE_NULL so the three fields
     * take no keyboard input, and disables the adapter.
     */
    private void setEnable() {
        btnSure.setVisibility(View.GONE);
        etPhone.setInputType(InputType.TYPE_NULL);
        etName.setInputType(InputType.TYPE_NULL);
        etDuty.setInputType(InputType.TYPE_NULL);
        addPersonAdapter.setEnable(false);
    }

    /**
     * Opens the screen in add mode with no extras. The context must be a FragmentActivity, or the
     * cast throws ClassCastException.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddPersonActivity.class);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    /**
     * Opens the screen in edit mode (uiMode 1) for the given member, with the same
     * FragmentActivity requirement and request code 123.
     */
    public static void startInfo(Context context, CompanyPersonListModel item) {
        Intent intent = new Intent(context, AddPersonActivity.class);
        intent.putExtra("uiMode", 1);
        intent.putExtra("listBean", item);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

}
