/*
 * RecyclerView adapter for a grid of picked media followed by an add tile, which is present unless
 * the list already holds maxSelectNum items. Binding the add tile opens a PictureSelector gallery
 * configured from the host and requests result code 188. Binding a media tile shows its thumbnail,
 * duration badge and delete button. The list passed to setData is kept by reference and changed in
 * place by addMedia and the delete button. setData and addMedia send no change notifications.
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
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * View type 1 is the add tile and type 2 a media tile; both are inflated from the same layout.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.MediaViewHolder> {
    public OnItemClickListener2 onItemLongClickListener;
    public LayoutInflater inflater;
    public SelectionHost host;
    public List<LocalMedia> media = new ArrayList<>();
    /**
     * Caps only the grid's add tile. The gallery's own limit comes from the host's maxSelectNum.
     */
    public int maxSelectNum = 9;

    public OnItemClickListener onItemClickListener;
    public ImageGridAdapter(Context context, SelectionHost host) {
        this.inflater = LayoutInflater.from(context);
        this.host = host;
    }

    public void setMaxSelectNum(int num) {
        this.maxSelectNum = num;
    }

    public void setData(List<LocalMedia> image) {
        this.media = image;
    }

    public List<LocalMedia> getData() {
        // Returns a fresh empty list for null without storing it, so items added to that list are
        // lost.
        return media == null ? new ArrayList<>() : media;
    }

    @Override
    public int getItemCount() {
        Logger.d.log("selectMax" + maxSelectNum);
        Logger.d.log("listSize" + media.size());
        // With maxSelectNum 9 and 3 items, this returns 4: positions 0 to 2 are media and 3 is the
        // add tile. With 9 items it returns 9, so the add tile's position never exists. The add
        // tile is dropped only on exact equality, so 10 items give 11 rows.
        if (media.size() == maxSelectNum) {
            return media.size();
        }
        return media.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot one past the last media item is the add tile.
        if (position == media.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setItemLongClickListener(OnItemClickListener2 listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addMedia(List<LocalMedia> localMedias) {
        // Appends to the shared list in place.
        media.addAll(localMedias);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new MediaViewHolder(view);
    }

    /**
     * Empty marker type. The add tile casts it to ImageAdapterConfig to read owner, mediaType,
     * maxSelectNum and showCamera.
     */
    public interface SelectionHost {

    }

    public void setHost(SelectionHost selectionHost) {
        this.host = selectionHost;
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, final int position) {
        // 最后一个图片且没有达到最大图片数量
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.ic_add_image);
            holder.imageView.setOnClickListener(v -> {
                // The host must be an ImageAdapterConfig, or the click throws ClassCastException.
                ImageAdapterConfig selectionHost = (ImageAdapterConfig) host;
                PictureSelector pictureSelector = PictureSelector.create(selectionHost.owner);
                PictureSelectionModel selectionModel = null;
                // Maps the host's media type by ordinal: 1 opens an images-only gallery and 2 a
                // video-only gallery, while 0 or any other ordinal falls to the default and opens
                // all media.
                switch (selectionHost.mediaType.ordinal()) {
                    default:
                        PictureMimeType.ofAll();
                        selectionModel = pictureSelector.openGallery(0);
                        break;
                    case 1:
                        PictureMimeType.ofImage();
                        selectionModel = pictureSelector.openGallery(1);
                        break;
                    case 2:
                        PictureMimeType.ofVideo();
                        selectionModel = pictureSelector.openGallery(2);
                        break;
                }

                // The caller that owns the selector must handle result code 188 to receive the
                // picks. GIFs are excluded, compression is on, and the camera entry depends on the
                // host's showCamera.
                selectionModel.theme(R.style.picture_Sina_style)
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .maxSelectNum(selectionHost.maxSelectNum)
                        .isCamera(selectionHost.showCamera)
                        .isGif(false)     // 过滤GIF格式
                        .compress(true)   // 图片压缩
                        .forResult(188);
            });
            // Holders are recycled, so each branch sets the delete icon's visibility explicitly:
            // hidden here, shown for media.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // The position is read at click time, because earlier removals shift rows after
                // this holder was bound.
                int index = holder.getAdapterPosition();
                // Ignores clicks while the holder is detached or pending layout (NO_POSITION), or
                // when the index is past the end of the list.
                if (index == RecyclerView.NO_POSITION || media.size() <= index) {
                    return;
                }
                media.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows from index onward so their tiles and positions reflect the
                // shortened list.
                notifyItemRangeChanged(index, media.size());
            });
            LocalMedia image = media.get(position);
            // Entries that are null or have an empty path are left without a thumbnail, badge or
            // click listeners.
            if (image != null && !TextUtils.isEmpty(image.getPath())) {
                String mimeType = image.getMimeType();
                int chooseModel = image.getChooseModel();
                String path = "";
                // Chooses the displayed file. A cut-only image uses the cut path, any compressed
                // image (cut or not) uses the compressed path, and everything else uses the
                // original path. For example, cut and compressed gives getCompressPath().
                if (image.isCut() && !image.isCompressed()) {
                    // 裁剪过
                    path = image.getCutPath();
                } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = image.getCompressPath();
                } else {
                    // 原图
                    path = image.getPath();
                }
                String imgInfo = "原图地址::" + image.getPath();
                if (image.isCut()) {
                    String cutPathInfo = "裁剪地址::" + image.getCutPath();
                }
                if (image.isCompressed()) {
                    String compressInfo = "压缩地址::" + image.getCompressPath();
                    String fileSize = "压缩后文件大小::" + (new File(image.getCompressPath()).length() / 1024) + "k";
                }
                if (!TextUtils.isEmpty(image.getAndroidQToPath())) {
                    String androidQ = "Android Q特有地址::" + image.getAndroidQToPath();
                }

                if (image.isOriginal()) {
                    String original = "开启原图功能后地址::" + image.getOriginalPath();
                }

                long duration = image.getDuration();
                // The duration badge shows for video MIME types; audio picks also force it visible
                // and swap in the audio icon.
                holder.durationView.setVisibility(PictureMimeType.eqVideo(mimeType) ? View.VISIBLE : View.GONE);
                if (PictureMimeType.ofAudio() == chooseModel) {
                    holder.durationView.setVisibility(View.VISIBLE);
                    holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
                } else {
                    holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
                }
                // The duration is formatted even when the badge is hidden.
                holder.durationView.setText(DateUtils.formatDurationTime(duration));
                if (PictureMimeType.ofAudio() == chooseModel) {
                    holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
                } else {
                    Context context=holder.itemView.getContext();
                    Glide.with(context).load(path.startsWith("content://") && !image.isCut() && !image.isCompressed()
                            ? Uri.parse(path) : path).centerCrop().placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
                }

                if (onItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        // Reports the holder's current adapter position at click time, not the
                        // position captured at bind time.
                        int position1 = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(position1, v);
                    });
                }
                if (onItemLongClickListener != null) {
                    holder.itemView.setOnLongClickListener(v -> {
                        int index = holder.getAdapterPosition();
                        onItemLongClickListener.onItemClick(holder, index, v);
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    });
                }
            }
        }
    }

    /**
     * Looks up the thumbnail, delete icon and duration badge once per inflated view.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, deleteView;
        public TextView durationView;

        public MediaViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
            durationView = view.findViewById(R.id.tv_duration);
        }
    }
}
