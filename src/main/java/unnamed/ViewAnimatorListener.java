/*
 * Listener for one list item's animation that reports its start and finish to the owning item
 * animator. On end it detaches itself, dispatches change-finished and removes the holder from the
 * owner's addAnimations. It then lets the owner signal once all of its animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAnimatorListener extends AnimatorListenerAdapter {

    public final ListItemAnimator owner;
    public final RecyclerView.w holder;
    public final View itemView;
    public final ViewPropertyAnimator viewAnimator;

    public ViewAnimatorListener(ListItemAnimator owner, RecyclerView.w holder, View itemView, ViewPropertyAnimator viewAnimator) {
        this.owner = owner;
        this.holder = holder;
        this.itemView = itemView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.owner.dispatchAnimationStarted(this.holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancelling restores full opacity; the end callback still performs the bookkeeping
        // afterwards.
        this.itemView.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is cleared first so the view's ViewPropertyAnimator does not call it again
        // for later animations on the same view.
        this.viewAnimator.setListener(null);
        this.owner.dispatchChangeFinished(this.holder);
        this.owner.addAnimations.remove(this.holder);
        // Runs after the removal so the owner no longer counts this holder as running.
        this.owner.dispatchFinishedWhenDone();
    }
}
