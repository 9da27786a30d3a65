/*
 * Media kinds keyed by numeric code; fromCode scans every constant and returns UNKNOWN for
 * unmatched codes such as 5.
 */
package com.wk.ad.plugin.impl.types;

public enum MediaType {
    UNKNOWN(0),
    IMAGE(1),
    VIDEO(2),
    ;

    public int code;

    MediaType(int code) {
        this.code = code;
    }

    public static MediaType fromCode(int code) {
        for (MediaType type : MediaType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
