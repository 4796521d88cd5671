/*
 * Glide hands the loaded bitmap to setResource, which wraps it in a RoundedBitmapDrawable with
 * corner radius 8 and puts it on coverView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for an album cover in the picker's folder list: the bitmap is shown with rounded
 * corners.
 */
public class FolderImageTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView coverView;

    public FolderImageTarget(GlideImageEngine engine, ImageView imageView, Context context, ImageView coverView) {
        // imageView is the view the target is built on, but the rounded result goes to coverView,
        // so the two may differ; the engine argument is not kept.
        super(imageView);
        this.context = context;
        this.coverView = coverView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        drawable.setCornerRadius(8);
        coverView.setImageDrawable(drawable);
    }
}
