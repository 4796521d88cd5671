/*
 * Animates RecyclerView item adds, moves and changes with ViewPropertyAnimator. Requests are first
 * recorded in the pending lists, where animateMove also offsets the view back to its old spot.
 * Batches are held in additionsList, movesList and changesList, and each running animation's
 * holder sits in one of the *Animations lists until its end listener removes it. isRunning checks
 * all of these lists, and dispatchFinishedWhenDone fires dispatchAnimationsFinished once every
 * list is empty. endAnimation and endAnimations jump views to their final alpha and translation
 * and report each affected holder as finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListItemAnimator extends BaseItemAnimator {

    /**
     * Static, so one interpolator is shared by all instances; resetAnimation creates it lazily
     * from a fresh ValueAnimator's default interpolator.
     */
    public static TimeInterpolator sInterpolator;
    /**
     * These four lists hold requests that have not started yet; endAnimation and endAnimations
     * drain them and report each holder.
     */
    public ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList();
    public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList();
    public ArrayList<MoveInfo> pendingMoves = new ArrayList();
    public ArrayList<ChangeInfo> pendingChanges = new ArrayList();

    /**
     * These three lists hold batches, one inner list per batch. endAnimation drops an inner list
     * once it becomes empty, so a non-empty outer list keeps isRunning true.
     */
    public ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList();
    public ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList();
    public ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList();

    /**
     * These four lists hold holders whose animation is running. The end listeners remove them, and
     * dispatchFinishedWhenDone waits for all of them to empty.
     */
    public ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList();

    public ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList();
    public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList();
    public ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList();

    /**
     * Change record for an old/new holder pair. endChangeAnimation nulls each side as it finishes,
     * and removeFromChangeLists drops the record once both sides are null.
     */
    static class ChangeInfo {
        public int fromX;
        public int fromY;
        public RecyclerView.ViewHolder newHolder;
        public RecyclerView.ViewHolder oldHolder;
        public int toX;
        public int toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.newBuilderOf("ChangeInfo{oldHolder=").append(this.oldHolder).append(", newHolder=").append(this.newHolder).append(", fromX=").append(this.fromX).append(", fromY=");
            builder.append(this.fromY);
            builder.append(", toX=");
            builder.append(this.toX);
            builder.append(", toY=");
            builder.append(this.toY);
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Move record. fromX and fromY already include the view's translation at request time, as
     * computed in animateMove; toX and toY are the layout target.
     */
    static class MoveInfo {
        public int fromX;
        public int fromY;
        public RecyclerView.ViewHolder holder;
        public int toX;
        public int toY;

        public MoveInfo(RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
            this.holder = viewHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Returns true when a move was queued and false when the holder is already in place.
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
        View view = viewHolder.itemView;
        // Leftover translation from an interrupted animation is folded into the start point so the
        // move begins where the view is drawn; for example, fromX 100 with translationX -20 gives
        // 80.
        int translationX = fromX + (int) viewHolder.itemView.getTranslationX();
        int translationY = fromY + (int) viewHolder.itemView.getTranslationY();
        // Translation is read before this call because endAnimation zeroes it for a holder with a
        // pending move.
        resetAnimation(viewHolder);
        int deltaX = toX - translationX;
        int deltaY = toY - translationY;
        // With nothing to move, the holder is reported finished at once, and false tells
        // RecyclerView that no pending run is needed for it.
        if (deltaX == 0 && deltaY == 0) {
            RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
            if (listener != null) {
                listener.onAnimationFinished(viewHolder);
            }
            return false;
        }
        // The view is offset back so it still looks unmoved. For example, a move from 80 to 200
        // gives deltaX 120 and translationX -120, which animateMoveImpl later brings to 0.
        if (deltaX != 0) {
            view.setTranslationX((float) (-deltaX));
        }
        if (deltaY != 0) {
            view.setTranslationY((float) (-deltaY));
        }
        pendingMoves.add(new MoveInfo(viewHolder, translationX, translationY, toX, toY));
        return true;
    }

    /**
     * Animates translation back to 0 on each axis that moved, over mMoveDuration.
     */
    public void animateMoveImpl(final RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
        final View view = viewHolder.itemView;
        final int deltaX = toX - fromX;
        final int deltaY = toY - fromY;
        // Only axes with a non-zero delta are animated, so an untouched axis keeps whatever
        // translation it has.
        if (deltaX != 0) {
            view.animate().translationX(0.0f);
        }
        if (deltaY != 0) {
            view.animate().translationY(0.0f);
        }
        final ViewPropertyAnimator animate = view.animate();
        // The holder is tracked before start so that isRunning reports true for the whole
        // animation.
        moveAnimations.add(viewHolder);
        animate.setDuration(mMoveDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (deltaX != 0) {
                    view.setTranslationX(0.0f);
                }
                if (deltaY != 0) {
                    view.setTranslationY(0.0f);
                }
                // The ViewPropertyAnimator belongs to the view and is reused, so the listener is
                // cleared here; otherwise a later animation on the same view would run this
                // callback again.
                animate.setListener(null);
                RecyclerView.ItemAnimator.ItemAnimatorListener listener = ListItemAnimator.this.mListener;
                if (listener != null) {
                    listener.onAnimationFinished(viewHolder);
                }
                // The holder is removed before the check so that the last animation to finish is
                // the one that triggers dispatchAnimationsFinished.
                moveAnimations.remove(viewHolder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    /**
     * True while any request, batch or running animation is tracked, across all eleven lists.
     */
    @Override
    public boolean isRunning() {
        return !this.pendingRemovals.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingAdditions.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    /**
     * Called after each tracked entry is removed; while any work remains it does nothing, so
     * calling it repeatedly only dispatches once everything is empty.
     */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Animates alpha from its current value to 1 over mAddDuration, tracking the holder in
     * addAnimations until the animation ends.
     */
    public void animateAddImpl(final RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        final ViewPropertyAnimator animate = view.animate();
        this.addAnimations.add(viewHolder);
        animate.alpha(1.0f).setDuration(mAddDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                animate.setListener(null);
                // Alpha is forced to 1 because onAnimationEnd also runs when the animation is
                // cancelled partway.
                view.setAlpha(1.0f);
                RecyclerView.ItemAnimator.ItemAnimatorListener listener = ListItemAnimator.this.mListener;
                if (listener != null) {
                    listener.onAnimationFinished(viewHolder);
                }
                addAnimations.remove(viewHolder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    /**
     * Gives the view's animator the shared default interpolator, so an interpolator set earlier on
     * this view does not carry over, and then ends all of the holder's animations.
     */
    public final void resetAnimation(RecyclerView.ViewHolder viewHolder) {
        if (sInterpolator == null) {
            sInterpolator = new ValueAnimator().getInterpolator();
        }
        viewHolder.itemView.animate().setInterpolator(sInterpolator);
        endAnimation(viewHolder);
    }

    /**
     * Finishes one holder everywhere it is tracked, resetting its view and reporting it at each
     * place it is found.
     */
    @Override
    public void endAnimation(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Cancelling runs the end listeners of running animations, which reset the view, report
        // the holder and remove it from the *Animations lists.
        view.animate().cancel();
        // Loops run from the end so that removing index i does not shift entries not yet visited.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            if (this.pendingMoves.get(i).holder == viewHolder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
                if (listener != null) {
                    listener.onAnimationFinished(viewHolder);
                }
                this.pendingMoves.remove(i);
            }
        }
        // Each side of a change that matches this holder is reset and reported; a record leaves
        // the list only once both sides are cleared.
        removeFromChangeLists(this.pendingChanges, viewHolder);
        if (this.pendingAdditions.remove(viewHolder)) {
            view.setAlpha(1.0f);
            RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
            if (listener != null) {
                listener.onAnimationFinished(viewHolder);
            }
        }
        if (this.pendingRemovals.remove(viewHolder)) {
            view.setAlpha(1.0f);
            RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
            if (listener != null) {
                listener.onAnimationFinished(viewHolder);
            }
        }
        // An inner batch list is dropped as soon as it becomes empty, so no empty batch keeps
        // isRunning true.
        for (int i = this.changesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = this.changesList.get(i);
            removeFromChangeLists(changes, viewHolder);
            if (changes.isEmpty()) {
                this.changesList.remove(i);
            }
        }
        // Only the first match in each batch is handled; the break then moves on to the next
        // batch.
        for (int i = this.movesList.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = this.movesList.get(i);
            int j = moves.size() - 1;
            while (j >= 0) {
                if (moves.get(j).holder == viewHolder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
                    if (listener != null) {
                        listener.onAnimationFinished(viewHolder);
                    }
                    moves.remove(j);
                    // Removing index i here does not disturb the outer loop, which continues with
                    // i - 1.
                    if (moves.isEmpty()) {
                        this.movesList.remove(i);
                    }
                    break;
                } else {
                    j--;
                }
            }
        }
        for (int i = this.additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = this.additionsList.get(i);
            if (additions.remove(viewHolder)) {
                view.setAlpha(1.0f);
                RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
                if (listener != null) {
                    listener.onAnimationFinished(viewHolder);
                }
                if (additions.isEmpty()) {
                    this.additionsList.remove(i);
                }
            }
        }
        // Removing a holder that is not present does nothing, so these calls have no effect when
        // the cancel above already cleared the entries.
        this.removeAnimations.remove(viewHolder);
        this.addAnimations.remove(viewHolder);
        this.changeAnimations.remove(viewHolder);
        this.moveAnimations.remove(viewHolder);
        dispatchFinishedWhenDone();
    }

    /**
     * Cross-fades a change. The old view slides by (toX - fromX, toY - fromY) while fading to 0,
     * and the new view moves from its current offset to 0 while fading to 1. Either holder may be
     * null, in which case that side is skipped.
     */
    public void animateChangeImpl(final ChangeInfo changeInfo) {
        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        View newView = null;
        final View oldView = oldHolder == null ? null : oldHolder.itemView;
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        if (newHolder != null) {
            newView = newHolder.itemView;
        }
        if (oldView != null) {
            final ViewPropertyAnimator duration = oldView.animate().setDuration(mChangeDuration);
            changeAnimations.add(changeInfo.oldHolder);
            // For example, fromX 0 and toX 50 slide the old view 50 px to the right.
            duration.translationX((float) (changeInfo.toX - changeInfo.fromX));
            duration.translationY((float) (changeInfo.toY - changeInfo.fromY));
            duration.alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    duration.setListener(null);
                    // The old view's alpha and translation are restored after the fade so that the
                    // view is back to normal if it is reused.
                    oldView.setAlpha(1.0f);
                    oldView.setTranslationX(0.0f);
                    oldView.setTranslationY(0.0f);
                    RecyclerView.ItemAnimator.ItemAnimatorListener listener = ListItemAnimator.this.mListener;
                    if (listener != null) {
                        listener.onAnimationFinished(changeInfo.oldHolder);
                    }
                    changeAnimations.remove(changeInfo.oldHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        if (newView != null) {
            final ViewPropertyAnimator animate = newView.animate();
            changeAnimations.add(changeInfo.newHolder);
            // Copied into a final local so the anonymous listener can capture it, because newView
            // is reassigned above.
            final View newItemView = newView;
            animate.translationX(0.0f).translationY(0.0f).setDuration(mChangeDuration).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    animate.setListener(null);
                    newItemView.setAlpha(1.0f);
                    newItemView.setTranslationX(0.0f);
                    newItemView.setTranslationY(0.0f);
                    RecyclerView.ItemAnimator.ItemAnimatorListener listener = ListItemAnimator.this.mListener;
                    if (listener != null) {
                        listener.onAnimationFinished(changeInfo.newHolder);
                    }
                    changeAnimations.remove(changeInfo.newHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
    }

    /**
     * Walks the list from the end. For each record that touches the holder, endChangeAnimation
     * clears and reports that side, and the record is removed only when neither holder remains.
     */
    public final void removeFromChangeLists(List<ChangeInfo> list, RecyclerView.ViewHolder viewHolder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = list.get(i);
            if (endChangeAnimation(changeInfo, viewHolder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    /**
     * Returns false when the holder is on neither side. If both sides are the same holder, only
     * newHolder is cleared, so a second call is needed for oldHolder.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerView.ViewHolder viewHolder) {
        if (changeInfo.newHolder == viewHolder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == viewHolder) {
            changeInfo.oldHolder = null;
        } else {
            return false;
        }
        // The view is jumped to its final, fully visible and untranslated state before the holder
        // is reported.
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setTranslationX(0.0f);
        viewHolder.itemView.setTranslationY(0.0f);
        RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
        if (listener != null) {
            listener.onAnimationFinished(viewHolder);
        }
        return true;
    }

    /**
     * Cancelling runs each view's end listener, which removes the holder from the list passed in;
     * iterating from the end keeps the indices below i valid as entries disappear.
     */
    public void cancelAll(List<RecyclerView.ViewHolder> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).itemView.animate().cancel();
        }
    }

    /**
     * Reuse is allowed when payloads are given, when change animations are off, or when the holder
     * is invalid. For example, supportsChangeAnimations true, a valid holder and no payloads give
     * false, so a separate holder is used for the change.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> list) {
        return !list.isEmpty() || !(supportsChangeAnimations && !viewHolder.isInvalid());
    }

    /**
     * Finishes everything at once. Pending requests are reset and reported first; then, if
     * anything is still tracked, batches are emptied, running animations are cancelled and the
     * overall finish is dispatched.
     */
    @Override
    public void endAnimations() {
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = this.pendingMoves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            // The move is reported through the base class's dispatchMoveFinished, whereas removals
            // below report through mListener directly.
            dispatchMoveFinished(moveInfo.holder);
            this.pendingMoves.remove(i);
        }
        for (int i = this.pendingAdditions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = this.pendingAdditions.get(i);
            dispatchAddFinished(holder);
            this.pendingAdditions.remove(i);
        }
        for (int i = this.pendingRemovals.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = this.pendingRemovals.get(i);
            holder.itemView.setAlpha(1.0f);
            RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
            if (listener != null) {
                listener.onAnimationFinished(holder);
            }
            this.pendingRemovals.remove(i);
        }
        for (int i = this.pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = this.pendingChanges.get(i);
            RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeAnimation(changeInfo, oldHolder);
            }
            RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeAnimation(changeInfo, newHolder);
            }
        }
        this.pendingChanges.clear();
        // When no batch or running animation remains, the method returns here without calling
        // dispatchAnimationsFinished.
        if (!isRunning()) {
            return;
        }
        for (int i = this.movesList.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = this.movesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = moves.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchMoveFinished(moveInfo.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    // The inner list is removed by equality once it is empty, after its last entry
                    // has been reset and reported.
                    this.movesList.remove(moves);
                }
            }
        }
        for (int i = this.additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> additions = this.additionsList.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder holder = additions.get(j);
                holder.itemView.setAlpha(1.0f);
                RecyclerView.ItemAnimator.ItemAnimatorListener listener = mListener;
                if (listener != null) {
                    listener.onAnimationFinished(holder);
                }
                additions.remove(j);
                if (additions.isEmpty()) {
                    this.additionsList.remove(additions);
                }
            }
        }
        for (int i = this.changesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = this.changesList.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                ChangeInfo changeInfo = changes.get(j);
                RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    endChangeAnimation(changeInfo, oldHolder);
                }
                RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    endChangeAnimation(changeInfo, newHolder);
                }
                if (changes.isEmpty()) {
                    this.changesList.remove(changes);
                }
            }
        }
        // Cancelling runs each animation's end listener, which resets the view, reports the holder
        // and removes it from that list.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        dispatchAnimationsFinished();
    }
}
