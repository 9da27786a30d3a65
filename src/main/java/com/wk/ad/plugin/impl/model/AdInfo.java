/*
 * Parses one ad record from JSON into AdInfo with a nested AppInfo. Keys read with get* are
 * required and throw JSONException when missing, so a record lacking token, curl, aid, src, mt,
 * wt, ht, ai or ai.ac fails as a whole; keys read with opt* fall back to an empty string or 0.
 */
package com.wk.ad.plugin.impl.model;

import android.support.annotation.Nullable;

import com.wk.ad.plugin.impl.types.ClickType;
import com.wk.ad.plugin.impl.types.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {

    public String token;
    public String clickUrl;
    public String adId;
    public AppInfo appInfo;
    public String source;
    public long videoTime;
    public MediaType mediaType;
    @Nullable
    public String showUrl;
    @Nullable
    public String thumbUrl;
    public int width;
    public int height;
    public String reportShowUrl;
    public String reportTouchUrl;
    public String reportBidUrl;
    @Nullable
    public String qrUrl;

    public static AdInfo fromJson(JSONObject json) throws JSONException {
        AdInfo info = new AdInfo();
        info.token = json.getString("token");
        info.clickUrl = json.getString("curl");
        info.adId = json.getString("aid");
        info.source = json.getString("src");
        info.videoTime = json.optLong("vt");
        // Unlisted codes become UNKNOWN instead of failing, e.g. mt 2 gives VIDEO and mt 7 gives
        // UNKNOWN.
        info.mediaType = MediaType.fromCode(json.getInt("mt"));
        // optString yields an empty string for an absent key, so these @Nullable fields hold ""
        // rather than null after parsing.
        info.showUrl = json.optString("surl");
        info.thumbUrl = json.optString("turl");
        info.width = json.getInt("wt");
        info.height = json.getInt("ht");
        info.reportShowUrl = json.optString("rti");
        info.reportTouchUrl = json.optString("rtt");
        info.reportBidUrl = json.optString("rbi");
        info.qrUrl = json.optString("qurl");
        JSONObject appJson = json.getJSONObject("ai");
        AppInfo appInfo = new AppInfo();
        appInfo.actionType = ClickType.fromCode(appJson.getInt("ac"));
        appInfo.packageName = appJson.optString("pkg");
        appInfo.size = appJson.optInt("size");
        appInfo.appName = appJson.optString("name");
        // A missing fmd5 gets this fixed literal, not an empty string.
        appInfo.fileMd5 = appJson.optString("fmd5", "123456789");
        info.appInfo = appInfo;
        return info;
    }

    public static class AppInfo {
        public ClickType actionType;
        public String packageName;
        public int size;
        public String appName;
        public String fileMd5;
    }
}
