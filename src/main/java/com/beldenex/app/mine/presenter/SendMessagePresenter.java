/*
 * Composes a message to selected park regions: it builds a summary of the chosen regions, checks
 * title and content, encodes region and room choices into parallel id and name strings, and posts
 * them to the send-message endpoint. Each region is either chosen as a whole (isChoose) or carries
 * an explicit list of chosen houses, and both getObjectName and getIdAndNames branch on that flag.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.ISendMessageCallback;
import com.beldenex.app.mine.model.ChooseParkHouseModel;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;

import java.util.ArrayList;

import org.song.http.QSHttp;

public class SendMessagePresenter extends BasePresenter<ISendMessageCallback> {

    public SendMessagePresenter(Context context) {
        super(context);
    }

    /**
     * One entry per region: the region name followed by ":全选" when the whole region is chosen, or
     * by ":已选择" plus the number of picked houses. Example: region A whole and region B with two
     * houses give "A:全选,B:已选择2".
     */
    public String getObjectName(ArrayList<ChooseSendMessageObjectModel> models){
        if(models != null && models.size() >0){
            int size = models.size();
            String objectName = "";
            for(int i=0;i<size;i++){
                ChooseSendMessageObjectModel model = models.get(i);
                objectName += ","+model.parkRegionName;
                if(model.isChoose()){
                    objectName +=":全选" ;
                }else{
                    objectName +=":已选择"+model.getHouseList().size();
                }
            }
            if(objectName.length()>0){
                objectName = objectName.substring(1,objectName.length());
            }
            return objectName;
        }
        return "";
    }

    /**
     * Checks in order that recipients exist, the title is non-empty and the content is non-empty;
     * the first failure shows a toast and returns before any request is built.
     */
    public void submitData(ArrayList<ChooseSendMessageObjectModel> mList, EditText editTittle, EditText editMessageContent) {
        if(mList != null && mList.size()>0){
            //标题
            String messageTitle = editTittle.getText().toString();
            if(TextUtils.isEmpty(messageTitle)){
                showToast("请填写标题");
                return;
            }
            String messageContent = editMessageContent.getText().toString();
            if(TextUtils.isEmpty(messageContent)){
                showToast("请填写内容");
                return;
            }

            String timeStamp = getTimestamp();
            String[] ids = getIdAndNames(mList);
            String sign = sign(ids[0]+ids[1]+messageTitle+messageContent+timeStamp);

            QSHttp.post("/app/user/userInfo/sendMessage")
                    .param("sendIds", ids[0])
                    .param("sendNames", ids[1])
                    .param("title", messageTitle)
                    .param("content", messageContent)
                    .buildAndExecute(new YqhCallback<String>() {
                @Override
                public void onComplete(final String stringBasePageBean) {
                    callback.submitDataSuccessCallback();
                }
            });
        }else{
            showToast("请选择发送对象");
        }
    }

    /**
     * Encodes the selection into two parallel strings. Each region adds ";regionId:" to ids and
     * ";regionName:" to names, followed, when it is not chosen as a whole, by its house ids or
     * room numbers joined with commas. Example: region 5 whole and region 6 with houses 10 and 11
     * give ";5:;6:10,11". The leading ";" is kept. The list must be non-null.
     */
    public String[] getIdAndNames(ArrayList<ChooseSendMessageObjectModel> mList){
        int size = mList.size();
        String ids = "";
        String tittles = "";
        for(int i=0;i<size;i++){
            ChooseSendMessageObjectModel model = mList.get(i);
            ids +=";"+model.parkRegionId+":";
            tittles +=";"+model.parkRegionName+":";
            if(!model.isChoose()){
                //取出区域下的房间信息
                ArrayList<ChooseParkHouseModel> mHouseList = model.getHouseList();
                int houseSize = mHouseList.size();
                String houseIds = "";
                String houseNames = "";
                for(int h =0;h<houseSize;h++){
                    ChooseParkHouseModel houseModel = mHouseList.get(h);
                    houseIds +=","+ houseModel.id;
                    houseNames +=","+houseModel.roomNumber;
                }
                // A region that is not chosen as a whole needs at least one house, because an
                // empty house list leaves "" here and substring(1, 0) then throws
                // StringIndexOutOfBoundsException.
                houseIds = houseIds.substring(1,houseIds.length());
                houseNames = houseNames.substring(1,houseNames.length());

                ids += houseIds;
                tittles += houseNames;
            }
        }
        return new String[]{ids,tittles};
    }
}
