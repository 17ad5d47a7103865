/*
 * Base screen for picking one `SearchBean` from a list, which can be filtered by typing or jumped
 * through with a letter side bar, and which returns the choice to the caller as an activity
 * result. The setup steps run in a fixed order: `initViews` wires the side bar and the text
 * watcher, then `initEvent` installs an empty adapter and finally calls the subclass hook `init`.
 * Subclasses fill `searchBeanList` with the full data set. Every keystroke rebuilds the visible
 * list from that source through `onTextChanged`.
 */
package com.beldenex.app.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.widget.CustomEditText;
import com.beldenex.app.common.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, TextWatcher {
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_dialog)
    TextView tvDialog;
    @Bind(R.id.sidrbar)
    SideBar sidrbar;

    /**
     * Full, unfiltered source list. It is final, so subclasses add to it instead of replacing it,
     * and filtering works on copies so it is never shrunk.
     */
    protected final List<SearchBean> searchBeanList = new ArrayList<>();
    /**
     * Null until `initEvent` runs, which is why the letter handler checks it.
     */
    protected SearchAdapter searchAdapter;

    @Bind(R.id.et_search_input)
    protected CustomEditText etSearchInput;

    @Override
    protected final Object getLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    protected final void initViews() {
        sidrbar.setTextView(tvDialog);
        sidrbar.setOnTouchingLetterChangedListener(this);
        etSearchInput.addTextChangedListener(this);
    }

    @Override
    protected final void initEvent() {
        // The adapter starts with its own empty list, not with `searchBeanList`, so rows appear
        // only after `update` is called, by typing or by a subclass.
        listview.setAdapter(searchAdapter = new SearchAdapter(this, new ArrayList<SearchBean>()));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClick(position);
            }
        });
        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideInputKey(SearchListActivity.this);
                // Returning false leaves the event to the list, so scrolling and item clicks still
                // work while every touch also hides the keyboard.
                return false;
            }
        });
        // Runs last, so a subclass's `init` can already use `searchAdapter` and the bound views.
        init();
    }

    /**
     * Hook for subclasses to load data. The default does nothing.
     */
    public void init() {

    }

    /**
     * The position refers to the adapter's current, possibly filtered rows, not to
     * `searchBeanList`. The chosen bean is returned under `SearchBean.KEY` with `RESULT_OK` and
     * the screen closes.
     */
    public void itemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra(SearchBean.KEY, searchAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Final and empty, so subclasses must load data in `init` instead.
     */
    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The source is copied, then iterated while items are removed from the copy, so the master
        // list is untouched and no item is removed from a list that is being iterated. `filter` is
        // the same object as `temp`.
        List<SearchBean> temp = new ArrayList<SearchBean>(searchBeanList);
        List<SearchBean> filter = temp;
        if (!TextUtils.isEmpty(charSequence)) {
            String key = charSequence.toString().toLowerCase();
            for (SearchBean searchBean : searchBeanList) {
                // Matching is a case-insensitive substring test on the name only, not the pinyin.
                // For example, typing "be" keeps "Belden" and drops "Acme". With empty text,
                // nothing is removed and every item is shown.
                if (!searchBean.getName().toLowerCase().contains(key)) {
                    filter.remove(searchBean);
                }
            }
        }
        searchAdapter.update(filter);
        searchAdapter.setKeyString(charSequence.toString());
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Stays 0 if the adapter is missing, which selects the first row. The letter string `s`
        // must not be empty.
        int position = 0;
        if (searchAdapter != null) {
            position = searchAdapter.getPositionForSection(s.charAt(0));
        }
        // -1 means the adapter found no row for that letter. In that case only "#" scrolls to the
        // top, and any other letter leaves the list where it is.
        if (position != -1) {
            listview.setSelection(position);
        } else if (s.contains("#")) { // 点击#号的时候
            listview.setSelection(0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
