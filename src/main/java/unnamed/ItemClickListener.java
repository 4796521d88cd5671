/*
 * Grid item click handler for ImageGridAdapter2. It looks up the tapped entry in the adapter's
 * list and starts MediaPreviewActivity with the entry's kind and path as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens a tapped photo or video of a media wall full screen.
 */
public class ItemClickListener implements OnItemClickListener {
    public final Activity activity;
    public final ImageGridAdapter2 adapter;

    public ItemClickListener(Activity activity, ImageGridAdapter2 adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position, View v) {
        // A negative or stale position outside the current list is ignored instead of throwing an
        // index error.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        ServerLocalMedia media = adapter.getData().get(position);
        Intent intent = new Intent(activity, MediaPreviewActivity.class);
        // MediaPreviewActivity's media types: 12345 a picture, 12346 a video.
        intent.putExtra("mediaType", PictureMimeType.eqVideo(media.getMimeType()) ? 12346 : 12345);
        // Only the two extras, mediaType and mediaUrl, are set; the preview is given nothing else
        // about the item.
        intent.putExtra("mediaUrl", media.getPath());
        activity.startActivity(intent);
    }
}
