/*
 * Sends reports by building a JSON body and handing it to post. post adds the path to the current
 * base URL from AppSettings and queues a POST on one shared OkHttpClient, so each call returns at
 * once. Ad events carry the eCPM string, the placement, the show id, the AdEventType codes and the
 * mobile id. formatEcpm gives the two-decimal eCPM text.
 */
package shared.common.util.reporting;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shared.app.core.report.ReportRequest;
import shared.app.core.settings.AppSettings;

/**
 * Sends ad events and usage reports to the backend as JSON, off the main thread.
 */
public final class AdReporter {
    private static final String TAG = "AdReporter";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * All reports share this client, and with it one connection pool and one dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private AdReporter() {
    }

    public static void reportAdEvent(String ecpm, String placementId, String showId, int eventType, int adType) {
        JSONObject event = new JSONObject();
        event.put("ecpm", ecpm);
        event.put("placementId", placementId);
        event.put("showId", showId);
        event.put("eventType", eventType);
        event.put("adType", adType);
        // getMobileId creates and stores an id on first use, so every report after that carries
        // the same id.
        event.put("mobileId", AppSettings.getInstance().getMobileId());
        post("/api/mobile/reportAdEvent", event.toJSONString());
    }

    public static void reportRequest(ReportRequest request) {
        // fastjson serializes the request through its getters.
        post("/api/mobile/reportAction", JSON.toJSONString(request));
    }

    /**
     * The eCPM with two decimals, as the reports carry it.
     */
    public static String formatEcpm(double ecpm) {
        // BigDecimal.valueOf goes through Double.toString, so 1.005 rounds half up to "1.01" and
        // 3.0 gives "3.00". toPlainString avoids exponents, so 1e-7 gives "0.00".
        return BigDecimal.valueOf(ecpm).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Enqueues the post; a failed delivery is only logged.
     */
    private static void post(String path, String json) {
        // The base URL is read on every call, so a new setBaseUrl applies to the next report.
        Request request = new Request.Builder().url(AppSettings.getInstance().getBaseUrl() + path)
                .post(RequestBody.create(JSON_TYPE, json)).build();
        // enqueue does not block, and the callbacks run on OkHttp's threads, not the caller's.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // There is no retry; the report is dropped after this log line.
                Log.w(TAG, "report failed: " + path, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body and status are not read. Closing the response frees its connection for
                // reuse.
                response.close();
            }
        });
    }
}
