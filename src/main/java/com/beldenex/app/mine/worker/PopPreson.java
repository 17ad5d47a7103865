/*
 * Dialog that lists the staff who can take a given order and reports the chosen one. initViews
 * sets up a vertical list with dividers and loads the candidates for the order id passed in the
 * arguments. It fills the adapter with the reply, or shows a toast and closes the dialog if the
 * reply is null or empty. Tapping a row closes the dialog and hands that Person to the dialog
 * listener inherited from BaseDialogFragment. PersonAdapter and its Holder render each person as a
 * name followed by a colon, then the phone number.
 */
package com.beldenex.app.mine.worker;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 选择配送人员
 */

public class PopPreson extends BaseDialogFragment<PopPreson.Person> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rvType)
    RecyclerView rvType;


    PersonAdapter personAdapter;


    @Override
    protected Object getLayout() {
        return R.layout.dialog_choose_person;
    }

    /**
     * List given to the adapter when it is built; the tap handler reads the chosen person from it
     * by position.
     */
    List<Person> personList = new ArrayList<>();

    @Override
    protected void initViews(Dialog v) {
        rvType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvType.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, true));
        // The adapter is created and attached in one step so that the click listener below can be
        // set on it.
        rvType.setAdapter(personAdapter = new PersonAdapter(getActivity(), personList));
        personAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed first, then the tapped person goes to the listener if
                // one is set; with no listener, a tap only closes the dialog.
                dismiss();
                if (myDialogListener != null) {
                    myDialogListener.onClick(personList.get(position));
                }
            }
        });
        // The caller must supply arguments holding the order id under the key id, which is sent as
        // orderId.
        final int id = getArguments().getInt("id");
        QSHttp.post("/app/parkService/orderOperation/loadServiceUsers")
                .param("orderId", id)
                .buildAndExecute(new YqhCallback<List<Person>>(false) {
                    @Override
                    public void onComplete(List<Person> bean) {
                        // Example: a reply of two persons fills the list, while an empty list or
                        // null shows the toast and closes the dialog.
                        if (bean != null && bean.size() != 0)
                            personAdapter.update(bean);
                        else {
                            ToastUtil.show("暂无配送人员");
                            dismiss();
                        }
                    }

                });
    }

    class PersonAdapter extends BaseRecyAdapter<Person> {

        PersonAdapter(Context context, List<Person> data) {
            super(context, data);
        }

        @Override
        public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
            // Each row is inflated from the person item layout without attaching it to the parent;
            // the RecyclerView adds it itself.
            return new Holder(inflater.inflate(R.layout.item_choose_person, parent, false));
        }


        class Holder extends ViewHolder<Person> {
            @Bind(R.id.tvName)
            TextView tvName;
            @Bind(R.id.tvPhone)
            TextView tvPhone;

            public Holder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindData(int position, Person entity) {
                // The name is shown with a trailing colon so it reads as a label for the phone
                // number beside it.
                tvName.setText(entity.realname + ":");
                tvPhone.setText(entity.mobile);
            }
        }
    }

    /**
     * Row model parsed from the service-user reply. Its fields are public, so the holder reads
     * realname and mobile directly.
     */
    public static class Person extends BaseBean {
        public int id;
        public String realname;
        public String mobile;
    }
}
