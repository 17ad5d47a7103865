/*
 * Publish-subscribe by string tag. Listeners are held only weakly, so one that nothing else
 * references can be collected and silently stop receiving. sendNotice calls listeners on the
 * caller's thread. sendNoticeToUI hands tag and data to a main-looper Handler, which runs the same
 * dispatch. Registration, removal and dispatch all lock on the class.
 */
package com.beldenex.app.common.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NoticeManager {

    private static Map<String, List<WeakReference<Notice>>> map = new HashMap<>();

    public interface Notice {
        void onNotice(String tag, Object data);
    }

    /**
     * Each call adds a new reference per tag, so registering one listener twice for a tag makes it
     * called twice per notice.
     */
    public synchronized static void registerNotice(Notice notice, String... tags) {
        for (String tag : tags) {
            WeakReference<Notice> weakReference = new WeakReference<>(notice);
            List<WeakReference<Notice>> list = map.get(tag);
            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(weakReference);
            map.put(tag, list);
        }
    }


    public synchronized static void removeNotice(Notice notice, String... tags) {
        for (String tag : tags) {
            List<WeakReference<Notice>> list = map.get(tag);
            if (list == null) {
                return;
            }

            Iterator<WeakReference<Notice>> it = list.iterator();
            while (it.hasNext()) {
                WeakReference<Notice> weakReference = it.next();
                Notice n = weakReference.get();
                // Besides the given listener, references whose listener was already collected are
                // pruned, and a tag left empty is dropped from the map.
                if (n != null && n == notice || n == null) {
                    it.remove();
                }
            }
            if (list.size() == 0) {
                map.remove(tag);
            }
        }
    }

    public static void sendNotice(String tag, Object data) {
        send(tag, data);
    }


    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The message object is the two-element array built in sendNoticeToUI: tag first, data
            // second.
            Object[] objs = (Object[]) msg.obj;
            send((String) objs[0], objs[1]);
        }
    };

    public static void sendNoticeToUI(String tag, Object data) {
        handler.obtainMessage(0, new Object[]{tag, data}).sendToTarget();
    }

    private synchronized static void send(String tag, Object data) {
        List<WeakReference<Notice>> list = map.get(tag);
        if (list == null) return;
        WeakReference<Notice> weakReference;
        Notice n;
        // The size is re-read each pass, so a listener registered from inside a callback on this
        // thread is reached in the same dispatch.
        for (int i = 0; i < list.size(); i++) {
            weakReference = list.get(i);
            if (weakReference != null && (n = weakReference.get()) != null) {
                n.onNotice(tag, data);
            }
        }
    }
}
