package org.pellera.lib.pay;

public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static final int UPPay = 2131820941;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131755051;
    }
}
