// Stand-in for the pay wrapper's result callback (billing is not rebuilt).
package org.pellera.lib.pay;

public interface PayCallback {
    void onComplete(PAY_TYPE type, String data);

    void onFail(PAY_TYPE type, String data);

    void onCancel(PAY_TYPE type);
}
