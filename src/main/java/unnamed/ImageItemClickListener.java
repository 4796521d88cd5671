/*
 * Handles a tap on an image grid item. It checks the position against the adapter's picked items,
 * takes the compressed or original path of that item, and starts MediaPreviewActivity with its
 * media type and path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Opens a tapped picked picture or video of an image grid full screen.
 */
public class ImageItemClickListener implements OnItemClickListener {
    public final Activity activity;
    public final ImageGridAdapter adapter;

    public ImageItemClickListener(Activity activity, ImageGridAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Positions outside the picked list, such as one past its end, do nothing.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        LocalMedia media = adapter.getData().get(position);
        // The compressed copy is what the grid shows and what gets uploaded, when there is one.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Intent intent = new Intent(activity, MediaPreviewActivity.class);
        // MediaPreviewActivity's media types: 12345 a picture, 12346 a video.
        intent.putExtra("mediaType", PictureMimeType.eqVideo(media.getMimeType()) ? 12346 : 12345);
        // The preview receives the same path the grid shows.
        intent.putExtra("mediaUrl", path);
        // Started from the given activity, so leaving the preview returns to that activity.
        activity.startActivity(intent);
    }
}
