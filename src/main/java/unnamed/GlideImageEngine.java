/*
 * Implements the picture selector's ImageEngine with Glide, with one method for each kind of image
 * the selector shows. Plain and GIF loads go straight into the ImageView. Long-image loads and
 * folder covers are decoded to a Bitmap and handed to a custom target (LongImageViewTarget,
 * PictureImageTarget or FolderImageTarget), which receives this engine and the views. getInstance
 * returns a lazily created shared instance.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.hhwjy.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    /**
     * Created on the first getInstance call; the second null check inside the class lock stops two
     * racing threads from each creating one.
     */
    public static GlideImageEngine instance;

    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap makes Glide deliver a decoded Bitmap to the target, which is given both the
        // plain ImageView and the SubsamplingScaleImageView.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LongImageViewTarget(this, imageView, longImageView, imageView));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, ImageCompleteCallback callback) {
        // Same as the previous overload, except that the completion callback is also handed to the
        // target.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new PictureImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails are requested at 200 by 200 pixels and center-cropped, with a
        // placeholder drawable shown until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }


    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers use an 180 by 180 override, and sizeMultiplier 0.5 halves that, so Glide
        // decodes at about 90 by 90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new FolderImageTarget(this, imageView, context, imageView));
    }


}
