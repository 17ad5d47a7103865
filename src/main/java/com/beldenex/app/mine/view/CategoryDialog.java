/*
 * Shows a full-width dialog at the bottom of the screen where the user picks one parent category
 * in the left list and up to three of its subcategories in the right list, then hands them to
 * onCategoryListener. On creation the layout is bound, both adapters and their click handlers are
 * installed, and the parent list is requested from the server. If setHydl was called first, that
 * parent and the subcategories named in hyxl are preselected and scrolled into view. Subcategory
 * lists are fetched per parent on demand and cached on the parent bean. The isSelect flags on the
 * beans are the selection state that the OK button reads.
 */
package com.beldenex.app.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class CategoryDialog extends DialogFragment {
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * The two bean lists start empty and are handed to these adapters when they are created;
     * server data arrives later through update.
     */
    CategoryAdapter categoryAdapter;
    CategorySubAdapter categorySubAdapter;

    private onCategoryListener onCategoryListener;
    List<CategoryBean> categoryBeans = new ArrayList<>();
    List<CategoryBean> categorySubBeans = new ArrayList<>();

    /**
     * hydl holds one parent id as text and hyxl a comma-separated list of subcategory ids; they
     * only take effect if set before the parent list response reaches setDefSelect.
     */
    private String hydl;
    private String hyxl;

    public void setHydl(String hydl) {
        this.hydl = hydl;
    }

    public void setHyxl(String hyxl) {
        this.hyxl = hyxl;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initView, which dereferences recyclerView1 and
        // recyclerView2.
        View contentView = View.inflate(getActivity(), R.layout.pop_category, null);
        ButterKnife.bind(this, contentView);
        initView();
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog_ActPop);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);//点击外部关闭
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.Pop2_Anim);
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;//宽度为屏幕宽度
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        return dialog;
    }

    private void initView() {
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView1.setAdapter(categoryAdapter = new CategoryAdapter(getContext(), categoryBeans));
        recyclerView2.setAdapter(categorySubAdapter = new CategorySubAdapter(getContext(), categorySubBeans));
        // A parent tap leaves exactly one parent selected: every flag is cleared, the tapped row
        // is set, and its subcategories are then shown from the cache or fetched.
        categoryAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                for (CategoryBean dto : categoryAdapter.getListData()) {
                    dto.isSelect = false;
                }
                categoryAdapter.getItem(position).isSelect = true;
                categoryAdapter.notifyDataSetChanged();
                // A null subCategoryBeans means the list has not been fetched yet. An empty list
                // from an earlier response counts as cached and is shown without a new request.
                if (categoryAdapter.getItem(position).subCategoryBeans != null) {
                    categorySubAdapter.update(categoryAdapter.getItem(position).subCategoryBeans);
                } else {
                    QSHttp.post("/app/user/company/sonList").param("pId", categoryAdapter.getItem(position).id).buildAndExecute(new YqhCallback<List<CategoryBean>>() {
                        @Override
                        public void onComplete(List<CategoryBean> listCallback) {
                            categoryAdapter.getItem(position).subCategoryBeans = listCallback;
                            // The response may arrive after the user has tapped another parent, so
                            // the right list is replaced only if this parent is still selected;
                            // the result is cached either way.
                            if (categoryAdapter.getItem(position).isSelect) {
                                categorySubAdapter.update(listCallback);
                            }
                        }
                    });
                }
            }
        });

        categorySubAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The selections in the current right list are counted to cap them at three.
                // Example: with three selected, tapping a fourth unselected row shows the toast
                // and changes nothing. Tapping one of the three deselects it, leaving two.
                int count = 0;
                for (CategoryBean dto : categorySubAdapter.getListData()) {
                    if (dto.isSelect) {
                        count++;
                    }
                }
                if (!categorySubAdapter.getItem(position).isSelect && count == 3) {
                    ToastUtil.show("最多选择三个子类");
                } else {
                    categorySubAdapter.getItem(position).isSelect = !categorySubAdapter.getItem(position).isSelect;
                    categorySubAdapter.notifyDataSetChanged();
                }

            }
        });

        // The parent request is sent last, after both adapters and listeners exist, because its
        // callback updates categoryAdapter.
        requestDalei();
    }

    private void requestDalei() {

        QSHttp.post("/app/user/company/parentList").buildAndExecute(new YqhCallback<List<CategoryBean>>() {
            @Override
            public void onComplete(List<CategoryBean> list) {
                categoryAdapter.update(list);
                setDefSelect(list);
            }
        });
    }

    /**
     * Marks the parent whose id equals hydl and fetches that parent's subcategories to mark those
     * listed in hyxl. Each list is then scrolled to its preselected row. If hydl is null or
     * matches no id, nothing is marked and the left list scrolls to position 0.
     */
    private void setDefSelect(List<CategoryBean> list) {
        int moveIndex = 0;
        if (null != this.hydl) {
            int i = 0;
            for (final CategoryBean c : list) {
                if (c.id == StringUtil.string2int(hydl)) {
                    c.isSelect = true;
                    QSHttp.post("/app/user/company/sonList").param("pId", hydl).buildAndExecute(new YqhCallback<List<CategoryBean>>() {
                        @Override
                        public void onComplete(List<CategoryBean> listCallback) {
                            c.subCategoryBeans = listCallback;
                            // moveIndex2 is set by a match only while it is still 0. Example: hyxl
                            // "5,9" with ids 5 and 9 at positions 2 and 4 marks both rows;
                            // position 2 sets moveIndex2, and position 4 leaves it, so the list
                            // scrolls to 2.
                            int moveIndex2 = 0;
                            if(null != hyxl){
                                String[] hyxls = hyxl.split(",");
                                int j = 0;
                                for(CategoryBean c2: listCallback){
                                    for(String ss : hyxls){
                                        if(c2.id == StringUtil.string2int(ss)){
                                            c2.isSelect = true;
                                            if(moveIndex2 == 0){
                                                moveIndex2 = j;
                                            }
                                        }
                                    }
                                    j++;
                                }
                            }
                            // The list is cached on c before it is shown. A later tap on this
                            // parent reuses the same beans and keeps the preselected flags.
                            categorySubAdapter.update(listCallback);
                            recyclerView2.scrollToPosition(moveIndex2);
                        }
                    });
                    // The left list's scroll target becomes the matched parent's position.
                    moveIndex = i;
                }
                i++;
            }
        }
        // Clearing hydl makes the preselection apply once. A later creation of the dialog without
        // a new setHydl call starts with no parent chosen.
        hydl = null;
        // update runs again here so the rows redraw with the isSelect flags set above.
        categoryAdapter.update(list);
        recyclerView1.scrollToPosition(moveIndex);
    }


    @OnClick({R.id.tvCancel, R.id.tvOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvOK:
                // With no listener set, OK does nothing and the dialog stays open.
                if (onCategoryListener != null) {
                    CategoryBean categoryBean = null;
                    List<CategoryBean> list = new ArrayList<>();
                    // Subcategories are collected only when some parent is selected. They are read
                    // from whatever the right list currently holds.
                    for (CategoryBean dto : categoryAdapter.getListData()) {
                        if (dto.isSelect) {
                            for (CategoryBean sub : categorySubAdapter.getListData()) {
                                if (sub.isSelect) {
                                    list.add(sub);
                                }
                            }
                            categoryBean = dto;
                        }
                    }
                    // Both checks must pass before the listener is called and the dialog closes;
                    // otherwise a toast names the missing choice.
                    if (categoryBean == null) {
                        ToastUtil.show("请选择行业大类");
                    } else if (list.size() == 0) {
                        ToastUtil.show("最少选择一个子类");
                    } else {
                        onCategoryListener.onCategory(categoryBean, list);
                        dismiss();
                    }
                }
                break;
        }
    }

    public void setOnCategoryListener(onCategoryListener onCategoryListener) {
        this.onCategoryListener = onCategoryListener;
    }

    public interface onCategoryListener {
        void onCategory(CategoryBean categoryBean, List<CategoryBean> subCategoryBeans);
    }


    public class CategoryAdapter extends BaseRecyAdapter<CategoryBean> {

        public CategoryAdapter(Context context, List<CategoryBean> listData) {
            super(context, listData);
        }

        @Override
        public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
            return new Holder(inflater.inflate(R.layout.item_category, parent, false));

        }

        class Holder extends ViewHolder<CategoryBean> {
            @Bind(R.id.tv_name)
            TextView tvName;

            public Holder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindData(int position, CategoryBean dto) {
                // A selected parent row gets a tinted background and primary-colour text, and the
                // other rows get white and the regular text colour.
                itemView.setBackgroundColor(getColor(dto.isSelect ? R.color.c_f6f9fC : R.color.white));
                tvName.setText(dto.value);
                tvName.setTextColor(getColor(dto.isSelect ? R.color.colorPrimary : R.color.text32));
            }
        }
    }

    public class CategorySubAdapter extends BaseRecyAdapter<CategoryBean> {

        public CategorySubAdapter(Context context, List<CategoryBean> listData) {
            super(context, listData);
        }

        @Override
        public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
            return new Holder(inflater.inflate(R.layout.item_category_sub, parent, false));
        }

        class Holder extends ViewHolder<CategoryBean> {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.vCheck)
            View vCheck;

            public Holder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindData(int position, CategoryBean dto) {
                tvName.setText(dto.value);
                tvName.setTextColor(getColor(dto.isSelect ? R.color.colorPrimary : R.color.text32));
                // vCheck switches between a checked and an unchecked box drawable to show the
                // row's selection.
                vCheck.setBackgroundResource(dto.isSelect ? R.drawable.choosed_box : R.drawable.choose_box);
            }
        }
    }


    /**
     * One bean type serves both parent and subcategory rows. id and value, filled from the server
     * responses, drive id matching and row text. isSelect and subCategoryBeans are local state,
     * and subCategoryBeans stays null until that parent's subcategories are fetched.
     */
    public static class CategoryBean extends BaseBean {

        public String createTime;
        public int id;
        public String key;
        public String value;
        public String children;
        public String description;
        public String isBasePath;
        public String type;
        public int sort;
        public String pId;
        public String pName;
        public String selected;

        public boolean isSelect;//是否选中
        public List<CategoryBean> subCategoryBeans;//子类

    }

}
