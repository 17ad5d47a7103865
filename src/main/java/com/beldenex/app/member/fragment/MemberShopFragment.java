/*
 * Lists member shops of one category page by page and opens a detail screen for a tapped shop.
 * requestData is the single fetch path: a refresh resets pageNum to 1 and replaces the adapter
 * rows, while a footer load advances pageNum and appends them. The initial load, pull to refresh
 * and each notice received after registering for "NOTICE_PAY" all refresh. The response's
 * hasNextPage decides whether the footer may ask for another page.
 */
package com.beldenex.app.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.member.activity.MemberShopDetailActivity;
import com.beldenex.app.member.adapter.MemberShopAdapter;
import com.beldenex.app.member.model.MemberShopModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class MemberShopFragment extends BaseFragment implements NoticeManager.Notice{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    MemberShopAdapter memberShopAdapter;
    List<MemberShopModel> memberShopModelList = new ArrayList<>();
    /**
     * Re-read from the bundle key "id" on every request, default 0, and posted as categoryId.
     */
    int id;

    protected int pageSize = 20;
    /**
     * One-based page counter: the first load uses 1, two footer loads use 2 then 3, and a pull to
     * refresh goes back to 1.
     */
    protected int pageNum = 1;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_member_shop);
        // Binding here fills the @Bind fields before onActivityCreated, which uses both views.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NoticeManager.registerNotice(this,"NOTICE_PAY");
        initView();

        // The spinner is shown by hand for the first load; onComplete or onFailure stops it.
        swipeRefreshLayout.setRefreshing(true);
        requestData(true);
    }


    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1));
        recyclerView.setAdapter(memberShopAdapter  = new MemberShopAdapter(getActivity(),memberShopModelList));

        // Reaching the footer requests the next page.
        memberShopAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });

        memberShopAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The detail activity gets the tapped model under the key "memberShopModel".
                startActivity(MemberShopDetailActivity.class
                        ,buildBundle("memberShopModel",memberShopAdapter.getItem(position)));
            }
        });
    }

    private void requestData(final boolean isRefresh) {
        id = getBundle("id",0);
        if(isRefresh){
            pageNum = 1;
        }else {
            pageNum++;
        }
        QSHttp.post("/app/userMemberShop/list")
                .param("pageSize",pageSize)
                .param("pageNum",pageNum)
                .param("categoryId", id)
                .buildAndExecute(new YqhCallback<PageResult<MemberShopModel>>(!isRefresh) {

                    @Override
                    public void onComplete(PageResult<MemberShopModel> result) {
                        if(isRefresh){
                            memberShopAdapter.update(result.rows);
                        }else {
                            memberShopAdapter.addItem(result.rows);
                        }

                        swipeRefreshLayout.setRefreshing(false);
                        // When there is no further page the footer is set to its finished state;
                        // otherwise setLoading lets the footer trigger another load.
                        if(!result.hasNextPage){
                            memberShopAdapter.setLoadOK();
                        }else {
                            memberShopAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // On failure the error is shown, the spinner stopped and the footer
                        // hidden, while the rows already shown are kept.
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                        memberShopAdapter.setLoadHide();
                    }
                });
    }

    @Override
    public void onNotice(String key, Object userData) {
        // Whatever key or data arrives, the list reloads from page 1; only "NOTICE_PAY" is
        // registered here.
        requestData(true);
    }
}
