/*
 * Shows a paged list of unpaid payment records, sorted and grouped by a time key, and lets the
 * user tick single rows or whole time groups before submitting them in one call. A presenter
 * fetches pages and reports back through `getDataSuccessCallback`: a refresh clears the list
 * first, while a load-more appends to it. The one list instance `mList` is shared by the adapter,
 * the click handlers and the presenter calls. Every selection change edits its rows in place and
 * then calls `notifyDataSetChanged`. `initView` must run before `setListener`, because the
 * listeners use the adapter and presenter it creates.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.DirectorNoPayAdapter;
import com.beldenex.app.mine.callback.IDirectorNoPayCallback;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.presenter.DirectorNoPayPresenter;
import com.beldenex.app.mine.utils.DirectorNoPayComparator;
import com.beldenex.app.mine.view.BillPayDetailActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 未缴费
 */

public class DirectorNoPayFragment extends BaseFragment implements IDirectorNoPayCallback {

    /**
     * Created in `initView`, so it is null until `onActivityCreated` has run.
     */
    private DirectorNoPayPresenter mPresenter;
    @Bind(R.id.rvPayRecord)
    LoadRecycleView rvPayRecord;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    private DirectorNoPayAdapter mAdapter;
    /**
     * The same instance is given to the adapter, so rows are changed here in place rather than
     * replaced.
     */
    private List<DirectorNoPayModel.UserPaymentsBean.ListBean> mList;
    /**
     * These three filters go into every fetch and start as empty strings.
     */
    private String keyword="";
    private String startTime="";
    private String endTime="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_directornopay);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing `true` asks for a refresh, so the callback clears the list before adding
                // the new page.
                mPresenter.getData(keyword,startTime,endTime,true);
            }
        });

        rvPayRecord.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is fetched only when the adapter's load state allows it; `false`
                // makes the callback append.
                if(mAdapter.isCanLoad())
                mPresenter.getData(keyword,startTime,endTime,false);
            }
        });

        mAdapter.setOnItemClickListener(new DirectorNoPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The row's time key, contract code, amounts and room number are copied into a
                // `BillModel` and passed to the detail screen in director mode.
                DirectorNoPayModel.UserPaymentsBean.ListBean listBean = mList.get(position);
                BillModel billModel = new BillModel();
                billModel.periodDate = listBean.getTimeComparator();// time
                billModel.contractCode = listBean.contractCode;
                billModel.oweAmount=listBean.payFeeWaitStr;
                billModel.receivableAmount=listBean.payFeeStr;
                billModel.setAdress(listBean.roomNumberApp);
                BillPayDetailActivity2.startDirector(mContext, billModel,true);
            }

            @Override
            public void onChooseClick(View view, int position) {
                // Toggles the row, then keeps the group flag right: the flag lives on the row at
                // `firstPosition`, the index the presenter returns for this row's time key.
                DirectorNoPayModel.UserPaymentsBean.ListBean listBean = mList.get(position);
                listBean.setChoose(!listBean.isChoose());
                //1.若点击选择，判断自己是否是所选的分割处条目
                int firstPosition=mPresenter.getFirstPosition(mList,listBean.getTimeComparator());
                // Clearing any row clears its group flag. For example, if rows 0 to 2 share one
                // key and row 1 is cleared, row 0's `isChooseAll` becomes false.
                if (!listBean.isChoose()&&mList.get(firstPosition).isChooseAll){
                    mList.get(firstPosition).isChooseAll=false;
                }else if (listBean.isChoose()&&!mList.get(firstPosition).isChooseAll){
                    int size = mList.size();
                    boolean findUnSelect=false;
                    // The scan stops at the first row with a different key, which relies on the
                    // sort in `getDataSuccessCallback` keeping equal keys next to each other. If
                    // all of rows 0 to 2 are now chosen, the flag is set on row 0.
                    for (int i=firstPosition;i<size;i++){
                        if (mList.get(i).getTimeComparator().equals(listBean.getTimeComparator())){
                            if (!mList.get(i).isChoose()){
                                findUnSelect=true;
                                break;
                            }
                        }else {
                            break;
                        }
                    }

                    if (!findUnSelect){
                        mList.get(firstPosition).isChooseAll=true;
                    }
                }

                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onChooseAllClick(View view, int position) {
                // The tapped row acts as the group's head. Its flag is flipped and copied to it
                // and to each following row with the same key, until the key changes.
                DirectorNoPayModel.UserPaymentsBean.ListBean bean = mList.get(position);
                bean.isChooseAll=!bean.isChooseAll;
                //从当前条目起遍历同一时间段的条目，选中状态与全选状态一致
                    int size = mList.size();
                    for (int i=position;i<size;i++){
                        if (mList.get(i).getTimeComparator().equals(bean.getTimeComparator())){
                            mList.get(i).setChoose(bean.isChooseAll);
                        }else {
                            break;
                        }
                    }
                mAdapter.notifyDataSetChanged();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list, with its choose flags, is handed to the presenter.
                mPresenter.onKeySubmit(mList);
            }
        });
    }

    private void initView() {
        initRecycleView(true,rvPayRecord);
        mList = new ArrayList<>();
        mAdapter = new DirectorNoPayAdapter(mList, mContext);
        rvPayRecord.setAdapter(mAdapter);
        mPresenter=new DirectorNoPayPresenter(this);
        mPresenter.getData(keyword,startTime,endTime,true);
    }

    @Override
    public void getDataSuccessCallback(DirectorNoPayModel model, boolean isRefresh) {
        // The spinner is stopped before the checks below, so it also stops when a result is
        // dropped.
        srlRefresh.setRefreshing(false);
        // Results that arrive after the fragment has detached, or that carry no model, are
        // ignored.
        if (getActivity()==null||model==null){
            return;
        }
        if (isRefresh){
            mList.clear();
        }
        mList.addAll(model.userPayments.list);
        // 1001: more pages available, 1004: no more pages
        if (model.userPayments.hasNextPage){
        mAdapter.setLoadState(1001);
        }else{
        mAdapter.setLoadState(1004);
        }

        // The list is sorted and the adapter notified at once, so no layout or tap sees the
        // changed list before the adapter knows of it.
        Collections.sort(mList, new DirectorNoPayComparator());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitDataSuccessCallback() {
        // After a successful submit, the list is reloaded from the first page with the current
        // filters.
        showToast("催缴成功");
        mPresenter.getData(keyword,startTime,endTime,true);
    }

    /**
     * Opens the screen that holds this list, whose first tab it is.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,DirectorPaymentRecordActivity.class));
    }

    /**
     * Same as the two-argument form with `isRefresh` set to true.
     */
    public void refresh(String keyword) {

        refresh(keyword,true);
    }

    /**
     * Stores the keyword and reloads from the first page, keeping the current time range.
     */
    public void refresh(String keyword, boolean isRefresh) {
        this.keyword=keyword;
        mPresenter.getData(keyword,startTime,endTime,true);
    }

    /**
     * These setters only store the value; it takes effect on the next fetch and does not start
     * one.
     */
    public void setStartTime(String startTime){
        this.startTime=startTime;

    }
    public void setEndTime(String endTime){
        this.endTime=endTime;
    }
}
