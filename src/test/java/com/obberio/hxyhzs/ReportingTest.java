/*
 * Feeds one ATAdInfo with placement, show id and eCPM 12.345 to NativeEventListener as an
 * impression and a click, and expects exactly two events: each carries the placement, show id, ad
 * type 0 and eCPM rounded to two decimals, 12.35, one as a show and one as a click.
 */
package com.obberio.hxyhzs;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.anythink.core.api.ATAdInfo;

import app.ad.listener2.NativeEventListener;
import shared.app.core.report.AdEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    @Test
    public void nativeImpressionAndClickReachTheBackend() throws Exception {
        TestBackend backend = new TestBackend("{}", 200);
        try {
            NativeEventListener listener = new NativeEventListener();
            ATAdInfo info = new ATAdInfo("b-native", "show-7", 12.345);
            listener.onAdImpressed(null, info);
            listener.onAdClicked(null, info);
            List<JSONObject> events = backend.await(2);
            for (JSONObject event : events) {
                assertEquals("b-native", event.getString("placementId"));
                assertEquals("show-7", event.getString("showId"));
                assertEquals("12.35", event.getString("ecpm"));
                assertEquals(AdEventType.AD_TYPE_0.getCode(), (int) event.getInteger("adType"));
            }
            assertEquals(1, backend.count(AdEventType.AD_SHOW));
            assertEquals(1, backend.count(AdEventType.AD_CLICK));
        } finally {
            backend.server.stop();
        }
    }
}
