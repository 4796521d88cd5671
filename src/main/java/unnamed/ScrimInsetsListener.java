/*
 * Copies window insets into a ScrimInsetsFrameLayout, switches its drawing on or off to match, and
 * returns the result of insets.a().
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class ScrimInsetsListener implements WindowInsetsListener {
    public final ScrimInsetsFrameLayout layout;

    public ScrimInsetsListener(ScrimInsetsFrameLayout layout) {
        this.layout = layout;
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                                  WindowInsetsCompat insets) {
        // The Rect in field b is created on first use and reused for every later update.
        if (layout.b == null) {
            layout.b = new Rect();
        }
        layout.b.set(insets.c(), insets.e(),
                insets.d(), insets.b());

        layout.a(insets);

        // Drawing is skipped when the wrapped WindowInsets report no system window insets or the
        // layout's field a is null.
        layout.setWillNotDraw(!((WindowInsets) insets.a).hasSystemWindowInsets() || layout.a == null);

        ViewCompatHelper.postInvalidateOnAnimation(layout);

        return insets.a();
    }
}
