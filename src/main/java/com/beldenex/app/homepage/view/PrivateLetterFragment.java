/*
 * Shows the user's private message conversations. The list is cleared and fetched again from the
 * user message endpoint every time the fragment resumes. A successful response appends its rets to
 * the list backing the adapter. Tapping a row sets its unread count to zero locally and opens the
 * conversation for that chat user.
 */
package com.beldenex.app.homepage.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.adapter.PrivateLetterListAdapter;
import com.beldenex.app.homepage.bean.UserMsgBean;
import com.beldenex.app.homepage.model.PrivateLetterListModel;
import com.beldenex.app.other.view.MessagePrivateActivity;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 私信
 */

public class PrivateLetterFragment extends BaseFragment {

    @Bind(R.id.lvDatas)
    ListView lvDatas;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;

    private List<PrivateLetterListModel> privateLetterListModelList;
    private PrivateLetterListAdapter mPrivateLetterListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and ButterKnife binds the fields to it before
        // the view is returned.
        View view = inflater.inflate(R.layout.fragment_private_letter, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData creates the list and adapter here. onResume comes after this, so refresh always
        // finds them in place.
        initData();
        addListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh(){
        // Skips the request when the fragment is not attached to an activity.
        if(!isAdded() ) return;
        // The old rows are cleared before the request, so if it does not succeed the list stays
        // empty until the next resume.
        privateLetterListModelList.clear();
        mPrivateLetterListAdapter.notifyDataSetChanged();
        QSHttp.post("/app/user/message/userMsgList").buildAndExecute(new YqhCallback<UserMsgBean>() {
            @Override
            public void onComplete(UserMsgBean bean) {
               onGetMsgListSuccess(bean);
            }
        });
    }

    private void addListener() {
        lvDatas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转至对话界面
                PrivateLetterListModel model = privateLetterListModelList.get((int) id);
                model.unReadCount = 0;
                mPrivateLetterListAdapter.notifyDataSetChanged();
                MessagePrivateActivity.start(mContext,model.chatUserId);
            }
        });
    }

    private void initData() {
        privateLetterListModelList = new ArrayList<PrivateLetterListModel>();
        mPrivateLetterListAdapter = new PrivateLetterListAdapter(mContext, privateLetterListModelList);
        lvDatas.setAdapter(mPrivateLetterListAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views through PrivateLetterFragment$$ViewBinder.unbind.
        ButterKnife.unbind(this);
    }


    public void onGetMsgListSuccess(UserMsgBean bean) {
        // A null bean, null rets or empty rets leaves the list as it is, which is empty after
        // refresh. tvEmpty is not changed here.
        if (bean != null && bean.rets != null && bean.rets.size() > 0) {
            privateLetterListModelList.addAll(bean.rets);
            mPrivateLetterListAdapter.notifyDataSetChanged();
        }
    }
}
