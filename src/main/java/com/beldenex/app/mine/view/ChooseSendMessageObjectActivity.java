package com.beldenex.app.mine.view;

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

/**
 * Lists park regions. A region can be toggled directly or opened to pick its houses. The result
 * returns under "assignUsers".
 */
public class ChooseSendMessageObjectActivity extends BaseActivity implements IChooseSendMessageObjectCallback {

    @Bind(R.id.rvObject)
    RecyclerView rvObject;
    @Bind(R.id.btnFinish)
    Button btnFinish;

    private List<ChooseSendMessageObjectModel.ParkRegionsBean> mList;
    private ChooseSendMessageObjectAdapter mAdapter;

    private ChooseSendMessageObjectPresenter mPresenter;

    /**
     * Row whose house picker is open. onActivityResult writes the returned houses into this row.
     */
    private int clickPosition = 0;

    /**
     * Houses returned before the regions were loaded, applied once the load finishes.
     */
    private ArrayList<ChooseParkHouseModel.CompanysBean.ListBean> pendingHouseList;
    private boolean hasPendingHouseList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_send_message_object);

        if (savedInstanceState != null) {
            clickPosition = savedInstanceState.getInt("clickPosition", 0);
        }

        initView();
        setListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("clickPosition", clickPosition);
    }

    private void setListener() {
        mAdapter.setClickListener(new ChooseSendMessageObjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Saved before launching, so the returned houses land on the tapped row.
                clickPosition = pos;
                ChooseParkHouseActivity.start(mContext,
                        mList.get(pos).parkRegionId,
                        mList.get(pos).getHouseList());
            }

            @Override
            public void onChooseClick(View v, int pos) {
                ChooseSendMessageObjectModel.ParkRegionsBean item = mList.get(pos);
                item.setChoose(!item.isChoose());
                mAdapter.notifyItemChanged(pos);
            }
        });

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The presenter builds the result from the current rows, so the houses picked per
                // row are included.
                data.putExtra("assignUsers", mPresenter.getChooseList(mList));

                setResult(RESULT_OK, data);

                finish();
            }
        });
    }

    /**
     * context must be a FragmentActivity. The request code 123 is the same one the house picker
     * uses.
     */
    public static void start(Context context, ArrayList<ChooseSendMessageObjectModel.ParkRegionsBean> assignUsers) {
        Intent starter = new Intent(context, ChooseSendMessageObjectActivity.class);
        if (assignUsers != null) {
            starter.putExtra("assignUsers", assignUsers);
        }
        ((FragmentActivity) context).startActivityForResult(starter, 123);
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
    public void getDataSuccessCallback(ChooseSendMessageObjectModel r, boolean isRefresh) {
        if (isFinishing()) {
            return;
        }

        if (isRefresh) {
            mList.clear();
        }

        mList.addAll(r.parkRegions);

        // The preselection always comes from the launching intent and is applied again on every
        // load.
        List<ChooseSendMessageObjectModel.ParkRegionsBean> chooseList =
                (List<ChooseSendMessageObjectModel.ParkRegionsBean>)
                        getIntent().getSerializableExtra("assignUsers");

        // Runs after addAll, so the preselection is matched against the freshly loaded rows.
        mPresenter.initList(chooseList, mList);

        if (hasPendingHouseList && clickPosition < mList.size()) {
            mList.get(clickPosition).setHouseList(pendingHouseList);
            hasPendingHouseList = false;
            pendingHouseList = null;
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the row unchanged.
        if (requestCode == 123 && data != null && resultCode == RESULT_OK) {
            ArrayList<ChooseParkHouseModel.CompanysBean.ListBean> assignUsers =
                    (ArrayList<ChooseParkHouseModel.CompanysBean.ListBean>)
                            data.getSerializableExtra("assignUsers");

            // May store null if the house picker returned no list.
            if (clickPosition < mList.size()) {
                mList.get(clickPosition).setHouseList(assignUsers);
                mAdapter.notifyItemChanged(clickPosition);
            } else {
                pendingHouseList = assignUsers;
                hasPendingHouseList = true;
            }
        }
    }
}
