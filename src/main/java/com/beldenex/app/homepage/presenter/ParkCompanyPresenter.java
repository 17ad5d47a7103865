/*
 * Fetches the company filter options and paged company lists for the park company screen, and
 * reports each result to the IParkCompanyCallback. getData turns the chosen entries of a
 * CompanyScreenModel into request parameters, and the inherited pageNum counter is shared across
 * calls: it resets when clear is true and otherwise advances one page per call. setPinYin gives
 * each list item an index letter, and collectionList sorts the list in place with
 * PinyinComparator.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.beldenex.app.AppData;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.IParkCompanyCallback;
import com.beldenex.app.homepage.model.CompanyScreenModel;
import com.beldenex.app.homepage.model.ParkCompanyModel;
import com.beldenex.app.homepage.utils.PinyinComparator;
import com.beldenex.app.homepage.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParkCompanyPresenter extends BasePresenter<IParkCompanyCallback> {
    public ParkCompanyPresenter(Context context) {
        super(context);
    }

    public void getScreenData() {
        String timestamp = getTimestamp();
        String sign1 = sign(timestamp);
        mRequestClient.homePageCompanySelect(timestamp, sign1).subscribe(new ProgressSubscriber<CompanyScreenModel>(mContext) {
            @Override
            public void onNext(CompanyScreenModel companyScreenModel) {
                callback.getScreenDataSuccessCallbaack(companyScreenModel);
            }
        });
    }

    /**
     * Returns the id of the first chosen entry only. It returns "" for a null or empty list, or
     * when no entry is chosen. With entries 3 and 5 both chosen it returns "3".
     */
    private String getCo1Id(List<CompanyScreenModel.CompanyColBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose)
                    return list.get(i).id + "";
            }
            return "";
        } else return "";
    }

    /**
     * Joins the ids of every chosen entry, with a comma before each, then drops the leading comma.
     * For example, chosen ids 4 and 7 build ",4,7", which becomes "4,7". It returns "" when
     * nothing is chosen or the list is null or empty.
     */
    private String getCo2Id(List<CompanyScreenModel.CompanyCol2Bean> list) {
        if (list != null && list.size() > 0) {
            String ids = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChoose)
                    ids = ids + "," + list.get(i).id;
            }
            return ids.length() > 0 ? ids.substring(1, ids.length()) : ids;
        } else return "";
    }

    /**
     * Same as the five-argument form, with the progress dialog shown.
     */
    public void getData(final CompanyScreenModel model, String keyword, final int sort, final boolean clear) {
        getData(model, keyword, sort, clear, true);
    }

    /**
     * A true clear restarts at page 1, and false loads the next page. The callback receives clear
     * so it can replace the list rather than append to it.
     */
    public void getData(final CompanyScreenModel model, String keyword, final int sort, final boolean clear, boolean shouldShowDialog) {
        if (clear)
            pageNum = 1;
        else pageNum++;
        CompanyScreenModel companyScreenModel = model == null ? new CompanyScreenModel()
                : model;
        // A null model gets empty lists so the id helpers return "" instead of failing on null.
        if (model == null) {
            companyScreenModel.companyCol = new ArrayList<>();
            companyScreenModel.companyCol2 = new ArrayList<>();
        }

        String co1Str = getCo1Id(companyScreenModel.companyCol);
        String co2Str = getCo2Id(companyScreenModel.companyCol2);
        // With no type chosen, -10001 is sent; with no second-column choice, an empty string is
        // sent.
        co1Str = TextUtils.isEmpty(co1Str) ? "-10001" : co1Str;
        co2Str = TextUtils.isEmpty(co2Str) ? "" : co2Str;
        // Only one sort field is set to 1. A sort of 0 sets sort2, and any other value sets sort1.
        // The unset field stays -10001.
        int sort1 = -10001, sort2 = -10001;
        if (sort == 0) sort2 = 1;
        else sort1 = 1;

        int look_forward = companyScreenModel.inThisPark;
        // The current park id is sent only when inThisPark equals 1; any other value sends -10001.
        String parkid = companyScreenModel.inThisPark == 1 ? AppData.getInstance().getCurrentParkId() + "" : "-10001";
        int careless = companyScreenModel.sameWork;

        String timestamp = getTimestamp();
        // The signature covers the page number, page size and timestamp joined as text. For
        // example, page 2 with a page size of 10 signs "210" followed by the timestamp.
        String sign1 = sign(pageNum + "" + pageSize + timestamp);
        mRequestClient.homePageCompanyList(pageNum, pageSize, keyword, co1Str, look_forward, careless, co2Str, parkid, timestamp, sign1, sort1, sort2)
                .subscribe(new ProgressSubscriber<ParkCompanyModel>(mContext, shouldShowDialog) {
                    @Override
                    public void onNext(ParkCompanyModel companyModel) {
                        callback.getDataSuccessCallback(companyModel, clear);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first, then the callback is told the load failed
                        // so the view can end its loading state.
                        super.onError(t);
                        callback.getDataFailCallback();
                    }
                });
    }

    /**
     * Sets each item's letter to the first character of its name's pinyin, upper-cased. That
     * letter is kept only if it is A–Z; otherwise the item gets "#". A null or empty list is left
     * unchanged.
     */
    public void setPinYin(List<ParkCompanyModel.CompanyViewBean.ListBean> list) {
        if (list == null || list.size() <= 0) return;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ParkCompanyModel.CompanyViewBean.ListBean listBean = list.get(i);
            String pinYin = PinyinUtils.getPingYin(listBean.name).substring(0, 1).toUpperCase();
            if (pinYin.matches("[A-Z]"))
                listBean.setLetter(pinYin.toUpperCase());
            else listBean.setLetter("#");
        }
    }

    /**
     * Sorts the given list itself and returns that same instance, not a copy.
     */
    public List<ParkCompanyModel.CompanyViewBean.ListBean> collectionList(List<ParkCompanyModel.CompanyViewBean.ListBean> list) {
        Collections.sort(list, new PinyinComparator());
        return list;
    }
}
