/*
 * Shows a list dialog anchored to the bottom of the screen and spanning its full width, with rows
 * built from the title and texts that newInstance stores in the fragment arguments. onCreateDialog
 * turns each text into a row map and adds optional per-row colors and images from the "colors" and
 * "imgs" argument lists. It then hands the maps to the inner Adapter, which builds one view per
 * row. Tapping a row dismisses the dialog and reports the row's index to the listener set through
 * setOnMyListDialogListener, while the cancel view only dismisses.
 */
package com.beldenex.app.common.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldenex.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表对话框
 */
public class ListDialogFragment extends DialogFragment {

    /**
     * One map per row, with key "text" plus "color" and "img" when given; rebuilt on every
     * onCreateDialog call and read by Adapter.
     */
    private List<Map<String, Object>> mData;

    private MyListDialogListener mListener;

    /**
     * Keeps title and texts in the arguments Bundle so they survive fragment recreation; a null
     * texts array gives a dialog with no rows.
     */
    public static ListDialogFragment newInstance(String title, String... texts) {
        ListDialogFragment f = new ListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("texts", texts);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Copies the list into an array for the varargs overload; an empty list gives a dialog with no
     * rows.
     */
    public static ListDialogFragment newInstance(String title, List<String> texts) {
        String[] ts = new String[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            ts[i] = texts.get(i);
        }
        return newInstance(title, ts);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_list, null);
        TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
        dialog_title.setText(getArguments().getString("title"));

        // A null or empty title leaves the TextView empty, so both the title and its divider line
        // are hidden.
        if (dialog_title.getText().toString().length() == 0) {
            dialog_title.setVisibility(View.GONE);
            view.findViewById(R.id.dialog_line).setVisibility(View.GONE);
        }
        view.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mData = new ArrayList<>();
        String[] texts = getArguments().getStringArray("texts");
        if (texts != null) {
            for (String text : texts) {
                Map<String, Object> map = new HashMap<>();
                map.put("text", text);
                mData.add(map);
            }
        }

        // The "colors" and "imgs" lists are never set by newInstance and are present only if a
        // caller adds them to the arguments. Entry i is written to row i, so each list may be
        // shorter than texts but not longer.
        ArrayList<Integer> colors = getArguments().getIntegerArrayList("colors");
        if (colors != null) {
            int i = 0;
            for (Integer color : colors) {
                mData.get(i).put("color", color);
                i++;
            }
        }

        ArrayList<Integer> imgs = getArguments().getIntegerArrayList("imgs");
        if (imgs != null) {
            int i = 0;
            for (Integer img : imgs) {
                mData.get(i).put("img", img);
                i++;
            }
        }
        ListView listView = (ListView) view.findViewById(R.id.dialog_list);
        listView.setAdapter(new Adapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog is dismissed before the callback runs. i is the index into texts.
                // mListener is null if setOnMyListDialogListener was not called, for example after
                // the fragment is recreated, and then no callback runs.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(i);
                }
            }
        });
        // The window sits at the bottom and spans the full display width in pixels, for example
        // 1080 on a 1080-pixel-wide screen. It wraps its content in height and dims what is behind
        // it to half.
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog_List);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.Pop2_Anim);
        mWindow.setDimAmount(0.5f);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        return dialog;
    }

    class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        public Map<String, Object> getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_list_item, parent, false);
            View img = view.findViewById(R.id.dialog_list_ico);
            TextView textView = (TextView) view.findViewById(R.id.dialog_list_text);
            textView.setText(getItem(position).get("text").toString());
            // Rows without a "color" keep the layout's text color, and rows without an "img" leave
            // the icon as the layout sets it.
            if (getItem(position).get("color") != null) {
                textView.setTextColor((Integer) getItem(position).get("color"));
            }
            if (getItem(position).get("img") != null) {
                img.setVisibility(View.VISIBLE);
                img.setBackgroundResource((Integer) getItem(position).get("img"));
            }
            return view;
        }

    }

    /**
     * Can be called before or after the dialog is shown, since the listener is read only when a
     * row is tapped.
     */
    public void setOnMyListDialogListener(MyListDialogListener listener) {
        mListener = listener;
    }

    /**
     * Receives the zero-based index of the tapped row, in the same order as texts.
     */
    public interface MyListDialogListener {
        void onItemClick(int select);
    }

}
