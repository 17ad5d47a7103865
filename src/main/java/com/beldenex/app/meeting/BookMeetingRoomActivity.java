/*
 * Shows bookable meeting rooms for a park region in a two-column grid, loaded page by page from
 * the server. initEvent sets up the grid and adapter, fills the region label from the logged-in
 * user and requests page 1; the adapter's footer callback asks for each following page. Picking
 * another region in SelectParkActivity2 stores it in searchBean, whose id then replaces the user's
 * parkRegionId in requests, and the list reloads from page 1.
 */
package com.beldenex.app.meeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.mine.region.SelectParkActivity2;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class BookMeetingRoomActivity extends BaseActivity {

    BookMeetingRoomAdapter bookMeetingRoomAdapter;
    /**
     * Page last requested: reset to 1 on refresh and incremented before each next-page request is
     * sent.
     */
    int pageNum;
    /**
     * Region picked by the user; while null, the logged-in user's own parkRegionId is sent
     * instead.
     */
    SearchBean searchBean;
    List<BookMeetingRoomModel> bookMeetingRoomModelList = new ArrayList<>();

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.llPark)
    LinearLayout llPark;
    @Bind(R.id.tvXzyq)
    TextView tvXzyq;

    @Override
    protected Object getLayout() {
        return R.layout.activity_book_meeting_room;
    }

    @Override
    protected void initData(Bundle bundle) {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
    }

    @Override
    protected void initEvent() {
        initDataBefore("预定会议室");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(bookMeetingRoomAdapter = new BookMeetingRoomAdapter(getActivity(), bookMeetingRoomModelList));
        // The adapter must already exist here, since the paging footer and its next-page callback
        // are attached to it and this RecyclerView.
        bookMeetingRoomAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override public void onFootView() {
                requestData(false);
            }
        });
        tvXzyq.setText(AppData.getInstance().getUser().parkRegionName);

        requestData(true);
    }

    /**
     * isRefresh true replaces the shown rooms with page 1; false appends the next page. For
     * example, after pages 1 and 2 are loaded, a footer load sends pageNum 3.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp
                .post("/app/mettingroom/getParkGoods")
                .param("parkRegionId",searchBean==null? AppData.getInstance().getUser().parkRegionId:searchBean.getId())
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<List<BookMeetingRoomModel>>() {
                    @Override public void onComplete(List<BookMeetingRoomModel> list) {
                        // A null body is handled as an empty page, so a refresh clears the grid
                        // and the size check below ends paging.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (isRefresh) {
                            bookMeetingRoomAdapter.update(list);
                        } else {
                            bookMeetingRoomAdapter.addItem(list);
                        }
                        // only a full page of 20 keeps the footer loading
                        if (list.size() != 20) {
                            // A short page, such as 13 rooms, marks the list complete. A page of
                            // exactly 20 leaves the footer loading, so one more request may return
                            // an empty page.
                            bookMeetingRoomAdapter.setLoadOK();
                        } else {
                            bookMeetingRoomAdapter.setLoading();
                        }
                    }

                    @Override public void onEnd() {
                        super.onEnd();
                    }
                });

    }

    @OnClick(R.id.llPark)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPark:
                // Request code 1 routes the park picker's result to the matching branch in
                // onActivityResult.
                startActivityForResult(SelectParkActivity2.class, 1);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the current region and room list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            //选择园区
            searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            tvXzyq.setText(searchBean.getName());
            // Reloads from page 1 so that rooms of the new region replace the old ones rather than
            // being appended.
            requestData(true);
        }
    }
}
