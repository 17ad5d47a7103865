/*
 * Filter popup for a company list. It inflates a full-screen panel with four header labels, each
 * revealing one section, and writes the user's selections directly into a shared
 * CompanyScreenModel as they tap. The model must be supplied through setCompanyScreenModel before
 * create, because create reads its flags and hands its own list objects to the two grid adapters.
 * Item clicks, the park buttons and the radio group all edit that model in place. Sure dismisses
 * the popup and passes the model to the registered listener, while Reset clears the selections
 * without dismissing.
 */
package com.beldenex.app.homepage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BasePopWindow;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.homepage.adapter.CompanyPersonAdapter;
import com.beldenex.app.homepage.adapter.ScreenCompanyWorkAdapter2;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.CompanyScreenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every header label, both park buttons, Sure, Reset and the vLast2
 * view.
 */
public class ScreenPopuwindow extends BasePopWindow implements View.OnClickListener {
    private View view;
    private RecyclerView rvPerson;
    private RecyclerView rvWorkType;
    /**
     * Starts as an empty list, but create replaces it with the model's own companyCol list, so
     * selection flags set through the adapter land in the model's beans.
     */
    List<CompanyScreenModel.CompanyColBean> listPerson = new ArrayList<>();
    /**
     * Null until create runs, and refreshData depends on it being set.
     */
    private List<CompanyScreenModel.CompanyCol2Bean> listWork;
    private CompanyPersonAdapter mPersonAdapter;
    private ScreenCompanyWorkAdapter2 mWorkAdapter;
    /**
     * Shared with the caller: each selection is written straight into this object, not into a
     * copy.
     */
    private CompanyScreenModel companyScreenModel;

    private TextView tvSize;
    private TextView tvWork;
    private TextView tvParkYes;
    private TextView tvParkNo;
    private TextView tvMoreScreen;
    private TextView tvPark;
    private LinearLayout llPark;
    private LinearLayout llMore;

    public ScreenPopuwindow(Context context) {
        super(context);
    }

    /**
     * Builds the view only once, so later calls return early and ignore a new statusBarHeight. The
     * model must already be set, and the context must be a FragmentActivity because mContext is
     * cast to read the display size.
     */
    public void create(int statusBarHeight) {
        if (view != null)
            return;
        view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_parkcompany, null, false);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getWidth());
        // Uses the display height minus the status bar, so the popup fits below it.
        setHeight(((FragmentActivity) mContext).getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        setOutsideTouchable(true);
        rvPerson = (RecyclerView) view.findViewById(R.id.rvPerson);
        rvWorkType = (RecyclerView) view.findViewById(R.id.rvWorkType);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        TextView tvReset = (TextView) view.findViewById(R.id.tvReset);
        tvSize = (TextView) view.findViewById(R.id.tvSize);
        tvPark = (TextView) view.findViewById(R.id.tvPark);
        tvWork = (TextView) view.findViewById(R.id.tvWork);
        tvMoreScreen = (TextView) view.findViewById(R.id.tvMoreScreen);
        TextView tvMoreScreen = (TextView) view.findViewById(R.id.tvMoreScreen);
        tvParkYes = (TextView) view.findViewById(R.id.tvParkYes);
        tvParkNo = (TextView) view.findViewById(R.id.tvParkNo);
        llPark = (LinearLayout) view.findViewById(R.id.llPark);
        llMore = (LinearLayout) view.findViewById(R.id.llMore);
        rgMore = (RadioGroup) view.findViewById(R.id.rgMore);

        // sameWork is 1-based while the radio indexes are 0-based, so sameWork 2 checks the button
        // at index 1. A value of 0 passes through as 0 and checks the first button, while a
        // negative value leaves every button unchecked.
        initRadioGroup(rgMore, companyScreenModel.sameWork > 0 ? companyScreenModel.sameWork - 1 : companyScreenModel.sameWork);
        view.findViewById(R.id.vLast2).setOnClickListener(this);
        tvParkNo.setOnClickListener(this);
        tvParkYes.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvWork.setOnClickListener(this);
        tvPark.setOnClickListener(this);
        tvMoreScreen.setOnClickListener(this);
        tvSize.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvMoreScreen.setOnClickListener(this);
        setPark();

        // Both grids lay their items out in two columns.
        rvPerson.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvPerson.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));

        rvWorkType.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvWorkType.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));

        // Aliases the model's list rather than copying it.
        listPerson = companyScreenModel.companyCol;
        mPersonAdapter = new CompanyPersonAdapter(listPerson, mContext);
        rvPerson.setAdapter(mPersonAdapter);

        listWork = companyScreenModel.companyCol2;
        mWorkAdapter = new ScreenCompanyWorkAdapter2(listWork, mContext);
        rvWorkType.setAdapter(mWorkAdapter);
        mPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: the tapped row becomes chosen and every other row is cleared. For
                // example, tapping position 2 leaves only index 2 true.
                for (int i = 0; i < listPerson.size(); i++) {
                    listPerson.get(i).isChoose = i == position;
                }
                mPersonAdapter.notifyDataSetChanged();
            }
        });
        mWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Multiple choice: each tap toggles only that row.
                listWork.get(position).isChoose = !listWork.get(position).isChoose;
                mWorkAdapter.notifyDataSetChanged();
            }
        });

        // Attached after initRadioGroup, so the initial check does not write back into the model.
        rgMore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setRadioGroup(rgMore, checkedId);
                // initRadioGroup set each button's id to its index, so checkedId 0 stores sameWork
                // 1, and clearCheck reports -1 and stores 0.
                companyScreenModel.sameWork = checkedId + 1;
            }
        });
    }

    /**
     * Assigned in create, and both reset and the check listener rely on it.
     */
    private RadioGroup rgMore;

    @Override
    public void onClick(View v) {
        // The four header labels act as tabs: the tapped one turns blue, the others turn grey, and
        // only its section stays visible.
        switch (v.getId()) {
            case R.id.vLast2:
                dismiss();
                break;
            case R.id.tvSize:
                tvWork.setTextColor(Color.parseColor("#666666"));
                tvSize.setTextColor(Color.parseColor("#3593dd"));
                tvPark.setTextColor(Color.parseColor("#666666"));
                tvMoreScreen.setTextColor(Color.parseColor("#666666"));
                llPark.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                rvPerson.setVisibility(View.VISIBLE);
                rvWorkType.setVisibility(View.GONE);
                break;
            case R.id.tvWork:
                tvWork.setTextColor(Color.parseColor("#3593dd"));
                tvSize.setTextColor(Color.parseColor("#666666"));
                tvPark.setTextColor(Color.parseColor("#666666"));
                tvMoreScreen.setTextColor(Color.parseColor("#666666"));
                llPark.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                rvPerson.setVisibility(View.GONE);
                rvWorkType.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPark:
                tvWork.setTextColor(Color.parseColor("#666666"));
                tvSize.setTextColor(Color.parseColor("#666666"));
                tvMoreScreen.setTextColor(Color.parseColor("#666666"));
                tvPark.setTextColor(Color.parseColor("#3593dd"));
                llPark.setVisibility(View.VISIBLE);
                rvPerson.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
                rvWorkType.setVisibility(View.GONE);
                break;
            case R.id.tvMoreScreen:
                tvWork.setTextColor(Color.parseColor("#666666"));
                tvSize.setTextColor(Color.parseColor("#666666"));
                tvMoreScreen.setTextColor(Color.parseColor("#3593dd"));
                tvPark.setTextColor(Color.parseColor("#666666"));
                llPark.setVisibility(View.GONE);
                rvPerson.setVisibility(View.GONE);
                rvWorkType.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSure:
                // The popup is dismissed before the callback runs, and the callback is skipped
                // when no listener is registered.
                dismiss();
                if (onScreenSureListener != null) {
// 组装UI数据跳模型数据
                    companyScreenModel.companyCol = listPerson;
                    companyScreenModel.companyCol2 = listWork;
                    onScreenSureListener.screenSureCallback(companyScreenModel);

                }
                break;
            case R.id.tvParkYes:
                // Each park button sets inThisPark to 1 or 0 and then restyles both buttons.
                companyScreenModel.inThisPark = 1;
                setPark();
                break;
            case R.id.tvParkNo:
                companyScreenModel.inThisPark = 0;
                setPark();
                break;
            case R.id.tvReset:
                reset();
                break;

        }
    }

    /**
     * Clears choices in place without dismissing, and nothing reaches the listener until Sure is
     * tapped.
     */
    public void reset() {
        // -10001 matches neither 1 nor 0, so setPark styles both park buttons as unselected.
        companyScreenModel.inThisPark = -10001;
        companyScreenModel.isTimeZheng = true;
        // clearCheck fires the check listener with -1, which writes sameWork 0, so sameWork has to
        // be assigned after this call.
        rgMore.clearCheck();
        companyScreenModel.sameWork = -10001;
        // The negative sameWork reaches initRadioGroup unchanged, so no button is checked and all
        // of them get the unselected style.
        initRadioGroup(rgMore, companyScreenModel.sameWork > 0 ? companyScreenModel.sameWork - 1 : companyScreenModel.sameWork);
        for (int i = 0; i < listPerson.size(); i++) {
            listPerson.get(i).isChoose = false;
        }
        mPersonAdapter.notifyDataSetChanged();
        for (int i = 0; i < listWork.size(); i++) {
            listWork.get(i).isChoose = false;
        }
        mWorkAdapter.notifyDataSetChanged();
        setPark();
    }

    public void setCompanyScreenModel(CompanyScreenModel companyScreenModel) {
        this.companyScreenModel = companyScreenModel;
    }

    /**
     * Requires create to have run, since it refills the existing lists and notifies the existing
     * adapters.
     */
    public void refreshData(CompanyScreenModel companyScreenModel) {
        this.companyScreenModel = companyScreenModel;
        // Copies are taken first because the model's lists may be the very lists cleared below,
        // and they become so at the end of this method. Clearing before copying would empty the
        // source.
        List<CompanyScreenModel.CompanyColBean> persons = new ArrayList<>(this.companyScreenModel.companyCol);
        List<CompanyScreenModel.CompanyCol2Bean> works = new ArrayList<>(this.companyScreenModel.companyCol2);
        this.listPerson.clear();
        this.listPerson.addAll(persons);
        this.listWork.clear();
        this.listWork.addAll(works);
        // Keeps the model and the adapters sharing one pair of lists.
        this.companyScreenModel.companyCol = this.listPerson;
        this.companyScreenModel.companyCol2 = this.listWork;
        mPersonAdapter.notifyDataSetChanged();
        mWorkAdapter.notifyDataSetChanged();
        setPark();
    }

    /**
     * Three states: 1 highlights yes, 0 highlights no, and any other value highlights neither.
     */
    public void setPark() {
        if (companyScreenModel.inThisPark == 1) {
            tvParkYes.setTextColor(Color.WHITE);
            tvParkYes.setBackgroundResource(R.drawable.shape_companyperson_selector);
            tvParkNo.setBackgroundResource(R.drawable.shape_companyperson);
            tvParkNo.setTextColor(Color.parseColor("#333333"));
        } else if (companyScreenModel.inThisPark == 0) {
            tvParkNo.setTextColor(Color.WHITE);
            tvParkNo.setBackgroundResource(R.drawable.shape_companyperson_selector);
            tvParkYes.setBackgroundResource(R.drawable.shape_companyperson);
            tvParkYes.setTextColor(Color.parseColor("#333333"));
        } else {
            tvParkNo.setTextColor(Color.parseColor("#333333"));
            tvParkNo.setBackgroundResource(R.drawable.shape_companyperson);
            tvParkYes.setBackgroundResource(R.drawable.shape_companyperson);
            tvParkYes.setTextColor(Color.parseColor("#333333"));
        }
    }


    /**
     * Receives the same model object that was set or refreshed, with the user's edits applied.
     */
    public interface OnScreenSureListener {
        void screenSureCallback(CompanyScreenModel model);
    }

    private OnScreenSureListener onScreenSureListener;

    public void setOnScreenSureListener(OnScreenSureListener onScreenSureListener) {
        this.onScreenSureListener = onScreenSureListener;
    }

    /**
     * Styles the buttons first, then renumbers each child's id to its index, which the check
     * listener uses to derive sameWork. Every child must be a RadioButton, and a negative position
     * leaves the checked states untouched.
     */
    public void initRadioGroup(RadioGroup rg, int position) {
        setRadioGroup(rg, position);
        for (int i = 0; i < rg.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            rb.setId(i);
            if (position >= 0) {
                rb.setChecked(i == position);
            }
        }
    }

    /**
     * Compares the child index, not the id, with position, so only the matching button gets the
     * selected style. A value of -1 or any out-of-range position styles every button as
     * unselected.
     */
    public void setRadioGroup(RadioGroup rg, int position) {

        int count = rg.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (position == i) {
                rb.setTextColor(mContext.getResources().getColor(R.color.white));
                rb.setBackgroundResource(R.drawable.shape_companyperson_selector);
            } else {
                rb.setBackgroundResource(R.drawable.shape_companyperson);
                rb.setTextColor(mContext.getResources().getColor(R.color.c_4d4d4d));
            }
        }
    }


}
