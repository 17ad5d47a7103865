// Stand-in for the rain photo picker's screen (the picker is not served): a screen without a
// view that hands on to the system's picker (through the Matisse stand-in) and answers with
// file paths, at most the asked number, under the extras the app reads.
package com.rain.library.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickActivity extends Activity {

    public static final String EXTRA_MAX = "extra_max_pick_size";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Matisse.from(this).choose(MimeType.ofImage())
                    .maxSelectable(getIntent().getIntExtra(EXTRA_MAX, 1)).forResult(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<String> picked = Matisse.obtainPathResult(data);
            int max = getIntent().getIntExtra(EXTRA_MAX, 1);
            for (String path : picked) {
                // Items beyond the maximum are dropped here, because the system picker, unlike the
                // rain grid, does not stop the selection at the limit.
                if (path != null && paths.size() < max) paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_string_array_list", paths)
                    .putExtra("extra_single_photo", paths.get(0)));
        }
        finish();
    }
}
