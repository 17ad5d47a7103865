// Stand-in for the pay wrapper's order description (billing is not rebuilt).
package org.pellera.lib.pay;

public abstract class PayInfo {
}
