/*
 * Runnable that writes a fixed int, in decimal, into a TextView; the boost animation posts it for
 * a delayed counter update.
 */
package app.boost.anim;

import android.widget.TextView;

public final class CounterUpdater implements Runnable {
	public final TextView countView;
	public final int value;

	public final void run() {
		final TextView countView = this.countView;
		final int value = this.value;

		countView.setText(String.valueOf(value));
	}

	public CounterUpdater(TextView countView, int value) {
		this.countView = countView;
		this.value = value;
	}
}
