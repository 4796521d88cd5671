/*
 * Dismiss hook for an ImageViewerPopupView: once the dismiss is prepared, it calls the viewer's e,
 * hides t and q, shows z, and resets t and z to a scale of 1.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageViewerDismissHelper extends ViewerAnimator {
    public final ImageViewerPopupView viewer;

    public ImageViewerDismissHelper(ImageViewerPopupView viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onDismissPrepared(PopupAnimation animation) {
        viewer.e();
        viewer.t.setVisibility(View.INVISIBLE);
        viewer.z.setVisibility(View.VISIBLE);
        viewer.t.setScaleX(1);
        viewer.t.setScaleY(1);
        viewer.z.setScaleX(1);
        viewer.z.setScaleY(1);
        viewer.q.setVisibility(View.INVISIBLE);
    }
}
