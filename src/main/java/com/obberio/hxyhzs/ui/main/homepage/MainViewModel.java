/*
 * ViewModel with no state, requested by both home fragments.
 */
package com.obberio.hxyhzs.ui.main.homepage;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {
}
