/*
 * Sets a view's four bounds through View.setLeftTopRightBottom and remembers in a static flag
 * whether that method exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewBoundsBase {

    public static boolean supported = true;

    @SuppressLint("NewApi")
    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (supported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Because the flag is static, one NoSuchMethodError turns every later call, in
                // every instance, into a no-op.
                supported = false;
            }
        }
    }

}
