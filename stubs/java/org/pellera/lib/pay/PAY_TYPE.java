// Stand-in for the pay wrapper's channel names (billing is not rebuilt).
package org.pellera.lib.pay;

public enum PAY_TYPE {
    ALIPAY, WEIXIN
}
