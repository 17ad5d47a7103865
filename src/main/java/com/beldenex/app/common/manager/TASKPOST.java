/*
 * Reports progress of a score task to the server by posting its type number. Both callbacks are
 * empty, so the call is fire-and-forget and neither success nor failure reaches the caller.
 */
package com.beldenex.app.common.manager;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.http.YqhCallback;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class TASKPOST {
    public static void scheduleTask(int i) {
        QSHttp.post("/app/user/scoreTask/taskSchedule")
                .param("type", i)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFailure(HttpException e) {

                    }
                });
    }
}
