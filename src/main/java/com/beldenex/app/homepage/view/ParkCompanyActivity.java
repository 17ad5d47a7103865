/*
 * Shows a paged list of park companies, indexed by first letter, as either new entrants or star
 * companies depending on the "type" extra. Every request to ParkCompanyPresenter combines three
 * values: the current filter model, the search keyword and the type. A refresh reloads from the
 * first page, while load-more asks for the next page. Results come back through the
 * IParkCompanyCallback methods, which fill mList, the list the adapter displays. The filter is
 * first fetched once and handed to the popup. It is replaced when the popup confirms or when a
 * result arrives under request code 123, the code ParkCompanyScreenActivity.start uses, and each
 * replacement triggers a first-page reload.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.homepage.adapter.ParkCompanyAdapter;
import com.beldenex.app.homepage.callback.IParkCompanyCallback;
import com.beldenex.app.homepage.model.CompanyScreenModel;
import com.beldenex.app.homepage.model.ParkCompanyModel;
import com.beldenex.app.homepage.presenter.ParkCompanyPresenter;
import com.beldenex.app.homepage.widget.ScreenPopuwindow;
import com.beldenex.app.common.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻企业 新入驻 明星企业
 */
public class ParkCompanyActivity extends BaseActivity implements IParkCompanyCallback, ScreenPopuwindow.OnScreenSureListener {

    @Bind(R.id.rvCompany)
    LoadRecycleView rvCompany;
    @Bind(R.id.sbView)
    SideBar sbView;
    @Bind(R.id.vScreen)
    View vScreen;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivSearch)
    ImageView ivSearch;

    /**
     * The same list instance is given to the adapter. It is cleared on a refresh result, appended
     * to on every page, and scanned by the side bar to find letter positions.
     */
    private List<ParkCompanyModel.CompanyViewBean.ListBean> mList = new ArrayList<>();
    private ParkCompanyAdapter mAdapter;
    private ParkCompanyPresenter mPresenter;
    private int type; //0:入驻 1 明星
    private ScreenPopuwindow mScreenPop;
    /**
     * Stays null until getScreenDataSuccessCallbaack runs, so the first data request in initView
     * sends a null filter.
     */
    private CompanyScreenModel mScreenModel; //筛选模型
    private String keyword = ""; //搜索关键字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_company);
        initView();
        setListener();
    }

    private void setListener() {
        sbView.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // A null index means no row starts with the touched letter, and the list is not
                // moved. For example, with letters A, A, B, touching B gives index 2, and that row
                // is scrolled to the top with offset 0.
                Integer index = null;
                //该字母首次出现的位置
                for (int i = 0; i < mList.size(); i++) {
                    if (TextUtils.equals(s, mList.get(i).getLetter())) {
                        index = i;
                        break;
                    }
                }
                if (index != null) {
                    ((LinearLayoutManager) rvCompany.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                mPresenter.getData(mScreenModel, keyword, type, true);
            }
        });
        rvCompany.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A next-page request is made only when the adapter reports that loading is
                // allowed. Otherwise the scroll event is ignored.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(mScreenModel, keyword, type, false);
                }
            }
        });
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                keyword = editable.toString();
                // Each edit reloads the first page with the new keyword. This call differs from
                // the Enter-key path only in its last argument.
                mPresenter.getData(mScreenModel, keyword, type, true, false);
                // An empty box shows the search icon and any text shows the delete icon. Tapping
                // the delete icon clears the text, which runs this watcher again with an empty
                // keyword.
                if (keyword.length() == 0) {
                    ivSearch.setImageResource(R.mipmap.search);
                } else {
                    ivSearch.setImageResource(R.mipmap.icon_del);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                keyword = etSearch.getText().toString();
                hideInput(etSearch);
                mPresenter.getData(mScreenModel, keyword, type, true, true);
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs after the request.
                return false;
            }
        });
    }

    private void initView() {
        mPresenter = new ParkCompanyPresenter(this);
        // A missing extra falls back to 0, which selects the new-entrant title. Any other value
        // selects the star-company title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            initDataBefore("新入驻企业");
        } else {
            initDataBefore("明星企业");
        }
        initRecycleView(true, rvCompany);
        mAdapter = new ParkCompanyAdapter(mList, this);
        rvCompany.setAdapter(mAdapter);
        mScreenPop = new ScreenPopuwindow(this);

        //获取数据 true:第一页
        mPresenter.getData(mScreenModel, keyword, type, true);
        //筛选的数据只需获取一次
        mPresenter.getScreenData();
    }


    @Override
    public void getDataSuccessCallback(final ParkCompanyModel model, boolean isRefresh) {
        // Results that arrive after the activity has begun finishing are dropped, so no views or
        // list are touched.
        if (isFinishing()) return;
        srlRefresh.setRefreshing(false);
        // Pinyin is applied to the incoming page before it is appended. A refresh result first
        // empties mList, so the page replaces the old rows instead of adding to them.
        mPresenter.setPinYin(model.companyView.list);
        if (isRefresh) { //刷新时，先清除
            mList.clear();
        }
        // The adapter gets one of two load states depending on hasNextPage, and isCanLoad in the
        // load-more listener later reads that state.
        if (model.companyView.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mList.addAll(model.companyView.list);
        // collectionList runs over the whole accumulated list, not only the new page, and then the
        // adapter is notified. Both run in a later message on this thread's looper.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.collectionList(mList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getScreenDataSuccessCallbaack(CompanyScreenModel mScreenModel) {
        // The parameter shadows the field, so this. is needed to store it.
        this.mScreenModel = mScreenModel;
        //把筛选的数据先给筛选的popu
        mScreenPop.setCompanyScreenModel(mScreenModel);
        mScreenPop.setOnScreenSureListener(this);  //设置监听器
    }

    @Override
    public void getDataFailCallback() {
        if (isFinishing()) return;
        srlRefresh.setRefreshing(false);
    }

    @OnClick({R.id.ivSearch, R.id.tvScreen})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSearch:
                etSearch.setText("");
                break;
            case R.id.tvScreen:
                // A tap while the popup is open only closes it. Otherwise the keyboard is hidden
                // and the popup opens below vScreen.
                if (mScreenPop != null && mScreenPop.isShowing()) {
                    mScreenPop.dismiss();
                    return;
                }
                hideInput(view);
                int[] location = new int[2];
                // location[1] is vScreen's on-screen y coordinate, and the popup is created from
                // that value before it is shown.
                vScreen.getLocationOnScreen(location);
                mScreenPop.create(location[1]);
                mScreenPop.showAsDropDown(vScreen, 0, 0, Gravity.BOTTOM);
                break;
        }
    }


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ParkCompanyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mScreenPop is created in initView, so it is not null here. Back closes an open popup
            // first, and only a second back reaches the default handling.
            if (mScreenPop.isShowing()) {
                mScreenPop.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                mScreenPop.dismiss();
                // The old popup is dismissed and replaced by a new one holding the returned
                // filter. Keyword and type are kept, and the first page is reloaded with the new
                // filter.
                CompanyScreenModel screenModel = (CompanyScreenModel) data.getSerializableExtra("bean");
                mScreenPop = new ScreenPopuwindow(mContext);
                mScreenPop.setCompanyScreenModel(screenModel);
                mScreenModel = screenModel; //需要及时更新
                mScreenPop.setOnScreenSureListener(this);
                mPresenter.getData(mScreenModel, keyword, type, true);
            }
        }
    }

    @Override
    public void screenSureCallback(CompanyScreenModel mScreenModel) {
        this.mScreenModel = mScreenModel;
        mScreenPop.setOnScreenSureListener(this);
        //请求数据
        mPresenter.getData(this.mScreenModel, keyword, type, true);
    }
}
