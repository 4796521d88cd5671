/*
 * Shows centred short toasts through one shared CustomToast kept in static fields. The first call
 * creates and shows it. Later calls either show it again for the same text or swap in new text.
 * The fields are shared by every caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ContextToast {

    public static CustomToast toast;
    public static String lastMessage;
    public static long lastShowTime;
    public static long currentTime;

    public static void showDebugMessage(final String content) {
        ToastUtil.show(content);
    }

    public static void showToast(final Context context, final String content) {

        if (!TextUtils.isEmpty(content) && context != null) {
            if (toast == null) {
                // The first text is not stored in lastMessage, so repeating it takes the new-text
                // branch.
                toast = CustomToast.makeText(context, content, Toast.LENGTH_SHORT);
                toast.toast.setGravity(Gravity.CENTER, 0, 0);
                toast.toast.show();

                lastShowTime = System.currentTimeMillis();
            } else {
                currentTime = System.currentTimeMillis();

                if (content.equals(lastMessage)) {
                    // There is no minimum gap: a repeat is shown whenever the clock has moved
                    // forward since lastShowTime.
                    if (currentTime - lastShowTime > 0) {
                        toast.toast.show();
                    }
                } else {
                    lastMessage = content;
                    toast.toast.setText(content);
                    toast.toast.show();
                }
            }
        }

        // This runs on every call, including ignored empty or null-context calls. It copies the
        // last currentTime taken, which stays 0 until a reuse call has read the clock.
        lastShowTime = currentTime;
    }
}
