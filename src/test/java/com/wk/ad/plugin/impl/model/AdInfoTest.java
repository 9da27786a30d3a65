/*
 * Checks AdInfo.fromJson against one JSON fixture: each short key lands in its named field, the
 * nested ai object fills appInfo, a missing required key throws JSONException, and unknown numeric
 * codes map to UNKNOWN. Each test builds a fresh fixture from json(), so the removals and puts in
 * one test never reach another.
 */
package com.wk.ad.plugin.impl.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.wk.ad.plugin.impl.types.ClickType;
import com.wk.ad.plugin.impl.types.MediaType;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class AdInfoTest {

    /**
     * The string uses org.json's lenient syntax with unquoted keys and single quotes; every value
     * is distinct, so a field read from the wrong key fails its assertion.
     */
    private static JSONObject json() throws JSONException {
        return new JSONObject("{token:'t', curl:'http://c', aid:'a1', src:'s', vt:15, mt:1,"
                + " surl:'http://s', turl:'http://t', wt:960, ht:480, rti:'ri', rtt:'rt', rbi:'rb',"
                + " qurl:'http://q', ai:{ac:3, pkg:'p', size:7, name:'n', fmd5:'m'}}");
    }

    @Test
    public void readsEveryFieldUnderItsKey() throws JSONException {
        AdInfo info = AdInfo.fromJson(json());
        assertEquals("t", info.token);
        assertEquals("http://c", info.clickUrl);
        assertEquals("a1", info.adId);
        assertEquals("s", info.source);
        // vt is read as a long, so the expected value is 15L.
        assertEquals(15L, info.videoTime);
        // The numeric mt code 1 becomes the IMAGE enum, and ac 3 below becomes BROWSE.
        assertEquals(MediaType.IMAGE, info.mediaType);
        assertEquals("http://s", info.showUrl);
        assertEquals("http://t", info.thumbUrl);
        assertEquals(960, info.width);
        assertEquals(480, info.height);
        assertEquals("ri", info.reportShowUrl);
        assertEquals("rt", info.reportTouchUrl);
        assertEquals("rb", info.reportBidUrl);
        assertEquals("http://q", info.qrUrl);
        assertEquals(ClickType.BROWSE, info.appInfo.actionType);
        assertEquals("p", info.appInfo.packageName);
        assertEquals(7, info.appInfo.size);
        assertEquals("n", info.appInfo.appName);
        assertEquals("m", info.appInfo.fileMd5);
    }

    @Test
    public void missingRequiredKeyThrows() throws JSONException {
        JSONObject noClickUrl = json();
        noClickUrl.remove("curl");
        assertThrows(JSONException.class, () -> AdInfo.fromJson(noClickUrl));
        JSONObject noAction = json();
        noAction.getJSONObject("ai").remove("ac");
        // The required key can sit inside the nested ai object; losing it still fails the whole
        // parse.
        assertThrows(JSONException.class, () -> AdInfo.fromJson(noAction));
    }

    @Test
    public void unknownCodesGiveUnknown() throws JSONException {
        // The codes 9 and -1 match no known type, yet parsing succeeds and yields UNKNOWN.
        JSONObject unknown = json().put("mt", 9);
        unknown.getJSONObject("ai").put("ac", -1);
        AdInfo info = AdInfo.fromJson(unknown);
        assertEquals(MediaType.UNKNOWN, info.mediaType);
        assertEquals(ClickType.UNKNOWN, info.appInfo.actionType);
    }
}
