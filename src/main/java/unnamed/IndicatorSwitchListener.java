/*
 * Attached as the listener of the old dot's shrink animation. Its end hook swaps the bitmaps and
 * then starts the grow animation, so the two animations run one after the other and never overlap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.live.jk.baselibrary.tui.face.EmojiIndicatorView;

/**
 * Second half of a page-dot switch: once the old dot has shrunk, it gets the normal image back at
 * full size, the new dot gets the selected image, and the new dot's grow animation starts.
 */
public class IndicatorSwitchListener extends AnimatorListenerAdapter {
    public final EmojiIndicatorView indicatorView;
    public final ImageView oldView;
    public final ImageView selectView;

    public IndicatorSwitchListener(EmojiIndicatorView indicatorView, ImageView oldView, ImageView selectView) {
        this.indicatorView = indicatorView;
        this.oldView = oldView;
        this.selectView = selectView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        oldView.setImageBitmap(EmojiIndicatorView.getNormalBitmap(indicatorView));
        // The scale goes back to 1 because the shrink left the old dot scaled down; without this
        // reset the dot would stay small while showing the normal image.
        oldView.setScaleX(1.0f);
        oldView.setScaleY(1.0f);
        selectView.setImageBitmap(EmojiIndicatorView.getSelectedBitmap(indicatorView));
        // The selected bitmap is set before the grow animation starts, so the new dot already
        // shows it while it grows.
        EmojiIndicatorView.getSelectAnimator(indicatorView).start();
    }
}
