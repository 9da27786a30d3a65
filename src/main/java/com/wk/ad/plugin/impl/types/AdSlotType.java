/*
 * Ad slot kinds keyed by numeric code; only SPLASH besides UNKNOWN.
 */
package com.wk.ad.plugin.impl.types;

public enum AdSlotType {
    UNKNOWN(0),
    SPLASH(1),
    ;

    public int code;

    AdSlotType(int code) {
        this.code = code;
    }
}
