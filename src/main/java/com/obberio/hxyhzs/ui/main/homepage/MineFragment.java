/*
 * Fragment that inflates the my_fragment layout and attaches click listeners to five rows, each
 * listener receiving the fragment itself. It keeps no state of its own. Like MainFragment, it
 * obtains a MainViewModel scoped to itself once its activity is created.
 */
package com.obberio.hxyhzs.ui.main.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.app.core.ui.pages.home.AboutClickListener;
import base.app.core.ui.pages.home.ImportantInfoClickListener;
import base.app.core.ui.pages.home.InstructionsClickListener;
import base.app.core.ui.pages.home.OtherClickListener;
import base.app.core.ui.pages.home.RevokeClickListener;

import com.obberio.hxyhzs.R;

import kotlin.jvm.internal.Intrinsics;

public final class MineFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the model to this fragment, so it gets its own
        // MainViewModel rather than the one MainFragment obtains.
        ViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ainViewModel::class.java)");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewInflate = layoutInflater.inflate(R.layout.my_fragment, viewGroup, false);
        ((LinearLayout) viewInflate.findViewById(R.id.layout_zhongyaoxinxi)).setOnClickListener(
                new ImportantInfoClickListener(this));
        ((LinearLayout) viewInflate.findViewById(R.id.layout_shuoming)).setOnClickListener(
                new InstructionsClickListener(this));
        ((LinearLayout) viewInflate.findViewById(R.id.layout_guanyu)).setOnClickListener(
                new AboutClickListener(this));
        ((LinearLayout) viewInflate.findViewById(R.id.layout_qita)).setOnClickListener(
                new OtherClickListener(this));
        ((LinearLayout) viewInflate.findViewById(R.id.layout_chexiao)).setOnClickListener(
                new RevokeClickListener(this));
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou…}\n            }\n        }");
        return viewInflate;
    }
}
