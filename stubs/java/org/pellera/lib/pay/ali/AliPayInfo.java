// Stand-in for the pay wrapper's Alipay order (billing is not rebuilt).
package org.pellera.lib.pay.ali;

import org.pellera.lib.pay.PayInfo;

public class AliPayInfo extends PayInfo {
    public String payParam;
}
