/*
 * Builds a dialog anchored to the bottom of the invite screen: a horizontal paged list of posters
 * loaded from their local files, and a row of share buttons. Every image share asks
 * currentPoster() for the file of the snapped poster and closes the dialog only when that file
 * exists. The link button copies shareUrl instead. layoutManager is created in onCreate, so
 * currentPoster() only works once the dialog has been shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.hhwjy.R;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;

import java.util.List;

/**
 * Bottom sheet of the invite screen: the invite posters side by side, and the targets to share
 * the one in view to (WeChat moments, WeChat friend, QQ, Weibo), or the invite link to copy. The
 * Weibo result comes back to the invite screen.
 */
public class ShareDialog extends Dialog {
    public final InviteActivity activity;
    /**
     * This is the same list object given to PosterAdapter, so adapter positions map directly to
     * indexes here; currentPoster() relies on that.
     */
    public final List<ShareFileEntity> shareFiles;
    public final String shareUrl;
    /**
     * Set in onCreate; null until the dialog is first shown.
     */
    public RecyclerView posterList;
    public LinearLayoutManager layoutManager;

    public ShareDialog(InviteActivity activity, List<ShareFileEntity> shareFiles, String shareUrl) {
        super(activity);
        this.activity = activity;
        this.shareFiles = shareFiles;
        this.shareUrl = shareUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_invite_share_dialog);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height, so the sheet spans the bottom edge of the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        posterList = findViewById(R.id.rv_share_poster);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        posterList.setLayoutManager(layoutManager);
        posterList.setAdapter(new PosterAdapter(shareFiles));
        // One poster per swipe, so the poster in view is the one shared.
        new PagerSnapHelper().attachToRecyclerView(posterList);

        // The dialog is dismissed only once a path is found; otherwise it stays open behind the
        // toast so the user can try again.
        findViewById(R.id.ll0_share).setOnClickListener(v -> {
            String path = currentPoster();
            if (path != null) {
                WeChatManager.getInstance().sharePic(path, false);
                dismiss();
            }
        });
        findViewById(R.id.ll1_share).setOnClickListener(v -> {
            String path = currentPoster();
            if (path != null) {
                // The two WeChat buttons differ only in the boolean passed to sharePic.
                WeChatManager.getInstance().sharePic(path, true);
                dismiss();
            }
        });
        findViewById(R.id.ll2_share).setOnClickListener(v -> {
            String path = currentPoster();
            if (path != null) {
                QQManager.getInstance().shareImgQQ(activity, path);
                dismiss();
            }
        });
        findViewById(R.id.ll3_share).setOnClickListener(v -> {
            String path = currentPoster();
            if (path != null) {
                WeiboManager.getInstance().sharePic(activity, path, activity);
                dismiss();
            }
        });
        findViewById(R.id.ll4_share).setOnClickListener(v -> {
            // Copies shareUrl as plain text labelled "invite"; this button works even when no
            // poster file exists.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", shareUrl));
            ToastUtil.show("邀请链接已复制");
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Local file of the poster in view, or null (with a toast) when there is none or it was not
     * made.
     */
    public String currentPoster() {
        // Prefers the poster that is fully in view. Right after a swipe, while the list is still
        // settling, none may be fully visible, so the first partly visible poster is used instead.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        // An empty list gives NO_POSITION. A position past the end of shareFiles gets the same
        // toast.
        if (position == RecyclerView.NO_POSITION || position >= shareFiles.size()) {
            ToastUtil.show("分享信息未生成，请稍后重试");
            return null;
        }
        String path = shareFiles.get(position).getLocalPath();
        // A poster whose file has not been written yet counts as not made and shows the same
        // toast.
        if (!FileUtils.isFileExists(path)) {
            ToastUtil.show("分享信息未生成，请稍后重试");
            return null;
        }
        return path;
    }

    /**
     * Shows each poster from its local file.
     */
    public static class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {
        public final List<ShareFileEntity> files;

        public PosterAdapter(List<ShareFileEntity> files) {
            this.files = files;
        }

        @Override
        public PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Posters are 1080x1920; each is shown a third of the screen wide, in that ratio.
            int width = parent.getResources().getDisplayMetrics().widthPixels / 3;
            int height = width * 16 / 9;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, height);
            // 8dp on each side, so two neighbouring posters are 16dp apart.
            params.leftMargin = params.rightMargin = DensityUtil.dp2px(8.0F);
            image.setLayoutParams(params);
            // FIT_CENTER keeps the whole poster visible if the file's ratio differs from the 9:16
            // box.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new PosterHolder(image);
        }

        @Override
        public void onBindViewHolder(PosterHolder holder, int position) {
            // Binds from the same local path that the share buttons read, so the poster shown is
            // the file that gets sent.
            Glide.with(holder.image.getContext()).load(files.get(position).getLocalPath()).into(holder.image);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public static class PosterHolder extends RecyclerView.ViewHolder {
            public final ImageView image;

            public PosterHolder(ImageView image) {
                super(image);
                this.image = image;
            }
        }
    }
}
