package com.obberio.hxyhzs.ui.main.homepage;

import androidx.lifecycle.ViewModel;

import d.d_2;

@d_2
public final class MainViewModel extends ViewModel {
}
