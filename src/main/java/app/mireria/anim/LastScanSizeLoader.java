/*
 * Reads the stored last scan size and passes the result to the clean screen's handler as a
 * Message. A negative size sends what 1 with no payload. Any other size sends what 0 with the size
 * as a boxed Long, and also records a completed clean (time, last size, running total) through
 * MireRiaPrefs.
 */
package app.mireria.anim;

import android.os.Message;

import com.obberio.hxyhzs.ui.mireria.MireRiaAutoCleanActivity;

/**
 * 垃圾清理执行后的信息加载
 */
public final class LastScanSizeLoader implements Runnable {
    public final MireRiaAutoCleanActivity activity;

    public LastScanSizeLoader(final MireRiaAutoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MireRiaAutoCleanActivity activity = this.activity;

        // A missing key reads as 0, which takes the success path and records a clean of size 0.
        final long size = MireRiaPrefs.instance.getMmkv().getLong("JUNK_CLEAN_LAST_SCAN_SIZE", 0);

        final Message message = new Message();
        // Example: a stored 2048 gives what 0 and obj 2048, and adds 2048 to the total; a stored
        // -1 gives what 1 and records nothing.
        if (size < 0) {
            // Handle error case - something went wrong
            message.what = 1;
        } else {
            // Success case
            message.what = 0;
            message.obj = size;
            // 这个保存执行完成后保存垃圾结果
            MireRiaPrefs.instance.recordClean(size);
        }
        // The message is sent only after recordClean has finished, so the handler sees the updated
        // stored values.
        activity.handler.sendMessage(message);
    }
}
