/*
 * Builds the result view for one optimisation kind. The int given at construction maps to a
 * ProcessType through the same 1 to 6 table ProcessActivity uses, with anything else giving MEM.
 * That type's title fills the header and its getType() code picks the hint text. The temperature
 * label is hidden rather than removed, so it keeps its space in the layout. onActivityCreated
 * fetches a MainViewModel scoped to this fragment.
 */
package com.obberio.hxyhzs.ui.main.wifi.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import shared.app.core.ui.main.process.ProcessType;

import com.obberio.hxyhzs.R;
import com.obberio.hxyhzs.ui.main.homepage.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFragment extends Fragment {
    /**
     * Kept only in this field and not in the arguments Bundle, so a re-created instance gets its
     * value from the no-argument constructor.
     */
    public final int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View inflate = inflater.inflate(2131493053, container, false);
        ProcessType type;
        switch(this.type) {
            case 1: {
                type = ProcessType.GARBAGE;
                break;
            }
            case 2:{
                type = ProcessType.BATTARY;
                break;
            }
            case 3: {
                type = ProcessType.CPU;
                break;
            }
            case 4:{
                type = ProcessType.SAFE;
                break;
            }
            case 5:{
                type = ProcessType.WIFI;
                break;
            }
            case 6:{
                type = ProcessType.NET;
                break;
            }
            default:{
                type = ProcessType.MEM;
            }

        }

        ((TextView)inflate.findViewById(R.id.tv_title)).setText(type.getTitle());
        ((TextView)inflate.findViewById(R.id.tv_temperature)).setVisibility(View.INVISIBLE);
        TextView hintView = inflate.findViewById(R.id.tv_hint);
        // The switch is on the ProcessType's own code, not the constructor value; any code not
        // listed, such as 3, gets the generic completion text.
        switch(type.getType()) {
            case 0:{
                hintView.setText("已为您优化内存！");
            }
            break;
            case 1:{
                hintView.setText("已为您完成清理！");
            }
            break;
            case 2:{
                hintView.setText("已为您完成电量优化！");
            }
            break;
            case 4: {
                hintView.setText("当前wifi环境安全！");
            }
            break;
            case 5: {
                hintView.setText("已为您完成加速！");
            }
            break;
            default:{
                hintView.setText("已为您完成优化！");
            }
        }

        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026\n            }\n\n        }");
        return inflate;
    }

    public ResultFragment(int type) {
        this.type = type;
    }

    /**
     * For the fragment manager when it restores the fragment. Type 5 is what the Wi-Fi tab and
     * ResultActivity's default show, and both hosts replace the restored fragment in onCreate.
     */
    public ResultFragment() {
        this(5);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes.
        ViewModel model = (new ViewModelProvider(this)).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ainViewModel::class.java)");
    }
}
