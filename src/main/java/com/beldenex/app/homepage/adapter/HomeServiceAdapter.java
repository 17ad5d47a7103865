/*
 * Lists home-page service entries, each showing a logo and a name. A click routes to a screen
 * chosen by the service id. bindData stores the bound ServiceBean in the holder, and onClick calls
 * jump, which first asks ServiceFragment.checkAuth and then opens an activity, switches the main
 * tab or shows a popup.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.model.HomeModel2;
import com.beldenex.app.mine.pop.PopWaterSelect;
import com.beldenex.app.mine.view.MyBillActivity;
import com.beldenex.app.other.view.CompanyCertActivity;
import com.beldenex.app.servicepage.view.BusinessMainActivity;
import com.beldenex.app.servicepage.view.GreenPlantLeaseActivity;
import com.beldenex.app.servicepage.view.ParkComplaintsActivity;
import com.beldenex.app.servicepage.view.RepairActivity;
import com.beldenex.app.servicepage.view.ServiceFragment;

import java.util.List;

/**
 * 首页的服务
 */

public class HomeServiceAdapter extends BaseRecyAdapter<HomeModel2.ServiceBean> {
    public HomeServiceAdapter(Context context, List<HomeModel2.ServiceBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int ViewType) {
        return new Holder(inflater.inflate(R.layout.item_home_service, parent, false));
    }

    class Holder extends BaseRecyAdapter.ViewHolder<HomeModel2.ServiceBean> {

        /**
         * Despite its name, this view holds the service logo image.
         */
        @Bind(R.id.tvDay)
        ImageView tvDay;
        @Bind(R.id.tvName)
        TextView tvName;
        /**
         * Holds the last bound bean so that jump reads the id and name of the row as it is now.
         * bindData must have run before any click.
         */
        HomeModel2.ServiceBean serviceBean;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, HomeModel2.ServiceBean serviceBean) {
            this.serviceBean = serviceBean;
            ImageManager.Load(serviceBean.logo, tvDay);
            tvName.setText(serviceBean.name);
        }

        @Override
        public void onClick(View v) {
            jump();
        }

        /**
         * Does nothing when ServiceFragment.checkAuth rejects the id. Otherwise each id picks one
         * destination.
         */
        private void jump(){
            int id = serviceBean.id;
            String name = serviceBean.name;
            if(!ServiceFragment.checkAuth(id)){
                return;
            }
            switch (id){
                case 1:
                    RepairActivity.start(context);
                    break;
                case 2:
                    ParkComplaintsActivity.start(context);
                    break;
                case 3:
                    MyBillActivity.start(context);
                    break;
                // Ids 4, 5, 6 and any id without its own case all open GreenPlantLeaseActivity,
                // passing the id and name so that one screen can serve several services.
                case 4:
                    GreenPlantLeaseActivity.start(context,id,name);
                    break;
                case 5:
                    GreenPlantLeaseActivity.start(context,id,name);
                    break;
                case 6:
                    GreenPlantLeaseActivity.start(context,id,name);
                    break;
                case 7:
                    context.startActivity(new Intent(context,CompanyCertActivity.class));
                    break;
                // Switches to tab 2 only when the context is MainActivity. With any other context
                // a click on this service does nothing.
                case 8:
                    if(context instanceof MainActivity){
                        MainActivity mainActivity= (MainActivity) context;
                        mainActivity.goToFragment(2);
                    }
                    break;
                // The cast requires the context to be a FragmentActivity. Any other context throws
                // ClassCastException here.
                case 9:
                    PopWaterSelect popUpgradeShare = new PopWaterSelect();
                    popUpgradeShare.show((FragmentActivity) context);
                    break;
                case 10:
                    context.startActivity(new Intent(context,BusinessMainActivity.class));
                    break;
                default:
                    GreenPlantLeaseActivity.start(context,id,name);
                    break;
            }
        }
    }
}
