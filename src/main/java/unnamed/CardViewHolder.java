/*
 * Per-card state that a CardViewImpl backend receives as a CardHost: the card view, the drawable
 * the backend installs, and the last shadow padding. The padding is kept in two places,
 * contentPadding and the view's real padding, and setPadding updates both together.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.live.jk.widget.colorcardview.CardView;

/**
 * A card as seen by its backend: the card view, the background drawable the backend installed,
 * and the content padding the backend computes for the shadow.
 */
public class CardViewHolder implements CardHost {
    public final CardView cardView;
    public Drawable drawable;
    public boolean addPaddingForCorners;
    public final android.graphics.Rect contentPadding = new android.graphics.Rect();

    public CardViewHolder(CardView cardView, boolean addPaddingForCorners) {
        this.cardView = cardView;
        this.addPaddingForCorners = addPaddingForCorners;
    }

    public boolean getAddPaddingForCorners() {
        return addPaddingForCorners;
    }

    /**
     * Shadow padding, applied to the card view so its children stay inside the card.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        // Recorded before it is applied, so contentPadding always matches the last padding passed
        // through this method. Padding set directly on cardView bypasses it.
        contentPadding.set(left, top, right, bottom);
        cardView.setPadding(left, top, right, bottom);
    }
}
