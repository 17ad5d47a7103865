// Stand-in for the pay wrapper's WeChat order (billing is not rebuilt).
package org.pellera.lib.pay.wx;

import org.pellera.lib.pay.PayInfo;

public class WXPayInfo extends PayInfo {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
