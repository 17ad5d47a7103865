package com.beldenex.app.other.view;

import org.song.lib.qrcode.CaptureActivity;

/**
 * 扫描合同二维码(企业认证): 扫到的文字以"KEY_QRCODE_TEXT"返回给CompanyCertActivity
 */
public class CaptureContractActivity extends CaptureActivity {
}
