/*
 * Static helpers with no shared state; each call reads what it needs from the given context or
 * App.appContext.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.live.jk.App;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * View, image, event and file-path helpers used by the room screens and the invite share files.
 */
public class DisplayHelper {

    public static int dp2px(Context context, float dp) {
        // Uses the context's density, unlike DensityUtil.dp2px, which reads the system metrics.
        // Adding 0.5 and truncating rounds positive values to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void load(Context context, ImageView imageView, String url) {
        // Glide ties the request to the context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void post(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    public static void show(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void hide(View... views) {
        // Uses GONE rather than INVISIBLE, so hidden views also give up their layout space.
        setVisibility(View.GONE, views);
    }

    public static void showViews(View... views) {
        show(views);
    }

    public static void hideViews(View... views) {
        hide(views);
    }

    /**
     * Null entries are skipped.
     */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Local file for a downloaded or generated image: the folder is {@code dirName} under the
     * app's files, and the name is the MD5 of the url, so the same url always maps to the same
     * file.
     */
    public static String buildFilePath(String url, String dirName) {
        // External files storage may be unavailable (null), in which case the internal files
        // folder is used instead.
        File dir = App.appContext.getExternalFilesDir(dirName);
        if (dir == null) {
            dir = new File(App.appContext.getFilesDir(), dirName);
        }
        // The name always ends in .jpg, whatever the url's format.
        return new File(dir, md5(url) + ".jpg").getPath();
    }

    /**
     * Where the invite share image made from this background url is kept.
     */
    public static String toLocalPath(String url) {
        return buildFilePath(url, "share");
    }

    public static String md5(String text) {
        try {
            // String.valueOf turns a null text into "null", so null is hashed rather than failing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // The digest is read as a positive number and zero-padded to 32 hex digits, since
            // BigInteger drops leading zeros.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // This fallback gives a shorter hex of String.hashCode, so file names then differ in
            // form from MD5 ones.
            return Integer.toHexString(String.valueOf(text).hashCode());
        }
    }
}
