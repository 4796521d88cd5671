/*
 * addListener registers a new anonymous layout listener on the content view on each call, so
 * calling it twice gives double reports. The shown code never removes the listener. observe is
 * only another name for addListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing in an activity by watching the visible frame of
 * its content view on every layout pass: the keyboard counts as open while more than a quarter
 * of the view is covered. The first pass only records the state; the listener hears the changes
 * after it.
 */
public class KeyboardToggleHelper {

    public interface KeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isOpen);
    }

    public static void addListener(Activity activity, KeyboardToggleListener listener) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Boxed so that null can mean no pass has been seen yet; the first pass fills it
            // without calling the listener.
            Boolean lastOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight();
                // Root height minus the visible bottom is the covered strip. For example, with a
                // root of 2000 px and a visible bottom of 1200, 800 > 500, so the keyboard counts
                // as open; a 100 px bottom gap stays closed.
                boolean open = height - visible.bottom > height / 4;
                if (lastOpen == null) {
                    lastOpen = open;
                } else if (lastOpen != open) {
                    // lastOpen can't be null on this branch, so comparing it with the primitive
                    // open unboxes it without risk.
                    lastOpen = open;
                    listener.onToggleSoftKeyboard(open);
                }
            }
        });
    }

    public static void observe(Activity activity, KeyboardToggleListener listener) {
        // Forwards unchanged to addListener.
        addListener(activity, listener);
    }
}
