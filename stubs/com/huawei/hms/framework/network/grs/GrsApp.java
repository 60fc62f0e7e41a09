// Stand-in for Huawei HMS GRS: the device-brand folder of its bundled files.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** No brand-specific folder: the files sit at the top of assets. */
    public String getBrand(String separator) {
        return "";
    }
}
