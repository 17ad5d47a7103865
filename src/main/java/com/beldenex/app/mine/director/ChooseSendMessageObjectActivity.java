/*
 * Shows a selectable list of message recipients, each carrying its own house list, and returns the
 * chosen entries. A row's check toggle flips its flag in place. Tapping the row body opens
 * ChooseParkHouseActivity for that entry's houses. The result comes back through onActivityResult
 * and replaces that row's house list. Finishing asks the presenter to collect the chosen entries
 * from mList and returns them under assignUsers.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.ChooseSendMessageObjectAdapter;
import com.beldenex.app.mine.callback.IChooseSendMessageObjectCallback;
import com.beldenex.app.mine.model.ChooseParkHouseModel;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;
import com.beldenex.app.mine.presenter.ChooseSendMessageObjectPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseSendMessageObjectActivity extends BaseActivity implements IChooseSendMessageObjectCallback {

    @Bind(R.id.rvObject)
    RecyclerView rvObject;
    @Bind(R.id.btnFinish)
    Button btnFinish;

    private List<ChooseSendMessageObjectModel> mList;
    private ChooseSendMessageObjectAdapter mAdapter;
    private ChooseSendMessageObjectPresenter mPresenter;
    /**
     * Row whose house list is being edited in ChooseParkHouseActivity. onActivityResult writes the
     * returned houses into this row.
     */
    private int clickPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_send_message_object);

        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setClickListener(new ChooseSendMessageObjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clickPosition = position;
                // The row's current house list goes along as the earlier selection, so the picker
                // opens with those houses marked.
                ChooseParkHouseActivity.start(mContext, mList.get(position).parkRegionId, mList.get(position).getHouseList());
            }

            @Override
            public void onChooseClick(View view, int position) {
                ChooseSendMessageObjectModel model = mList.get(position);
                // Only the flag changes here, and the adapter redraws just this row.
                model.setChoose(!model.isChoose());
                mAdapter.notifyItemChanged(position);
            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result is built from the flags on mList at the moment of the click, not from
                // a separately kept list.
                intent.putExtra("assignUsers", mPresenter.getChooseList(mList));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        initDataBefore("发送消息");
        initRecycleView(true, rvObject);
        mList = new ArrayList<>();
        mAdapter = new ChooseSendMessageObjectAdapter(mList, mContext);
        rvObject.setAdapter(mAdapter);
        mPresenter = new ChooseSendMessageObjectPresenter(this);
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(List<ChooseSendMessageObjectModel> list, boolean isClear) {
        if (isFinishing()) return;
        if (isClear) {
            mList.clear();
        }
        mList.addAll(list);
        // The selection passed in at launch is read again from the Intent on each page. The
        // presenter then applies it to the whole of mList, including rows already shown.
        List<ChooseSendMessageObjectModel> chooseList = (List<ChooseSendMessageObjectModel>) getIntent().getSerializableExtra("assignUsers");
        mPresenter.initList(chooseList, mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uses request code 123 and casts the context to FragmentActivity. When assignHouses is null,
     * no extra is sent.
     */
    public static void start(Context context, ArrayList<ChooseSendMessageObjectModel> assignHouses) {
        Intent intent = new Intent(context, ChooseSendMessageObjectActivity.class);
        if (assignHouses != null) {
            intent.putExtra("assignUsers", assignHouses);
        }
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChooseParkHouseActivity.start also uses code 123. So this branch takes that picker's
        // RESULT_OK reply and ignores cancels, which carry no data.
        if (requestCode == 123 && data != null && resultCode == RESULT_OK) {
            ArrayList<ChooseParkHouseModel> chooseList = (ArrayList<ChooseParkHouseModel>) data.getSerializableExtra("assignUsers");
            mList.get(clickPosition).setHouseList(chooseList);
            mAdapter.notifyItemChanged(clickPosition);
        }
    }
}
