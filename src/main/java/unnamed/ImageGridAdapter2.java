/*
 * Shows a grid of media tiles, followed by an add tile that opens the picker while there are fewer
 * than maxCount items. The item count and view type both come from data.size(): the position just
 * past the last item is the add tile (type 1), and every other position is a media tile (type 2).
 * Binding a media tile chooses between the cut, compressed and original paths, labels the tile
 * with its review status, and loads the image with Glide. It also wires delete, click and
 * long-click to the listener and callbacks. Click handlers read the holder's adapter position at
 * click time instead of the bound position.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.live.hhwjy.R;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter2 extends RecyclerView.Adapter<ImageGridAdapter2.PhotoViewHolder> {
    public LayoutInflater inflater;

    public List<ServerLocalMedia> data = new ArrayList<>();
    public ImageGridAdapterListener listener;
    /**
     * Upper limit on media tiles; the add tile disappears once data reaches this size.
     */
    public int maxCount = 8;

    public OnItemClickListener2 onItemLongClickListener;
    public OnItemClickListener onItemClickListener;

    public ImageGridAdapter2(Context context, ImageGridAdapterListener listener, List<ServerLocalMedia> images) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        setData(images);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<ServerLocalMedia> getData() {
        // Returns a new empty list instead of null.
        return data == null ? new ArrayList<ServerLocalMedia>() : data;
    }

    @Override
    public int getItemCount() {
        // Example: with maxCount 8 and 3 items there are 4 positions, the last being the add tile.
        // With 8 items there are exactly 8 positions and no add tile.
        if (data.size() < maxCount) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int size = data.size() == 0 ? 0 : data.size();
        // The position equal to the item count is the add tile; with empty data, position 0 is the
        // add tile.
        if (position == size) {
            return 1;
        }

        return 2;
    }

    public void setItemLongClickListener(OnItemClickListener2 onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface ImageGridAdapterListener {
        void onItemDelete(int position, ServerLocalMedia media);

        void openPicker();
    }

    public void setData(List<ServerLocalMedia> data) {
        // Stores the given list itself, not a copy.
        this.data = data;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_custom_gv_filter_image, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder viewHolder, int posititon) {
        int viewType = getItemViewType(posititon);
        // Add tile: shows the add icon, opens the picker on tap, and hides the delete button.
        if (viewType == 1) {
            viewHolder.image.setImageResource(R.drawable.ic_add_image);
            viewHolder.image.setOnClickListener(v -> listener.openPicker());

            viewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setOnClickListener(v -> {
                // The position is read at click time and bounds-checked, because items may have
                // moved or been removed since binding.
                int clickPosition =  viewHolder.getAdapterPosition();
                if (clickPosition != RecyclerView.NO_POSITION && data.size() > clickPosition) {
                    listener.onItemDelete(clickPosition, data.get(clickPosition));
                }
            });

            // A missing media entry or an empty path ends binding here, before the image, status
            // label and click callbacks are set.
            ServerLocalMedia media = data.get(posititon);
            if (null == media || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = "";
            // Path choice: a cut item that is not compressed uses the cut path; any compressed
            // item, cut or not, uses the compressed path; every other item uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            ActivityNavigator.newBuilderOf(( "原图地址::")).append(media.getPath()).toString();
            if (media.isCut()) {
                ActivityNavigator.newBuilderOf(( "裁剪地址::")).append(media.getCutPath()).toString();
            }
            if (media.isCompressed()) {
                ActivityNavigator.newBuilderOf(( "压缩地址::")).append(media.getCompressPath()).toString();
                String sizeText = "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k";
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                ActivityNavigator.newBuilderOf(( "Android Q特有地址::")).append(media.getAndroidQToPath()).toString();
            }
            if (media.isOriginal()) {
                ActivityNavigator.newBuilderOf(( "开启原图功能后地址::")).append(media.getOriginalPath()).toString();
            }
            // The status badge is shown for video or image MIME types and hidden otherwise.
            viewHolder.durationText.setVisibility(PictureMimeType.eqVideo(media.getMimeType()) || PictureMimeType.eqImage(media.getMimeType())
                    ? View.VISIBLE : View.GONE);


            // Server status codes map to badges: Y is approved, C is under review and N is
            // rejected. Any other value, null included, gets the "other" label on the under-review
            // background.
            if ("Y".equals(media.getServerStatus())){
                viewHolder.durationText.setBackgroundResource(R.drawable.bg_edit_pic_status_success);
                viewHolder.durationText.setText("已通过");
            } else if ("C".equals(media.getServerStatus())){
                viewHolder.durationText.setBackgroundResource(R.drawable.bg_edit_pic_status_underway);
                viewHolder.durationText.setText("审核中");
            }else if ("N".equals(media.getServerStatus())){
                viewHolder.durationText.setBackgroundResource(R.drawable.bg_edit_pic_status_failed);
                viewHolder.durationText.setText("未通过");
            }else {
                viewHolder.durationText.setBackgroundResource(R.drawable.bg_edit_pic_status_underway);
                viewHolder.durationText.setText("其他");
            }
            // Audio items get a fixed placeholder instead of a Glide load.
            boolean isAudio = PictureMimeType.ofAudio() == chooseModel;
            if (isAudio) {
                viewHolder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(path.startsWith("content://")
                                            && !media.isCut()
                                            && !media.isCompressed()
                                            ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.color.app_color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.image);
            }

            // Click callbacks are attached only if they were set before binding.
            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    onItemClickListener.onItemClick(adapterPosition, v);
                });
            }

            if (onItemLongClickListener !=null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    onItemLongClickListener.onItemClick((PhotoViewHolder) viewHolder, adapterPosition, v);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                });
            }
        }
    }

    /**
     * Holds the thumbnail, the delete button and the status text found in the item layout, which
     * every view type shares.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,deleteButton;
        public TextView durationText;
        public PhotoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.fiv);
            deleteButton = (ImageView) view.findViewById(R.id.iv_del);
            durationText = (TextView) view.findViewById(R.id.tv_duration);
        }
    }
}
