/*
 * Glide target that takes a loaded bitmap and shows it either in a subsampling long-image view or
 * in a plain image view, chosen by the image's proportions. Load start and load failure are
 * forwarded to an optional callback as show and hide loading, and a finished load also hides
 * loading before the bitmap is displayed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PictureImageTarget extends ImageViewTarget {
    public final ImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    /**
     * The first image view is the one Glide binds the request to; the bitmap itself is shown in
     * imageView1 or longImageView.
     */
    public PictureImageTarget(GlideImageEngine GlideImageEngine, ImageView imageView,
                              ImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView1) {
        super(imageView);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView1;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    @Override
    public void setResource(Object loaded) {
        // The cast expects the request to deliver a Bitmap; loading is hidden before the null
        // check, so the indicator clears even when no bitmap arrives.
        Bitmap resource = (Bitmap) loaded;
        if (callback != null) {
            callback.onHideLoading();
        }
        if (resource != null) {
            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // After a non-null load exactly one of the two views is visible, chosen by
            // MediaUtils.isLongImg on the bitmap's width and height.
            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
            if (eqLongImg) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(2);
                // Starts the long image with scale 0 and its centre at the origin, with no
                // rotation.
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
