/*
 * Builds a map from animated property names to MotionTiming entries, each holding delay, duration,
 * interpolator and repeat settings, by inflating an animator resource. createFromAttributes
 * resolves a styled attribute to a resource and calls createFromResource. That method flattens an
 * AnimatorSet to its children and passes them to createFromAnimators. Callers then look up each
 * property's timing with getTiming, which throws for a property the resource did not animate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec
{
    /**
     * Keyed by each ObjectAnimator's property name and filled only by createFromAnimators.
     */
    public final CompactMap<String, MotionTiming> timings = new CompactMap<>();

    public MotionSpec() {
    }

    public MotionTiming getTiming(String key) {
        // A key that is absent, or mapped to null, is rejected with IllegalArgumentException
        // instead of returning null.
        if ((timings.get(key) != null ? 1 : 0) == 0) {
            throw new IllegalArgumentException();
        } else {
            return timings.get(key);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || MotionSpec.class != o.getClass()) {
            return false;
        } else {
            MotionSpec that = (MotionSpec) o;
            return this.timings.equals(that.timings);
        }
    }

    public int hashCode() {
        return this.timings.hashCode();
    }

    public String toString() {
        // Output starts on a new line with the class name and the identity hash in hex, then the
        // timings.
        return ActivityNavigator.appendObjectAndString(new StringBuilder().append('\n').append(MotionSpec.class.getName()).append('{').append(Integer.toHexString(System.identityHashCode(this))).append(" timings: "), timings, "}\n");
    }

    public static MotionSpec createFromAttributes(Context context, TypedArray attributes, int index) {
        // Returns null both when the attribute is unset and when it holds no resource ID (0).
        if (!attributes.hasValue(index)) {
            return null;
        } else {
            int animResId = attributes.getResourceId(index, 0);
            return animResId == 0 ? null : createFromResource(context, animResId);
        }
    }

    public static MotionSpec createFromResource(Context context, int id) {
        // Any exception while inflating or converting gives null, including the
        // IllegalArgumentException from createFromAnimators.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are used. A set nested inside is not an
            // ObjectAnimator, so it makes the whole load return null through the catch below.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            } else {
                return null;
            }
        } catch (Exception e) {
            String errorMsg = ActivityNavigator.newBuilderOf("Can't load animation resource ID #0x").append(Integer.toHexString(id)).toString();
            return null;
        }
    }

    public static MotionSpec createFromAnimators(List<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int i = 0;

        // The size is read once, before the loop starts.
        for (int j = animators.size(); i < j; ++i) {
            final Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException(ActivityNavigator.concatWithObject("Animator must be an ObjectAnimator: ", animator));
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String timingName = objectAnimator.getPropertyName();
            long delay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator t = objectAnimator.getInterpolator();
            // Interpolators of these three platform kinds, and a missing one, are swapped for the
            // shared instances in MotionInterpolators; any other interpolator is kept as it is.
            if (t instanceof AccelerateDecelerateInterpolator || t == null) {
                t = MotionInterpolators.ACCELERATE_DECELERATE_INTERPOLATOR;
            } else if (t instanceof AccelerateInterpolator) {
                t = MotionInterpolators.ACCELERATE_INTERPOLATOR;
            } else if (t instanceof DecelerateInterpolator) {
                t = MotionInterpolators.DECELERATE_INTERPOLATOR;
            }

            MotionTiming motionTiming = new MotionTiming(delay, duration, t);
            // Repeat settings are copied after construction because the constructor takes only the
            // delay, duration and interpolator.
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(timingName, motionTiming);
        }

        return motionSpec;
    }
}
