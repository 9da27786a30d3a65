package com.wk.ad.plugin.impl.util;

import android.content.Context;

public class NetworkTypeUtil {
    /**
     * Always returns "unknown"; the context is not read.
     */
    public static String getNetworkType(Context context) {
        return "unknown";
    }
}
