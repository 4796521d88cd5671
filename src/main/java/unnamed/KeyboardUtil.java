/*
 * Static helpers. getDecorViewInvisibleHeight keeps state in the static decorViewDelta, shared
 * across all calls and windows, so its results rely on a measure having been taken while the
 * keyboard was closed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: hiding it, and measuring how much of the window it covers.
 */
public class KeyboardUtil {

    /**
     * Height the decor view loses to system bars alone, remembered from the last measure taken
     * while the keyboard was closed.
     */
    public static int decorViewDelta = 0;

    /**
     * Told the covered height each time it changes.
     */
    public interface Callback {
        void onCountChanged(int count);
    }

    /**
     * Pixels of the window hidden below the visible frame, minus what the system bars hide, so
     * the result is the keyboard height (0 while it is closed). Gaps smaller than a fifth of the
     * window are taken as system bars.
     */
    public static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // abs keeps the gap positive even if the visible frame ends below the decor view.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // For example, with a decor height of 2000 a fifth is 400. A 120 px gap is stored as the
        // bar height and returns 0, and a later 920 px gap returns 920 − 120 = 800.
        if (delta <= decorView.getHeight() / 5) {
            decorViewDelta = delta;
            return 0;
        }
        // If no closed measure was ever taken, decorViewDelta is still 0 and the system bars are
        // counted in the result.
        return delta - decorViewDelta;
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hide(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then nothing is hidden.
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Falling back to the decor view still provides a window token, so the keyboard can be
        // hidden even when no view holds focus.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // Flags 0 put no condition on hiding, so the keyboard goes away however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
