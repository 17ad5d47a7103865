/*
 * Shows a two-column grid of sub-services for one service category and opens the one the user
 * taps. initData reads the category name from the bundle and posts it to the sub-service endpoint.
 * The response fills the adapter that initEvent attaches, so initEvent must have run before the
 * reply lands. initViews places the title bar below the translucent status bar and stops the grid
 * from scrolling on its own, so it moves with the outer NestedScrollView. That scroll view's
 * offset also tints the title bar.
 */
package com.beldenex.app.servicepage.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.servicepage.adapter.BusinessAdapter;
import com.beldenex.app.servicepage.model.BusinessModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * Description: <业务办理首页><br>
 */

public class BusinessMainActivity extends BaseActivity {


    /**
     * Category name: it titles the page and is sent as serviceName, so initData must set it before
     * initViews and requestData read it.
     */
    String name;
    @Bind(R.id.tvBack)
    ImageView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.rlTitle)
    View rlTitle;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.recyclerView)
    LoadRecycleView recyclerView;


    @Override
    protected Object getLayout() {
        return R.layout.activity_business_main2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        name = getBundle("name", "业务办理");

        requestData();

    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this);
        // Top padding is the status bar height plus 8dp, so the title content sits below the
        // translucent status bar; the bottom padding stays at 8dp.
        rlTitle.setPadding(0, SystemBarUtil.getStatusBarHeight(this) + PixelUtil.dp2px(8), 0, PixelUtil.dp2px(8));
        initDataBefore(name);
        recyclerView.openHeight();
        // The grid does not scroll by itself, so every scroll goes through scrollView, which also
        // drives the title colour.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    }

    BusinessAdapter businessAdapter;

    @Override
    protected void initEvent() {
        recyclerView.setAdapter(businessAdapter = new BusinessAdapter(this, new ArrayList<>()));

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            final int len = 200;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // title bar fades from transparent to opaque blue over the first len pixels of scroll
                int color = ShapeUtil.getColor(0x005090D7, 0xFF5090D7, scrollY * 1F / len);
                // The fraction is scrollY divided by 200: at scrollY 100 it is 0.5, halfway into
                // the fade, and it reaches 1 at scrollY 200.
                rlTitle.setBackgroundColor(color);
            }
        });

        businessAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BusinessModel businessModel = businessAdapter.getItem(position);
                JSONObject otherJson = new JSONObject();
                otherJson.put("id", businessModel.id);
                otherJson.put("name", businessModel.name);
                // The item's url is routed with its id and name as extra JSON. When handleUri
                // returns false the route is not handled, and a toast asks the user to upgrade the
                // app.
                if (!UriHandle.handleUri(BusinessMainActivity.this, businessModel.url, otherJson)) {
                    ToastUtil.show("请升级App");
                }

            }
        });

    }

    private void requestData() {
        // On success the list goes to businessAdapter.update, and on failure HttpException.show
        // reports it. The success path depends on businessAdapter, which initEvent creates.
        QSHttp.post("/app/parkService/content/getSubServers").param("serviceName",name)
                .errCache()
                .buildAndExecute(new YqhCallback<List<BusinessModel>>() {
                    @Override
                    public void onComplete(List<BusinessModel> bean) {
                        businessAdapter.update(bean);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        e.show();
                    }

                });

    }

}
