/*
 * Sends the user to the app's store listing: a click builds a VIEW intent for a market details URI
 * keyed by the activity's own package name, then offers it through a chooser.
 */
package app.about.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obberio.hxyhzs.ui.about.AboutWeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClick implements View.OnClickListener {
    public final AboutWeActivity activity;

    public RateAppClick(final AboutWeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final AboutWeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final Intent intent = new Intent("android.intent.action.VIEW");
        final StringBuilder append = new StringBuilder();
        append.append("market://details?id=");
        append.append(activity.getPackageName());
        intent.setData(Uri.parse(append.toString()));
        // The chooser has an empty title and lets the user pick among apps that handle the market
        // scheme.
        activity.startActivity(Intent.createChooser(intent, ""));
    }
}
