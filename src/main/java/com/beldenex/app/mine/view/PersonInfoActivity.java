/*
 * Edits the user's name and tags. On creation the presenter loads the profile and answers through
 * getDataSuccessCallback, which fills the name and the chosen tags. Choosing tags opens
 * ChooseTagPersonActivity with the current list, and its result replaces listTags in
 * onActivityResult. Saving sends the name field and listTags to the presenter, whose success
 * callback shows a toast and closes the screen.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.IPersonInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.presenter.PersonInfoPresenter;

import java.util.ArrayList;
import java.util.List;

// 修改个人资料
public class PersonInfoActivity extends BaseActivity implements IPersonInfoCallback {


    @Bind(R.id.etName)
    EditText etName;

    @Bind(R.id.rvTag)
    RecyclerView rvTag;
    @Bind(R.id.tvTag)
    TextView tvTag;

    private PersonInfoPresenter mPresenter;
    /**
     * Chosen tags. getDataSuccessCallback replaces this list with the presenter's result, while
     * onActivityResult refills it in place.
     */
    private ArrayList<ChooseTagCompanyModel.LabelViews> listTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        initView();
    }

    private void initView() {
        initDataBefore("个人信息");
        initRecycleViewGrid(3, rvTag);
        mPresenter = new PersonInfoPresenter(this);
        // Starts the load whose result arrives in getDataSuccessCallback.
        mPresenter.getData();
    }

    @OnClick({R.id.llChooseTag, R.id.btnSave})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChooseTag: // 修改标签
                ChooseTagPersonActivity.start(mContext, false, listTags);
                break;
            case R.id.btnSave: // 保存
                mPresenter.saveData(etName, listTags);
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PersonInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void getDataSuccessCallback(List<ChooseTagCompanyModel> datas) {
        // Skips view updates when the result arrives after the activity has begun finishing.
        if (isFinishing()) return;
        if (datas != null && datas.size() > 0) {
            // Only the first returned record fills the form. A null or empty result leaves the
            // form unchanged.
            ChooseTagCompanyModel bean = datas.get(0);
            etName.setText(bean.name);
            listTags = mPresenter.getChooseList(bean.labelViews);
            tvTag.setText(mPresenter.getTagName(listTags));
        }
    }

    // 保存成功回调
    @Override
    public void saveDataSuccessCallback() {
        showToast("保存成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 123 with RESULT_OK and an Intent. The tags arrive as a
        // serializable list under "assignUsers".
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            List<ChooseTagCompanyModel.LabelViews> list = (List<ChooseTagCompanyModel.LabelViews>)
                    data.getSerializableExtra("assignUsers");
            // Clears and refills the same list object, then redraws the tag label from it.
            listTags.clear();
            listTags.addAll(list);
            tvTag.setText(mPresenter.getTagName(listTags));
        }
    }
}
