/*
 * Glide target that picks one of two views for each loaded bitmap. If the picture library classes
 * the bitmap's dimensions as a long image, the subsampling view is shown and set up for zoom, pan
 * and quick scale. Otherwise the plain ImageView is shown and given the bitmap. Only the chosen
 * view is visible; the other is set to GONE, so switching between image kinds on the same target
 * works.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageViewTarget extends ImageViewTarget {

    public final SubsamplingScaleImageView longImageView;
    public final ImageView normalImageView;

    /**
     * imageView goes to the base target, while the long and normal views are stored for
     * setResource to toggle.
     */
    public LongImageViewTarget(GlideImageEngine engine, ImageView imageView,
                               SubsamplingScaleImageView longImageView, ImageView normalImageView) {
        super(imageView);
        this.longImageView = longImageView;
        this.normalImageView = normalImageView;
    }

    @Override
    public void setResource(Object resource) {
        // A null bitmap leaves both views' visibility and content unchanged.
        Bitmap bitmap = (Bitmap) resource;
        if (bitmap != null) {
            // Width and height alone decide the branch; the same decision drives both visibility
            // flags and the loading path below.
            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            normalImageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
                // 加载长图
                // 快速缩放手势控制
                longImageView.setQuickScaleEnabled(true);
                // 放大手势控制
                longImageView.setZoomEnabled(true);
                // 拖动手势控制
                longImageView.setPanEnabled(true);
                // 双击动画时间
                longImageView.setDoubleTapZoomDuration(100);
                // 最小缩放类型
                longImageView.setMinimumScaleType(2);
                // 双击缩放参数
                longImageView.setDoubleTapZoomDpi(2);
                // 设置图片源和初始显示状态
                longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                // 普通图片
                normalImageView.setImageBitmap(bitmap);
            }
        }
    }
}
