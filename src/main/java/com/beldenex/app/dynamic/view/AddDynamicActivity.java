/*
 * Screen for composing and publishing a post, with a title, content, photos and a type picked from
 * a three-column grid. onCreate inflates the layout, then initView builds the presenter and
 * adapter and asks for the types, then setListener wires the inputs. The presenter answers through
 * the callback methods: types are appended to the list shown in the grid, and a successful submit
 * returns RESULT_OK and finishes. Photo results reaching the activity are passed on to
 * upPhotoView.
 */
package com.beldenex.app.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.dynamic.adapter.AddDynamicTypeAdapter;
import com.beldenex.app.dynamic.callback.IAddDynamicCallback;
import com.beldenex.app.dynamic.model.AddDynamicTypeModel;
import com.beldenex.app.dynamic.presenter.AddDynamicPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 *发布动态Activity
 */
public class AddDynamicActivity extends BaseActivity implements IAddDynamicCallback {

    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.photoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.rvType)
    RecyclerView rvType;

    /**
     * Stays -1 until a type is tapped, or becomes 0 when the type list arrives as null; submit
     * passes it along as it stands.
     */
    private int typeId = -1;

    private AddDynamicPresenter mPresenter;

    /**
     * The same list instance is handed to the adapter and later filled in place with addAll, so it
     * must not be replaced with a new list.
     */
    private List<AddDynamicTypeModel> listTypes;
    private AddDynamicTypeAdapter mTypeAdapter;


    /**
     * The context must be a FragmentActivity or the cast throws; the result arrives under request
     * code 123, the code the home and dynamic lists refresh on.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddDynamicActivity.class);
        ((FragmentActivity)context).startActivityForResult(intent,123);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dynamic);
        // initView must come first, because setListener dereferences mTypeAdapter, which initView
        // creates.
        initView();
        setListener();
    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // For example, a reported length of 37 displays as "37/500".
                tvNumber.setText(len + "/500");
            }
        });
        etTitle.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String sensitiveString = s.toString();
                // An edit that pushes the count past 64 is rejected with a toast and setOldString
                // on the field. Otherwise the text is kept in tempString as the last accepted
                // value.
                if (getContentNumber(sensitiveString) > 64) {
                    showToast("最多输入64字");
                    setOldString(etTitle);
                } else
                    tempString = sensitiveString;
            }
        });
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only when the content exceeds its visible lines is the parent stopped from
                // stealing the scroll. Returning false still lets the EditText handle the touch.
                if (etContent.getLineCount() > etContent.getMaxLines()) {
                    /**解决scrollview中嵌套EditText导致位置焦点不能渲染上去的问题**/
                    etContent.getParent()
                            .requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        mTypeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes listTypes, the list the adapter shows. The full refresh
                // redraws both the old and the new chosen cell.
                typeId = listTypes.get(position).id;
                mTypeAdapter.setChoosePosition(position);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        initDataBefore("发布动态","发布");
        mPresenter = new AddDynamicPresenter(this);

        rvType.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvType.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        listTypes = new ArrayList<>();
        mTypeAdapter = new AddDynamicTypeAdapter(listTypes, mContext);
        rvType.setAdapter(mTypeAdapter);
        // The answer comes back through getTypeSuccessCallback, which fills listTypes.
        mPresenter.getDynamicType();

    }

    @SuppressWarnings("unused")
    @OnClick({R.id.tvMenu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMenu:
                // If no type was tapped, typeId is still -1 here.
                mPresenter.submitDynamic(etTitle, etContent, upPhotoView.getListImg(), typeId);
                break;


        }
    }


    @Override
    public void getTypeSuccessCallback(List<AddDynamicTypeModel> lists) {

        // A callback can arrive after the screen has started finishing, so the views are left
        // untouched then.
        if(isFinishing())
            return;
        // Both halves test the same thing, so any non-null list, even an empty one, is appended,
        // and only null sets typeId to 0.
        if (lists != null || lists != null) {
            listTypes.addAll(lists);
            mTypeAdapter.notifyDataSetChanged();
        } else {
            typeId = 0;
        }
    }

    @Override
    public void submitDynamicSuccessCallback() {
        if(isFinishing())
            return;
        showToast("发布成功");
        // The caller that used start() receives RESULT_OK for request 123 with an empty intent.
        setResult(RESULT_OK, new Intent());
        TASKPOST.scheduleTask(13);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, and then upPhotoView receives every result so that it can pick out its
        // own picker requests.
        super.onActivityResult(requestCode, resultCode, data);
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadImgSuccessCallback(String img, String origin_img) {

    }
}
