/*
 * Animation listener that makes the holder's view visible when the animation starts and, unless
 * the animation was cancelled, applies the target visibility when it ends. The cancelled flag is
 * never reset, so once cancelled, later ends on the same instance leave the visibility unchanged.
 */
package unnamed;

import android.view.View;

/**
 * @Description 动画监听器，处理动画执行过程中View的操作逻辑
 */
public class VisibilityAnimatorListener extends AnimatorListener {

    public final int visibility;
    public final AnimatedViewHolder holder;
    public boolean cancelled = false;

    public VisibilityAnimatorListener(AnimatedViewHolder holder, int visibility) {
        this.holder = holder;
        this.visibility = visibility;
    }

    @Override public void onAnimationStart(View view) {
        holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(View view) {
        cancelled = true;
    }

    @Override public void onAnimationEnd(View view) {
        if (!cancelled) {
            holder.view.setVisibility(visibility);
        }
    }
}
