package com.calrelio.fast.app;

public final class R$xml {
    /**
     * XML resource ids, type 0x15. filepaths is 0x7F150001, entry 1.
     */
    public static final int filepaths = 2132082689;
    public static final int network_security_config = 2132082690;

    private R$xml() {}
}
