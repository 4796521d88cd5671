/*
 * Static helpers shared by the room screens. The only state is the static animatorSet, which every
 * caller of startAnimation shares.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers for the room fragments: sizes, images, the event bus and the smash-egg entry animation.
 */
public class AppUtils {

    /**
     * The running smash-egg animation; the room fragment cancels and clears it when destroyed.
     */
    public static AnimatorSet animatorSet;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The screen width in dp, as {@link ImageLoader#getScreenWidth}.
     */
    public static int getScreenWidth(Activity activity) {
        return ImageLoader.getScreenWidth(activity);
    }

    public static void registerEventBus(Object subscriber) {
        // EventBus throws if an object registers twice, so this check makes repeat calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void postEvent(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Rocks the view left and right without end, replacing any animation already running.
     */
    public static void startAnimation(ImageView view) {
        if (animatorSet != null) {
            // Only one rocking animation runs at a time, even when the views differ.
            animatorSet.cancel();
        }
        // The six keyframes are spread evenly over 1200 ms, so each 12 degree swing takes about
        // 240 ms.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, -12f, 12f, -12f, 12f, 0f);
        rotate.setDuration(1200);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        // The 300 ms delay applies before the first cycle only, not between repeats.
        rotate.setStartDelay(300);
        animatorSet = new AnimatorSet();
        animatorSet.play(rotate);
        animatorSet.start();
    }
}
