/*
 * Shows the member's shop cart as a paged, pull-to-refresh list with a select-all checkbox, a
 * price footer and a coupon banner. requestData fills the adapter one page at a time. Whenever the
 * checked set changes, requestDate posts the checked ids and shows the returned totals, keeping
 * the result in discountDetailsModel for the detail dialog. The tvRight2 toggle flips isDel, which
 * decides whether tvGet deletes the checked items or opens payment with them. A "refreshShop"
 * notice re-runs the price request and re-syncs the select-all box.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.DiscountDetailsDialog;
import com.beldenex.app.member.adapter.ShopCartAdapter;
import com.beldenex.app.member.model.CouponCollectionModel;
import com.beldenex.app.member.model.DiscountDetailsModel;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.member.model.ShopCartModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ShopCartActivity extends BaseActivity implements NoticeManager.Notice {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    ShopCartAdapter shopCartAdapter;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.ivSelected)
    CheckBox allSelected;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvExemption)
    TextView tvExemption;
    @Bind(R.id.tvGet)
    TextView tvGet;
    @Bind(R.id.tvRight2)
    TextView tvRight2;
    @Bind(R.id.tvItem)
    TextView tvItem;
    @Bind(R.id.rlItem)
    RelativeLayout rlItem;
    @Bind(R.id.tvType)
    TextView tvType;

    /**
     * Holds the last calcPrice result. It is null until the first price request completes, and the
     * rlItem click reads it to decide whether the discount dialog may open.
     */
    DiscountDetailsModel discountDetailsModel;

    //是否为删除
    private boolean isDel;

    /**
     * Read from the "memberShopModel" bundle entry, or a new empty model when that entry is
     * absent.
     */
    MemberShopModel model;

    @Override
    protected Object getLayout() {
        // Sets a white status bar as a side effect of supplying the layout id.
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void initData(Bundle bundle) {
        swipeRefreshLayout.setRefreshing(true);
        // Subscribes this screen to "refreshShop", so onNotice recomputes the price and the
        // select-all state when that type is posted.
        NoticeManager.registerNotice(this, "refreshShop");
        model = getBundle("memberShopModel", new MemberShopModel());
    }

    /**
     * This is the list handed to the adapter; the price, delete, payment and select-all code all
     * read the isCheck flags from it.
     */
    List<ShopCartModel> shopCartModelList = new ArrayList<>();
    ShopCartModel shopCartModel;

    @Override
    protected void initViews() {
        initDataBefore("购物车");
        tvRight2.setVisibility(View.VISIBLE);
        tvRight2.setText("管理");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color
                .colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager
                (getActivity()));
        recyclerView.setAdapter(shopCartAdapter = new ShopCartAdapter(getActivity(), shopCartModelList));
        // Reaching the footer loads the following page, since requestData(false) increments
        // pageNum before sending the request.
        shopCartAdapter.setFootViewAndListener(recyclerView, new
                BaseRecyAdapter.OnFootViewListener() {
                    @Override
                    public void onFootView() {
                        requestData(false);
                    }
                });

        shopCartAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the shop detail with only the id set, parsed from the item's shopId
                // string.
                ShopCartModel shopCartModel = shopCartAdapter.getItem(position);
                MemberShopModel memberShopModel = new MemberShopModel();
                memberShopModel.id = StringUtil.string2int(shopCartModel.shopId);
                startActivity(MemberShopDetailActivity.class, buildBundle("memberShopModel", memberShopModel));
            }
        });

        // changeListener is kept as a field so refreshCheck can detach and reattach this same
        // instance.
        allSelected.setOnCheckedChangeListener(changeListener);

        requestCouData();
    }


    /**
     * Copies the select-all state onto every cart item, redraws the rows, then asks the server for
     * the new totals.
     */
    CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            for (int i = 0; i < shopCartModelList.size(); i++) {
                ShopCartModel shopCartModel = shopCartModelList.get(i);
                shopCartModel.isCheck = isCheck;
            }
            shopCartAdapter.notifyDataSetChanged();
            requestDate();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page one and the coupon banner, so changes made on
        // other screens show up here.
        requestData(true);
        requestCouData();
    }

    /**
     * pageSize is sent with every list request; pageNum holds the last page requested and starts
     * at 1.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;

    /**
     * 获取列表
     */
    private void requestData(final boolean isClear) {
        // A refresh resets to page 1, while a footer load moves to the next page (for example 1 to
        // 2) before the request is sent.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.get("/app/userMemberShopCart/searchList")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<PageResult<ShopCartModel>>(false) {
                    @Override
                    public void onComplete(PageResult<ShopCartModel> result) {
                        // An empty page closes this screen and opens DefaultShopCartActivity
                        // instead.
                        if (EmptyUtil.isEmpty(result.rows)) {
                            finish();
                            startActivity(DefaultShopCartActivity.class);
                        }
                        if (isClear) {
                            shopCartAdapter.update(result.rows);
                        } else {
                            shopCartAdapter.addItem(result.rows);
                        }

                        // When there is no further page the footer is marked finished; otherwise
                        // it is set back to the loading state.
                        if (!result.hasNextPage) {
                            shopCartAdapter.setLoadOK();
                        } else {
                            shopCartAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops the spinner started in initData or by a pull gesture.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Posts the checked item ids to calcPrice and shows the returned pay total and the sum of the
     * discount and coupon reductions.
     */
    private void requestDate() {
        String ids = "";
        for (int i = 0; i < shopCartModelList.size(); i++) {
            ShopCartModel shopCartModel = shopCartModelList.get(i);
            if (shopCartModel.isCheck) {
                // Each checked id is prefixed with a comma and the leading comma is cut off below.
                // For example, checked ids 3 and 7 give ",3,7" and then "3,7"; with nothing
                // checked, the empty string is sent.
                ids += "," + shopCartModel.id;
            }
        }
        if (ids.length() > 0) {
            ids = ids.substring(1, ids.length());
        }
        QSHttp.post("/app/memberOrder/calcPrice")
                .param("ids", ids)
                .buildAndExecute(new YqhCallback<DiscountDetailsModel>(false) {
                    @Override
                    public void onComplete(DiscountDetailsModel model) {
                        discountDetailsModel = model;
                        tvPrice.setText(StringUtil.formatPrice2(model.payTotal));
                        // The reduction shown is discountTotal plus couponTotal; for example, 5
                        // and 10 give 15 before formatting.
                        tvExemption.setText("减免：" + StringUtil.formatPrice(model.discountTotal + model.couponTotal));
                    }
                });
    }

    /**
     * Fetches coupons with an empty shopIds value and shows the first coupon's text in tvType,
     * hiding tvType when the list is empty.
     */
    private void requestCouData() {
        QSHttp.post("/app/coupon/getList")
                .param("shopIds", "")
                .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                    @Override
                    public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                        if (couponCollectionModels.size() > 0) {
                            tvType.setVisibility(View.VISIBLE);
                            CouponCollectionModel couponCollectionModel = couponCollectionModels.get(0);
                            tvType.setText(couponCollectionModel.formatInfo());
                        }else{
                            tvType.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * One handler serves all four clickable views, and the ViewBinder routes each of them through
     * a debouncing listener.
     */
    @OnClick({R.id.tvRight2, R.id.tvGet, R.id.rlItem, R.id.llLq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight2:
                // Management mode turns tvGet into the delete button and hides the price views;
                // toggling back restores the pay label and the prices.
                isDel = !isDel;
                if (isDel) {
                    tvRight2.setText("完成");
                    tvGet.setText("删除");
                    tvItem.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    tvExemption.setVisibility(View.GONE);
                } else {
                    tvRight2.setText("管理");
                    tvGet.setText("去支付");
                    tvItem.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvExemption.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvGet:
                // Builds the same comma-joined id string as requestDate.
                String ids = "";
                for (int i = 0; i < shopCartModelList.size(); i++) {
                    ShopCartModel shopCartModel = shopCartModelList.get(i);
                    if (shopCartModel.isCheck) {
                        ids += "," + shopCartModel.id;
                    }
                }
                if (ids.length() > 0) {
                    ids = ids.substring(1, ids.length());
                }
                if (isDel) {
                    // After a successful delete, the code reloads page one, recomputes the totals,
                    // notifies other screens that the cart count changed, and unchecks select-all.
                    // Unchecking a checked box fires changeListener, which clears every item's
                    // flag and requests the price again; a box that is already unchecked fires
                    // nothing.
                    QSHttp.post("/app/userMemberShopCart/delete")
                            .param("ids", ids)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String s) {
                                    ToastUtil.show("删除成功");
                                    requestData(true);
                                    requestDate();
                                    NoticeManager.sendNotice("refreshShopNum", "");
                                    allSelected.setChecked(false);
                                }
                            });
                } else {
                    // Payment receives the checked models themselves in the bundle under "list";
                    // if nothing is checked, a prompt is shown instead.
                    List<ShopCartModel> list = new ArrayList<>();
                    for (int i = 0; i < shopCartModelList.size(); i++) {
                        ShopCartModel shopCartModel = shopCartModelList.get(i);
                        if (shopCartModel.isCheck) {
                            list.add(shopCartModel);
                        }
                    }
                    if (list.size() > 0) {
                        startActivity(ShopCartPaymentActivity.class, buildBundle("list", list));
                    } else {
                        ToastUtil.show("请选择商品");
                    }
                }
                break;
            case R.id.rlItem:
                // The dialog opens only after a calcPrice response with a nonzero priceTotal.
                if (discountDetailsModel != null && discountDetailsModel.priceTotal != 0)
                    DiscountDetailsDialog.newInstance(DiscountDetailsDialog.class, buildBundle("discountDetailsModel", discountDetailsModel))
                            .show(getFragmentManager(), "");
                break;
            case R.id.llLq:
                // Re-queries the coupons at click time and chooses the screen: no coupons leads to
                // DefaultCouponsActivity, and any coupons lead to CouponCollectionActivity2.
                QSHttp.post("/app/coupon/getList")
                        .param("shopIds", "")
                        .buildAndExecute(new YqhCallback<List<CouponCollectionModel>>() {
                            @Override
                            public void onComplete(List<CouponCollectionModel> couponCollectionModels) {
                                if (couponCollectionModels.size() == 0) {
                                    startActivity(DefaultCouponsActivity.class);
                                } else {
                                    startActivity(CouponCollectionActivity2.class);
                                }
                            }
                        });
                break;
        }
    }


    /**
     * Reacts the same way to any notice type; only "refreshShop" is registered by this screen.
     */
    @Override
    public void onNotice(String type, Object data) {
        requestDate();
        refreshCheck();
    }


    private void refreshCheck() {
        // Select-all ends up true only when every item is checked; an empty list leaves it true.
        boolean isCheck = true;
        for (int i = 0; i < shopCartModelList.size(); i++) {
            if (!shopCartModelList.get(i).isCheck)
                isCheck = false;
        }
        // The listener is removed around setChecked so this sync does not fire changeListener,
        // which would overwrite every item's flag and send another price request.
        allSelected.setOnCheckedChangeListener(null);
        allSelected.setChecked(isCheck);
        allSelected.setOnCheckedChangeListener(changeListener);
    }
}
