/*
 * Sends the ad rule request and saves the reply into the AppSettings singleton and its
 * preferences. The request is the holder's current element, serialized to JSON and posted
 * synchronously with OkHttp to the base URL's ad rule path. A non-200 code or any exception falls
 * back to check status 0. On success the check status is always copied, and the other values are
 * written only when present or positive.
 */
package app.enter.prompt;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obberio.hxyhzs.ui.enter.EnterActivity;

import app.client.startup.model.AdRuleInfo;
import app.client.startup.model.AdRuleResponse;
import shared.app.core.settings.AppSettings;

import kotlin.jvm.internal.Ref;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Posts the request to the ad rule endpoint and stores the returned settings.
 */
public final class AdRuleFetchTask implements Runnable {
    /**
     * The element is read only when run() executes, so the caller may fill or replace it after
     * building the task.
     */
    public final Ref.ObjectRef<?> requestRef;
    public final EnterActivity activity;

    public AdRuleFetchTask(Ref.ObjectRef<?> requestRef, EnterActivity activity) {
        this.requestRef = requestRef;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // execute() blocks until the reply arrives, so run() belongs on a background thread, not
        // on the UI thread.
        try {
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JSON.toJSONString(requestRef.element));
            ResponseBody responseBody = client.newCall(new Request.Builder()
                    .url(AppSettings.getInstance().getBaseUrl() + "/api/mobile/getAdRuleInfo").post(body).build()).execute().body();
            AdRuleResponse response = JSON.parseObject(responseBody.string(), AdRuleResponse.class);
            // Any code other than 200 resets check status to 0 and the home ad limit to 5, without
            // calling back into the activity.
            if (response.getCode() != 200) {
                AppSettings.getInstance().setCheckStatus(0);
                AppSettings.getInstance().setLimitHomeAd(5);
            } else {
                AdRuleInfo info = JSON.parseObject(response.getData(), AdRuleInfo.class);
                AppSettings.getInstance().setCheckStatus(info.getCheckStatus());
                if (info.getCheckStatus() == 0) {
                    activity.onCheckStatusZero();
                }
                // A limit of 0 or below is ignored, which keeps whatever limit was stored before.
                if (info.getLimitHomeAd() > 0) {
                    AppSettings.getInstance().setLimitHomeAd(info.getLimitHomeAd());
                }
                if (info.getSecondShowCount() != null) {
                    AppSettings settings = AppSettings.getInstance();
                    Number secondShowCount = info.getSecondShowCount();
                    // intValue drops any fraction, so a count of 2.7 is stored as 2.
                    int intValue = secondShowCount.intValue();
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putInt("SECOND_INSERT_HOM", intValue);
                    editor.commit();
                }
                if (info.getSystemStartTime() != null) {
                    AppSettings settings = AppSettings.getInstance();
                    Long systemStartTime = info.getSystemStartTime();
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    editor.putLong("SYSTEM_START_TIME", systemStartTime);
                    editor.commit();
                }
            }
        } catch (Exception e) {
            // Failures reset only the check status; the stored ad limit, count and start time keep
            // their previous values.
            AppSettings.getInstance().setCheckStatus(0);
        }
    }
}
