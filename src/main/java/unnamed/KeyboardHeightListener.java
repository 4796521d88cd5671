/*
 * Global layout listener that measures the keyboard height through KeyboardUtil on every layout
 * pass. It calls back only when that height has changed since the last pass.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * Watches the window's layout passes for the soft keyboard: whenever the height hidden below the
 * visible frame changes, the callback hears the new height (0 when the keyboard went away).
 */
public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * Last height measured, shared with the screen that registered this listener.
     */
    public final int[] lastHeight;
    public final KeyboardUtil.Callback callback;

    public KeyboardHeightListener(Window window, int[] lastHeight, KeyboardUtil.Callback callback) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        int height = KeyboardUtil.getDecorViewInvisibleHeight(window);
        // Comparing with the stored value keeps repeated passes at the same height silent. For
        // example, with lastHeight[0] starting at 0, heights 0, 0, 800, 800, 0 call back only for
        // 800 and then for 0.
        if (lastHeight[0] != height) {
            callback.onCountChanged(height);
            // The value is stored after the callback, so during the callback lastHeight[0] still
            // holds the previous height.
            lastHeight[0] = height;
        }
    }
}
