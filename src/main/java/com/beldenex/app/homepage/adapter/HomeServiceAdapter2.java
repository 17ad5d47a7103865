/*
 * Shows home-page service entries as a list of logo-and-name items, and opens the matching page
 * when one is tapped. bindHolder inflates one item layout per holder. Each Holder keeps the bean
 * it last bound, because onClick reads it later. On a tap, jump runs its steps in order and stops
 * at the first one that applies: a failed ServiceFragment.checkAuth on the bean id, then a notice
 * toast for an empty url, and otherwise a hand-off to UriHandle.
 */
package com.beldenex.app.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.homepage.model.HomeModel3;
import com.beldenex.app.servicepage.view.ServiceFragment;

import java.util.List;

public class HomeServiceAdapter2 extends BaseRecyAdapter<HomeModel3.ServiceBean> {

    public HomeServiceAdapter2(Context context, List<HomeModel3.ServiceBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item its parent's layout
        // params, and leaves attaching it to the RecyclerView.
        return new Holder(inflater.inflate(R.layout.item_home_service,parent,false));
    }


    class Holder extends ViewHolder<HomeModel3.ServiceBean> {

        @Bind(R.id.tvDay)
        ImageView tvDay;
        @Bind(R.id.tvName)
        TextView tvName;

        HomeModel3.ServiceBean serviceBean;

        public Holder(View view) {
            super(view);

        }

        @Override
        public void bindData(int position, HomeModel3.ServiceBean serviceBean) {
            // Kept for the click handler. Until bindData runs, the field is null and a click would
            // fail inside jump.
            this.serviceBean = serviceBean;
            ImageManager.Load( serviceBean.logo,tvDay);
            tvName.setText(serviceBean.name);
        }

        @Override
        public void onClick(View view) {
            jump();
        }

        private void jump() {
            int id  = serviceBean.id;
            String url = serviceBean.url;
            // The auth check comes before the url check. An item that fails auth therefore never
            // shows the toast, even when its url is empty.
            if(!ServiceFragment.checkAuth(id)){
                return;
            }
            if(url==null || url.length()==0){
                ToastUtil.show("暂未开放,敬请期待");
                return;
            }
            // Only id and name travel with the url. UriHandle receives them as a JSON object
            // alongside the raw url string.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",serviceBean.id);
            jsonObject.put("name",serviceBean.name);
            // The cast requires the adapter's context to be an Activity. Any other Context type
            // throws ClassCastException here.
            UriHandle.handleUri((Activity)context,url,jsonObject);
        }
    }
}
