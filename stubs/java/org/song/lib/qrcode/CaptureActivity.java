// Stand-in for the QR-code library's camera scanner screen (a device, not rebuilt): a plain
// screen saying scanning is unavailable; it returns no result (RESULT_CANCELED) when closed.
package org.song.lib.qrcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText("此设备无法扫码，点击返回");
        tv.setOnClickListener(v -> finish());
        setContentView(tv);
    }
}
