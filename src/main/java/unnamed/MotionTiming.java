/*
 * Records how one property animates: a start delay, a duration, an interpolator, and repeat
 * settings that stay 0 until a caller sets them. equals, hashCode and toString all read the same
 * five values.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * Timing of one animated property: start delay, duration, interpolator and repeat settings.
 */
public class MotionTiming {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;
    /**
     * Public and mutable, unlike the three final fields; a caller sets it after construction when
     * the property should repeat.
     */
    public int repeatCount;
    public int repeatMode;

    public MotionTiming(long delay, long duration, TimeInterpolator interpolator) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        // Interpolators match by class alone, so two AccelerateInterpolator objects built with
        // different factors still count as equal.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolator.getClass() == that.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high half into its low half, so a delay of 300
        // gives 300. The interpolator's class is mixed in, just as equals compares it.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolator.getClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        return "MotionTiming{delay=" + delay + ", duration=" + duration + ", interpolator="
                + interpolator.getClass() + ", repeatCount=" + repeatCount + ", repeatMode=" + repeatMode + "}";
    }
}
