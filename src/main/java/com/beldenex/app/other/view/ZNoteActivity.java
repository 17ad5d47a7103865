/*
 * Debug screen that pages through the crash-log files in Constains.crashPath one at a time. The
 * shown text can be shared, and the app's server host can be switched. initData sorts the files
 * oldest first and stores them with their count, and initEvent shows the newest. The two buttons
 * step nowC down or up through showNote, which checks the bounds. Picking a host stores it under
 * KEY_HOST, closes every activity and ends the process shortly after, so the new host only takes
 * effect on the next launch.
 */
package com.beldenex.app.other.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.constains.Constains;
import com.beldenex.app.common.io.FileUtil;
import com.beldenex.app.common.utils.AndroidShare;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.common.widget.bar.TitleBar;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class ZNoteActivity extends BaseActivity {

    @Bind(R.id.tv_note)
    DiyStyleTextView tvNote;
    @Bind(R.id.btn_pre)
    Button btn_pre;
    @Bind(R.id.titlebar)
    TitleBar titleBar;

    @Override
    protected Object getLayout() {
        return R.layout.activity_znote;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // orderByDate returns an empty array instead of null when the folder cannot be listed.
        // count then stays 0 and showNote only reports that there are no logs.
        files = orderByDate(Constains.crashPath);
        if (files != null) {
            count =files.length;
        }
    }

    @Override
    public void initViews() {
        titleBar.setRight("切环境", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] hosts = {"http://app.release.example",
                        "http://203.0.113.10:9081",
                        "http://192.168.0.196:8081",
                        "http://192.168.0.77:8081",
                        "http://192.168.0.68:8081",
                        "手动输入"};
                new AlertDialog.Builder(ZNoteActivity.this).setItems(hosts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The last entry is the manual-input option, so its index opens the input
                        // dialog instead of being stored as a host.
                        if (which == hosts.length-1) {
                            popInput();
                        } else {
                            setHost(hosts[which]);
                        }
                    }
                }).show();
            }
        });
    }

    private void popInput() {

        // 带输入框的对话框
        final EditText editText = new EditText(this);
        editText.setText("http://192.168.0.:8081");
        // Offset 17 falls just before the port in the preset text, which puts the cursor where the
        // missing part of the address is typed.
        editText.setSelection(17);
        // 1.创建Builder
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setView(editText).setTitle("HOST地址").setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setHost(editText.getText().toString());
            }
        });

        // 2.创建alertDialog
        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    private void setHost(String s) {
        Preferences.putString("KEY_HOST", s);
        MyApplication.finishAllActivity();
        ToastUtil.show("切换host完成,请重新打开应用");
        // System.exit runs 1234 ms later on this thread's looper, after the toast has been shown
        // and the activities have been asked to finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1234);
    }

    @Override
    public void initEvent() {
        showNote(count);
    }

    /**
     * files is ordered oldest to newest. showNote's 1-based position c maps to files[c - 1], so c
     * equal to count is the newest log. nowC holds the position currently shown.
     */
    File[] files;
    int nowC;
    int count;

    void showNote(int c) {
        // Bounds are checked before indexing. With count 3, showNote(4) reports that the newest
        // log is already shown and showNote(0) reports the oldest end, and both leave nowC
        // unchanged.
        if (count == 0) {
            ToastUtil.show("没有崩溃日记");
            return;
        };
        if (c > count) {
            ToastUtil.show("最新的日记");
            return;
        };
        if (c < 1) {
            ToastUtil.show("最后的日记");
            return;
        }
        File file = files[c - 1];
        titleBar.setTitle("崩溃日记 "+ c +"/"+count);
        // Reads the whole file and colours red every stretch matching the pattern, up to its
        // newline.
        tvNote.setDiyTextColor(FileUtil.readFile(file),"com\\.szykd\\.app.+?\\n",Color.RED);
        nowC = c;
    }

    @OnClick({R.id.btn_next,R.id.btn_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // btn_next moves to an older log and btn_pre to a newer one, because higher
                // positions are newer.
                showNote(nowC - 1);
                break;
            case R.id.btn_pre:
                showNote(nowC + 1);
                break;
        }
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        AndroidShare androidShare = new AndroidShare(this);
        if (!androidShare.shareWeChatFriend("崩溃日记",tvNote.getText().toString(),AndroidShare.TEXT,null)) {
            ToastUtil.show("已复制");
        }
    }

    /** 根据文件最后修改日期按时间升序排序 */
    public File[] orderByDate(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) return new File[]{};
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                // Returns only the sign of the long difference rather than casting it to int, so
                // large time gaps cannot overflow into the wrong order.
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }
            public boolean equals(Object obj) {
                return true;
            }

        });
        return files;
    }


}
