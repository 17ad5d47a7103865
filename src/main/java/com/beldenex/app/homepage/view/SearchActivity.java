/*
 * Searches companies by name with pages of 20 and a 300 ms pause after typing, then orders the
 * loaded results on the device. Text changes store keyWord and schedule requestData(true), while
 * the list footer asks for further pages through requestData(false) or requestTjqy, depending on
 * isRecommend. Each refresh bumps requestGeneration and each response checks it, so only the
 * newest search updates the tip and list. After every page, sort rebuilds the adapter's whole list
 * with same-region companies first and the rest in pinyin order of name.
 */
package com.beldenex.app.homepage.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.homepage.adapter.SearchAdapter;
import com.beldenex.app.homepage.bean.SearchCompanyBean;
import com.beldenex.app.homepage.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 功能： 搜索企业页面
 */
public class SearchActivity extends BaseActivity {
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.tvTips)
    TextView tvTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Always the latest text in the box; each request keeps its own copy of it for its response.
     */
    String keyWord;
    /**
     * %s takes the keyword and %d the total count the server reports.
     */
    final String searchResultFormat = "为您找到%s相关企业有%d家";
    final String noResultRecommendFormat = "对不起，没有找到%s相关的企业，为您推荐类似企业%d家";
    final String noResultFormat = "对不起，没有找到%s相关的企业";
    /**
     * 0 means the footer loads more plain search results, 1 means it goes through requestTjqy.
     */
    int isRecommend;

    List<SearchCompanyBean> searchCompanyBeans = new ArrayList<>();
    SearchAdapter searchAdapter;
    /**
     * The handler and the last posted runnable together implement the typing pause.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Bumped on each refresh search; responses from an older search are ignored.
     */
    int requestGeneration;

    @Override
    protected Object getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first search runs before anything is typed, with keyWord still null, so its response
        // shows no tip.
        requestData(true);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initEvent() {
        recyclerView.setAdapter(searchAdapter = new SearchAdapter(this, searchCompanyBeans));
        //输入框变化监控
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                keyWord = s.toString();
                // Each edit cancels the pending search and schedules a new one 300 ms later:
                // typing "abc" with short gaps sends a single request for "abc".
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        requestData(true);
                    }
                }, 300);
            }
        });

        //加载更多
        searchAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                // The footer follows whichever mode the last request set.
                if (isRecommend == 0) {
                    requestData(false);
                } else {
                    requestTjqy(false);
                }
            }
        });
        //item 点击
        searchAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CompanyDetailActivity.start(mContext, searchCompanyBeans.get(position).companyId);
            }
        });
        //隐藏键盘
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the list, so scrolling still works while the
                // keyboard is hidden.
                KeyBoardUtil.hideInputKey(SearchActivity.this);
                return false;
            }
        });
    }


    /**
     * 请求搜索数据
     */
    private void requestData(final boolean isRefresh) {
        // The tip stays hidden until the response decides what it should say.
        tvTips.setVisibility(View.GONE);
        isRecommend = 0;
        // A refresh restarts at page 1 and starts a new generation; a load-more keeps the current
        // generation, so its response still counts unless a newer refresh has started since.
        if (isRefresh) {
            pageNum = 1;
            requestGeneration++;
        } else {
            pageNum++;
        }
        final int generation = requestGeneration;
        // Copied so the tip text names the keyword that was actually sent, not text typed while
        // the request was running.
        final String requestKeyWord = keyWord;
        QSHttp.post("/app/user/company/companyList")
                .param("pageNum", pageNum)
                .param("pageSize", 20)
                .param("companyName", requestKeyWord)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    @SuppressLint("DefaultLocale")
                    public void onComplete(JSONObject object) {
                        // Example: a search for "ab" gets generation 2 and "abc" gets 3; if the
                        // "ab" response arrives last, 2 no longer matches 3 and it is dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (!TextUtils.isEmpty(requestKeyWord)) { //要搜索时才给提示
                            tvTips.setVisibility(View.VISIBLE);
                            // Empty or null keywords skip the tip, which then stays hidden.
                            tvTips.setText(String.format(searchResultFormat, requestKeyWord, object.getIntValue("total")));
                        }
                        List<SearchCompanyBean> companyBeans = XJSON.parserList(
                                object.getJSONArray("companyList"), SearchCompanyBean.class);
                        if (isRefresh) {
                            searchAdapter.update(companyBeans);
                            // An empty first page replaces the count with the no-result text; if
                            // the keyword was empty, the tip is still hidden and the new text is
                            // not seen.
                            if (companyBeans.size() == 0) {
                                tvTips.setText(String.format(noResultFormat, requestKeyWord));
                            }
                        } else {
                            searchAdapter.addItem(companyBeans);
                        }
                        // A full page of 20 keeps the footer in its loading state for another
                        // request; any shorter page ends paging.
                        if (companyBeans.size() == 20) {
                            searchAdapter.setLoading();
                        } else {
                            searchAdapter.setLoadOK();
                        }
                        // Sorting runs over the whole list after each page, so appended rows are
                        // mixed in with the earlier ones instead of staying at the end.
                        sort();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }
                });
    }

    /**
     * 切换到推荐企业模式并更新页码
     */
    private void requestTjqy(final boolean isRefresh) {
        // Sets recommend mode and moves pageNum the same way requestData does; this method sends
        // no request.
        isRecommend = 1;
        tvTips.setVisibility(View.GONE);

        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
    }

    /**
     * 本地排序
     */
    private void sort() {
        List<SearchCompanyBean> sameRegionBeans = new ArrayList<>();
        List<SearchCompanyBean> otherList = new ArrayList<>();
        // Splits the adapter's current rows by whether isSameRegion equals "1"; a null flag falls
        // into the other group.
        for (SearchCompanyBean searchCompanyBean : searchAdapter.getListData()) {
            if ("1".equals(searchCompanyBean.isSameRegion)) {
                sameRegionBeans.add(searchCompanyBean);
            } else {
                otherList.add(searchCompanyBean);
            }
        }
        //转拼音排序
        Collections.sort(otherList, new Comparator<SearchCompanyBean>() {
            @Override
            public int compare(SearchCompanyBean o1, SearchCompanyBean o2) {
                if ("1".equals(o2.isSameRegion)) {
                    return -1000;
                }
                // Names are compared by their pinyin form, so Chinese company names sort by
                // romanisation rather than by character code.
                return PinyinUtils.getPingYin(o1.companyName).compareTo(PinyinUtils.getPingYin(o2.companyName));
            }
        });
        //重新设置list
        searchAdapter.clean();
        searchAdapter.addItem(sameRegionBeans);
        searchAdapter.addItem(otherList);
    }
}
