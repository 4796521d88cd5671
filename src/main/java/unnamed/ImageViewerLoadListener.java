/*
 * When the image load succeeds, changes the visibility of two members of the holder's
 * ImageViewerPopupView, then clears its releasing flag between two static calls on that class.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageViewerLoadListener extends ViewerAnimator {
    public final ImageViewerHolder holder;

    public ImageViewerLoadListener(ImageViewerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadSuccess(AnimatorHost host) {
        holder.popupView.t.setVisibility(View.VISIBLE);
        this.holder.popupView.z.setVisibility(View.INVISIBLE);
        ImageViewerPopupView.a(holder.popupView);
        holder.popupView.p.isReleasing = false;
        ImageViewerPopupView.b(holder.popupView);
    }
}
