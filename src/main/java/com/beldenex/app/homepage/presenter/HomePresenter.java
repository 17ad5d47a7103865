/*
 * Drives the home screen. It loads home data for a location and caches it as JSON in Preferences
 * under KEY_HOME_CACHE, builds and reuses a park-choice dialog, and sends collection, like and
 * share requests for dynamic items, reporting to IHomeCallback. initParkData has to run before the
 * first showChooseParkDialog, because it fills listNear, which the dialog then removes from the
 * full list. The dialog is built once and shown again until resetDialog clears it, which getData
 * does before every load. deepCopy copies a list through Java serialization.
 */
package com.beldenex.app.homepage.presenter;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.beldenex.app.R;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.homepage.adapter.ChooseParkAdapter;
import com.beldenex.app.homepage.adapter.ChooseParkNearAdapter;
import com.beldenex.app.homepage.callback.IHomeCallback;
import com.beldenex.app.homepage.model.ChooseParkModel;
import com.beldenex.app.homepage.model.HomeModel;
import com.beldenex.app.homepage.utils.PinyinUtils;
import com.beldenex.app.other.model.ShareInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class HomePresenter extends BasePresenter<IHomeCallback> {

    public HomePresenter(BaseFragment context) {
        super(context);
    }

    /**
     * Built by showChooseParkDialog and kept for reuse. A null value means the next show call
     * builds it again.
     */
    private Dialog dialog;

    public void resetDialog() {
        dialog = null;
    }

    private List<HomeModel.ParkRegionBean> mNearList;

    /**
     * Updated on every showChooseParkDialog call, but it only reaches ChooseParkNearAdapter when a
     * new dialog is built, so a reused dialog keeps the value it was built with.
     */
    private boolean isHasLocation = true;

    public void showChooseParkDialog(final List<HomeModel.ParkRegionBean> list, boolean isHasLocation) {
        this.isHasLocation = isHasLocation;
        // A cached dialog is shown again as it is, and the list passed in this time is not used.
        if (dialog != null) {
            dialog.show();
            return;
        }
        // This changes list in place: the near parks are removed from it before it goes to
        // ChooseParkAdapter, so the all-parks view no longer holds them.
        mNearList = getNearList(list);
        View view = View.inflate(mContext, R.layout.dialog_choosepark, null);
        RecyclerView recyclerViewNear = ((RecyclerView) view.findViewById(R.id.rvNearPark));
        RecyclerView recyclerViewAll = ((RecyclerView) view.findViewById(R.id.rvAllPark));
        initRecycleView(recyclerViewAll);
        initRecycleView(recyclerViewNear);
        recyclerViewAll.setNestedScrollingEnabled(false);
        recyclerViewAll.setHasFixedSize(true);
        ChooseParkAdapter adapter = new ChooseParkAdapter(list, mContext);
        recyclerViewAll.setAdapter(adapter);

        ChooseParkNearAdapter adapterNear = new ChooseParkNearAdapter(mNearList, mContext, isHasLocation);
        recyclerViewNear.setAdapter(adapterNear);


        dialog = new Dialog(mContext, R.style.CustomDialog);

        dialog.setContentView(view);
        // mContext must be an AppCompatActivity here, or the cast throws. The window is sized to
        // 80% of the display width and 70% of its height, so a 1080x1920 display gives 864x1344.
        AppCompatActivity activity = (AppCompatActivity) mContext;
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8);
        lp.height = (int) (display.getHeight() * 0.7);
        dialog.getWindow().setAttributes(lp);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Each click dismisses the dialog before reporting the park, and the dialog object
                // stays cached for later shows. position indexes list, the same list that was
                // handed to the adapter.
                dialog.dismiss();
                callback.chooseParkCallback(list.get(position));
            }
        });

        adapterNear.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                callback.chooseParkCallback(mNearList.get(position));
            }
        });

        dialog.show();
    }


    /**
     * Sets a vertical linear layout and adds one divider decoration. addItemDecoration adds
     * another decoration on each call, so this runs once for each RecyclerView.
     */
    private void initRecycleView(RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
    }

    /**
     * Set by initParkData to the first four parks and read by getNearList.
     */
    List<HomeModel.ParkRegionBean> listNear;

    /**
     * Removes from allList every element that equals one in listNear, then returns listNear itself
     * rather than a copy. As a result, mNearList and listNear are the same list.
     */
    private List<HomeModel.ParkRegionBean> getNearList(List<HomeModel.ParkRegionBean> allList) {
        allList.removeAll(listNear);
        return listNear;
    }

    /**
     * Returns a new list holding the same bean objects, each given an index letter: the first
     * letter of the name's pinyin in upper case if it is A–Z, otherwise "#". For example, pinyin
     * starting "b" gives "B", and a leading digit gives "#". The first four beans, or fewer if the
     * list is shorter, also go into a fresh listNear. A null input returns an empty list and
     * leaves listNear as it was.
     */
    public List<HomeModel.ParkRegionBean> initParkData(List<HomeModel.ParkRegionBean> allList) {
        List<HomeModel.ParkRegionBean> listAll = new ArrayList<>();
        if (allList == null) {
            return listAll;
        }
        int count = allList.size();
        listNear = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (i < 4) {
                listNear.add(allList.get(i));
            }
            HomeModel.ParkRegionBean model = allList.get(i);
            String pingyin = PinyinUtils.getPingYin(model.name);
            String left = pingyin.substring(0, 1).toUpperCase();
            if (left.matches("[A-Z]")) {
                model.setLetter(left.toUpperCase());
            } else {
                model.setLetter("#");
            }
            listAll.add(model);
        }
        return listAll;
    }

    /**
     * Builds one ChooseParkModel for each name, using the same pinyin letter rule as initParkData.
     */
    private List<ChooseParkModel> filledData(String[] date) {
        List<ChooseParkModel> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            ChooseParkModel model = new ChooseParkModel();
            model.setName(date[i]);
            String pingyin = PinyinUtils.getPingYin(date[i]);
            String left = pingyin.substring(0, 1).toUpperCase();
            if (left.matches("[A-Z]")) {
                model.setLetter(left.toUpperCase());
            } else {
                model.setLetter("#");
            }
            mSortList.add(model);
        }
        return mSortList;
    }

    /**
     * Parses the last saved home JSON and delivers it through getDataHomeSuccessCallback. It
     * returns true only when a model was produced. A null parse result or any exception gives
     * false, and the exception is only printed.
     */
    public boolean getCacheData() {
        try {
            final Gson gson = new Gson();
            HomeModel model = gson.fromJson(Preferences.getString("KEY_HOME_CACHE"), HomeModel.class);
            if (model != null) {
                callback.getDataHomeSuccessCallback(model);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void getData(double lng, double lat, boolean load) {
        // Clearing the dialog here means the next showChooseParkDialog builds it from the new park
        // data.
        resetDialog();
        String stamp = getTimestamp();
        // lng and lat are joined as text, so 120.1 and 30.2 give "120.130.2", followed by the
        // stamp.
        String sign = sign(lng + "" + lat + stamp);
        mRequestClient.homePageHomePageIndex(lng, lat, stamp, sign)
                .subscribe(new ProgressSubscriber<HomeModel>(mContext, load) {
                    @Override
                    public void onNext(HomeModel data) {
                        // The fresh data is delivered first and then saved for getCacheData. A
                        // failure while saving is only printed and does not affect what was
                        // delivered.
                        callback.getDataHomeSuccessCallback(data);
                        try {
                            final Gson gson = new Gson();
                            Preferences.putString("KEY_HOME_CACHE", gson.toJson(data));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the screen is told that the load
                        // failed.
                        super.onError(e);
                        callback.getDataFailCallback();
                    }
                });
    }


    /**
     * Copies the list by writing it through Java serialization and reading it back, so the list
     * and every element must be Serializable. Any failure prints the exception and returns a new
     * empty list, not null and not the original.
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Collects or uncollects a dynamic, with relationType 1. On success, the position and status
     * from the arguments are passed back.
     */
    public void changeCollection(final int position, final int status, final int relationId) {
        final int relation = 1;
        sign("" + status + relationId + relation + getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts", status)
                .param("relationId", relationId)
                .param("relationType", relation)
                .buildAndExecute(new YqhCallback<String>(mActivity) {

                    @Override
                    public void onComplete(String data) {
                        callback.collectionSuccessCallback(position, status);
                    }
                });
    }

    /**
     * Likes or unlikes a dynamic and passes back the position and likeStatus from the arguments,
     * not from the response.
     */
    public void thumbsLike(final int position, final int dynamicId, final int likeStatus) {
        sign("" + dynamicId + likeStatus + getTimestamp());
        QSHttp.post("/app/user/dynamic/like")
                .param("companyDynamicId", dynamicId)
                .param("likeStatus", likeStatus)
                .buildAndExecute(new YqhCallback<String>(mActivity) {

                    @Override
                    public void onComplete(String data) {
                        callback.thumbLikeSuccessCallback(position, likeStatus);
                    }
                });
    }

    public void getShareAddress(int dynamicId, int extra) {
        // extra only goes into the signature string; the request itself sends just
        // companyDynamicId.
        sign("" + extra + dynamicId + getTimestamp());
        QSHttp.post("/app/user/dynamic/share")
                .param("companyDynamicId", dynamicId)
                .buildAndExecute(new YqhCallback<ShareInfoBean>(mActivity) {

                    @Override
                    public void onComplete(ShareInfoBean data) {
                        callback.getShareInfoSuccessCallback(data);
                    }
                });
    }

}
