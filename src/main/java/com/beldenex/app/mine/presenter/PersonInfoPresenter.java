/*
 * Loads company tag labels for a user-info screen and saves the user's nickname together with the
 * chosen tags. getData fetches labels of type 0 and hands them to the view callback. getTagName
 * and getChooseList turn a tag selection into a comma-joined display string or into a detached
 * copy. saveData checks the input, joins the tag ids, signs the request and reports success
 * through the same callback; callback, mContext and mRequestClient are inherited from
 * BasePresenter.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IPersonInfoCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class PersonInfoPresenter extends BasePresenter<IPersonInfoCallback> {

    public PersonInfoPresenter(Context context) {
        super(context);
    }

    public void getData(){
        // The label list arrives asynchronously in onComplete; only the success path is handled in
        // this presenter.
        QSHttp.post("/app/user/company/getLabels").param("labelType",0).buildAndExecute(new YqhCallback<List<ChooseTagCompanyModel>>() {
            @Override
            public void onComplete(final List<ChooseTagCompanyModel> pageBeanBasePageBean) {
                callback.getDataSuccessCallback(pageBeanBasePageBean);
            }
        });
    }

    /**
     * Joins label names with commas in list order, and returns "" for a null or empty list.
     * Example: names "A" and "B" build ",A,B", which the strip below turns into "A,B".
     */
    public String getTagName(List<ChooseTagCompanyModel.LabelViews> models){
        if(models != null && models.size() >0){
            int size = models.size();
            String nameString = "";
            for(int i=0;i<size;i++){
                ChooseTagCompanyModel.LabelViews model = models.get(i);
                nameString += ","+model.name;
            }
            // The loop puts a comma before every name, so the first character is always a comma
            // here and is dropped.
            if(nameString.length()>0){
                nameString = nameString.substring(1,nameString.length());
            }
            return nameString;
        }
        return "";
    }

    /**
     * Requires a non-empty nickname and at least one tag, and shows a toast and sends nothing when
     * either is missing. Ids are joined like getTagName joins names, e.g. ids 3 and 7 give "3,7".
     */
    public void saveData(EditText editText, ArrayList<ChooseTagCompanyModel.LabelViews> mTagList) {
        String userName = editText.getText().toString();
        if(TextUtils.isEmpty(userName)){
            showToast("用户昵称不能为空");
            return;
        }
        if(mTagList != null && mTagList.size()>0){
            int size = mTagList.size();
            String ids = "";
            for(int i=0;i<size;i++){
                ChooseTagCompanyModel.LabelViews model = mTagList.get(i);
                ids += ","+model.id;
            }
            if(ids.length()>0){
                ids = ids.substring(1,ids.length());
            }
            String timeStamp = getTimestamp();
            // The signature covers nickname, joined ids and timestamp concatenated in that order,
            // so it must be built from exactly the values passed to userUserInfoUpdate.
            String sign = sign(userName + ids + timeStamp);
            mRequestClient.userUserInfoUpdate(userName,ids,timeStamp,sign).subscribe(new ProgressSubscriber<Object>(mContext) {
                @Override
                public void onNext(Object o) {
                    callback.saveDataSuccessCallback();
                }
            });
        }else{
            showToast("请选择标签");
        }
    }

    /**
     * Builds new LabelViews that carry only each input's id and name, so the caller can edit the
     * returned list without changing the input objects. It never returns null: null or empty input
     * gives an empty list.
     */
    public ArrayList<ChooseTagCompanyModel.LabelViews> getChooseList(List<ChooseTagCompanyModel.LabelViews> models){
        ArrayList<ChooseTagCompanyModel.LabelViews> mList = new ArrayList<>();
        if(models != null && models.size() >0){
            for(int j=0;j<models.size();j++){
                ChooseTagCompanyModel.LabelViews model = models.get(j);
                ChooseTagCompanyModel.LabelViews view = new ChooseTagCompanyModel.LabelViews();
                view.id = model.id;
                view.name = model.name;
                mList.add(view);
            }
            return mList;
        }
        return mList;
    }
}
