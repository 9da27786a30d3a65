/*
 * Click-action kinds, each with a numeric code and a short label; fromCode returns the first
 * constant whose code matches, or UNKNOWN.
 */
package com.wk.ad.plugin.impl.types;

public enum ClickType {
    UNKNOWN(0, "unknown"),
    QRCODE(1, "qr"),
    DOWNLOAD(2, "click"),
    BROWSE(3, "web"),
    ;

    public int code;
    public String label;

    ClickType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ClickType fromCode(int code) {
        for (ClickType type : ClickType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
