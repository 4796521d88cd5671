/*
 * Animator listener that, when an animation ends without being cancelled, restores a view's clip
 * bounds and its left, top, right and bottom to the values captured at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import androidx.core.view.ViewCompat;

public class ViewBoundsRestoreListener extends AnimatorListenerAdapter {
	public final View target;
	public final Rect clipBounds;
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	/**
	 * Needed because the framework calls onAnimationEnd after onAnimationCancel too; the flag
	 * keeps a cancelled animation from restoring the bounds.
	 */
	public boolean cancelled;

	public ViewBoundsRestoreListener(BoundsTransition transition, View view, Rect clipBounds, int left, int top, int right, int bottom) {
		this.target = view;
		this.clipBounds = clipBounds;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (!cancelled) {
			ViewCompat.setClipBounds(target, clipBounds);
			BoundsHelper.setBounds(target, left, top, right, bottom);
		}
	}
}
