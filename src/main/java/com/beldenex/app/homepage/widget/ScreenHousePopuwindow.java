/*
 * Builds the popup in code on the first create call; setmScreenBean may come before or after it.
 * The HouseScreenModel is the shared state. bindData makes new adapters from its price, area and
 * dictRoomView lists and copies its saved positions and typed bounds into the views. Price and
 * area taps live only in the adapters until 确定 copies them, with the typed text, back into the
 * model, dismisses and calls the listener. create must run before bindData, which uses the
 * RecyclerViews and EditTexts that create makes.
 */
package com.beldenex.app.homepage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.homepage.adapter.HouseAreaAdapter;
import com.beldenex.app.homepage.adapter.HouseOtherAdapter;
import com.beldenex.app.homepage.adapter.HousePriceAdapter;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.HouseScreenModel;

/**
 * House filter popup: rent range, area range (each a choice from the server's list or typed
 * bounds) and one other label. "确定" writes the choices into the HouseScreenModel and hands it to
 * OnScreenSureListener; "重置" clears them.
 */
public class ScreenHousePopuwindow extends BasePopWindow {
    /**
     * Root content view. Non-null means create already ran, which stops a second build and tells
     * setmScreenBean whether it can bind now.
     */
    private View view;
    /**
     * Starts as a fresh model, so a popup created before setmScreenBean still has something to
     * bind. setmScreenBean replaces it as a whole.
     */
    private HouseScreenModel mScreenBean = new HouseScreenModel();
    private RecyclerView rvPrice;
    private RecyclerView rvArea;
    private RecyclerView rvOther;
    private HousePriceAdapter mPriceAdapter;
    private HouseAreaAdapter mAreaAdapter;
    private HouseOtherAdapter mOtherAdapter;
    private EditText etMinPrice;
    private EditText etMaxPrice;
    private EditText etMinArea;
    private EditText etMaxArea;
    private OnScreenSureListener onScreenSureListener;

    public ScreenHousePopuwindow(Context context) {
        super(context);
    }

    /**
     * Builds the views once, filling the screen below statusBarHeight.
     */
    public void create(int statusBarHeight) {
        // Later calls return at once, so statusBarHeight is only read the first time.
        if (view != null) return;
        FragmentActivity activity = (FragmentActivity) mContext;
        setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        setHeight(activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root is a translucent dark layer. The white panel sits at its top, and vBottom fills
        // the rest.
        root.setBackgroundColor(0x66000000);
        LinearLayout panel = new LinearLayout(mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(dp(15), dp(5), dp(15), dp(10));
        rvPrice = addSection(panel, "租金");
        etMinPrice = new EditText(mContext);
        etMaxPrice = new EditText(mContext);
        addRangeRow(panel, etMinPrice, etMaxPrice, "最低租金", "最高租金");
        rvArea = addSection(panel, "面积");
        etMinArea = new EditText(mContext);
        etMaxArea = new EditText(mContext);
        addRangeRow(panel, etMinArea, etMaxArea, "最小面积", "最大面积");
        rvOther = addSection(panel, "其他");

        LinearLayout buttons = new LinearLayout(mContext);
        TextView tvReset = addButton(buttons, "重置", Color.parseColor("#333333"), Color.parseColor("#eeeeee"));
        TextView tvSure = addButton(buttons, "确定", Color.WHITE, Color.parseColor("#3593dd"));
        panel.addView(buttons);
        // The panel scrolls when the sections don't fit. The grids have nested scrolling off, so
        // this ScrollView does all the scrolling.
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.addView(panel);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View vBottom = new View(mContext);
        // Height 0 with weight 1 makes vBottom take whatever height the panel leaves, giving the
        // tappable area that closes the popup.
        root.addView(vBottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        view = root;
        setContentView(view);

        vBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are read from the adapters because taps change only the adapters;
                // without this the model would keep the old choices. The other label needs no
                // copying, since its tap handler already writes isChoose into the model.
                mScreenBean.pricePosition = mPriceAdapter.getSelectorPosition();
                mScreenBean.areaPosition = mAreaAdapter.getSelectorPosition();
                mScreenBean.setMinPrice(etMinPrice.getText().toString().trim());
                mScreenBean.setMaxPrice(etMaxPrice.getText().toString().trim());
                mScreenBean.setMinArea(etMinArea.getText().toString().trim());
                mScreenBean.setMaxArea(etMaxArea.getText().toString().trim());
                // Dismisses before calling back. The listener gets the same model object this
                // popup keeps editing, not a copy.
                dismiss();
                if (onScreenSureListener != null) {
                    onScreenSureListener.screenSureCallback(mScreenBean);
                }
            }
        });
        bindData();
    }

    /**
     * The filter choices from the server; shown at once if the popup is already built.
     */
    public void setmScreenBean(HouseScreenModel mScreenBean) {
        // The popup keeps and edits this very object. If create has not run yet, create's own
        // bindData call will show it.
        this.mScreenBean = mScreenBean;
        if (view != null) bindData();
    }

    public void setScreenSureListener(OnScreenSureListener onScreenSureListener) {
        this.onScreenSureListener = onScreenSureListener;
    }

    private void bindData() {
        // Makes new adapters on every bind, so the previous bind's listeners and selections are
        // dropped with the old adapters.
        mPriceAdapter = new HousePriceAdapter(mScreenBean.price, mContext);
        mAreaAdapter = new HouseAreaAdapter(mScreenBean.area, mContext);
        mOtherAdapter = new HouseOtherAdapter(mScreenBean.dictRoomView, mContext);
        rvPrice.setAdapter(mPriceAdapter);
        rvArea.setAdapter(mAreaAdapter);
        rvOther.setAdapter(mOtherAdapter);
        // Saved positions are applied after setAdapter, so a reopened popup shows the last
        // confirmed choice; -1 means none.
        mPriceAdapter.setSelectorPosition(mScreenBean.pricePosition);
        mAreaAdapter.setSelectorPosition(mScreenBean.areaPosition);
        mPriceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A second tap on the chosen range clears the choice.
                mPriceAdapter.setSelectorPosition(mPriceAdapter.getSelectorPosition() == pos ? -1 : pos);
            }
        });
        mAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Same toggle as price: tapping position 2 while 2 is chosen gives -1, and tapping
                // 3 selects 3.
                mAreaAdapter.setSelectorPosition(mAreaAdapter.getSelectorPosition() == pos ? -1 : pos);
            }
        });
        mOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Single choice over the labels. The flipped value is taken before every label is
                // cleared, so tapping the chosen label turns it off and tapping another moves the
                // choice. Unlike price and area, this writes straight into the model.
                boolean choose = !mScreenBean.dictRoomView.get(pos).isChoose;
                for (int i = 0; i < mScreenBean.dictRoomView.size(); i++) {
                    mScreenBean.dictRoomView.get(i).isChoose = false;
                }
                mScreenBean.dictRoomView.get(pos).isChoose = choose;
                mOtherAdapter.setSelectorPosition(choose ? pos : -1);
            }
        });
        // Rebuilds the adapter's selection from isChoose; if several labels are marked, the last
        // one wins.
        int otherPosition = -1;
        if (mScreenBean.dictRoomView != null) {
            for (int i = 0; i < mScreenBean.dictRoomView.size(); i++) {
                if (mScreenBean.dictRoomView.get(i).isChoose) otherPosition = i;
            }
        }
        mOtherAdapter.setSelectorPosition(otherPosition);
        // Restores the typed bounds. After reset these are null, and setText(null) leaves the
        // fields empty.
        etMinPrice.setText(mScreenBean.minPrice);
        etMaxPrice.setText(mScreenBean.maxPrice);
        etMinArea.setText(mScreenBean.minArea);
        etMaxArea.setText(mScreenBean.maxArea);
    }

    /**
     * Clears the model itself, not just the views, so a later 确定 sends no old choices; bindData
     * then redraws everything from the cleared model.
     */
    private void reset() {
        mScreenBean.pricePosition = -1;
        mScreenBean.areaPosition = -1;
        mScreenBean.minPrice = null;
        mScreenBean.maxPrice = null;
        mScreenBean.minArea = null;
        mScreenBean.maxArea = null;
        if (mScreenBean.dictRoomView != null) {
            for (HouseScreenModel.DictRoomViewBean bean : mScreenBean.dictRoomView) {
                bean.isChoose = false;
            }
        }
        bindData();
    }

    private RecyclerView addSection(LinearLayout panel, String title) {
        TextView tvTitle = new TextView(mContext);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(15);
        tvTitle.setPadding(0, dp(10), 0, dp(8));
        panel.addView(tvTitle);
        RecyclerView recyclerView = new RecyclerView(mContext);
        // Four options per row. Nested scrolling is off so the outer ScrollView does the
        // scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setNestedScrollingEnabled(false);
        panel.addView(recyclerView);
        return recyclerView;
    }

    private void addRangeRow(LinearLayout panel, EditText min, EditText max, String minHint, String maxHint) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        min.setHint(minHint);
        max.setHint(maxHint);
        for (EditText et : new EditText[]{min, max}) {
            // Number keyboard that allows a decimal point, so a bound like 35.5 can be typed.
            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et.setTextSize(14);
            et.setGravity(Gravity.CENTER);
        }
        row.addView(min, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvTo = new TextView(mContext);
        tvTo.setText(" - ");
        row.addView(tvTo);
        row.addView(max, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(row);
    }

    private TextView addButton(LinearLayout parent, String text, int textColor, int bgColor) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setBackgroundColor(bgColor);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, dp(12), 0, dp(12));
        // Width 0 with weight 1 makes the two buttons split the row evenly.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.topMargin = dp(15);
        parent.addView(tv, lp);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to px with truncation: 15 at density 2.625 gives 39.
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Receives the popup's own model after 确定.
     */
    public interface OnScreenSureListener {
        void screenSureCallback(HouseScreenModel mScreenModel);
    }
}
