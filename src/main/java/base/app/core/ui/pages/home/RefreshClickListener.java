package base.app.core.ui.pages.home;

import android.view.View;

import com.obberio.hxyhzs.ui.main.homepage.MainFragment;

/**
 * Refresh: asks for the location permission, which leads to a new scan once granted.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public RefreshClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the permission request happens here; no scan runs if the permission is refused.
        fragment.requestLocationPermission();
    }
}
