/*
 * Wraps Glide loads for urls, resources and circle-cropped avatars, and adds shared helpers:
 * visibility changes, dp conversion, EventBus posting, two time throttles, time formatting, share
 * file paths and PictureSelector gallery setup. Many methods are aliases that forward to one
 * implementation, so any change belongs in that implementation. The two throttles keep their last
 * accepted time in static fields shared by every caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.hhwjy.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The app's image loading (Glide) and the small view, event, format and media-picker helpers the
 * adapters and screens share.
 */
public class ImageLoader {

    /**
     * Set by App before anything else runs; AppBootstrap reads it when its class loads.
     */
    public static Context applicationContext;

    /**
     * Minimum gap between two accepted clicks on a send button, in ms.
     */
    public static final long CLICK_INTERVAL = 500;

    /**
     * Minimum gap between two list reloads triggered by switching tabs, in ms.
     */
    public static final long REFRESH_INTERVAL = 500;

    /**
     * The last accepted click time from elapsedRealtime, in ms; 0 means no click yet. One value
     * serves every caller of canClick, so a click accepted on one button holds back all others for
     * CLICK_INTERVAL.
     */
    public static long lastClickTime;
    /**
     * Works like lastClickTime, but for shouldRefresh.
     */
    public static long lastRefreshTime;

    // ---- images --------------------------------------------------------------------------

    public static void load(Context context, ImageView imageView, String url) {
        // Given a Context, Glide ties the request to that activity's lifecycle when the context is
        // an activity, and to the app otherwise.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        // Given the view, Glide uses the lifecycle of the fragment or activity holding it, so the
        // load stops when that goes away.
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * loadImage, showImage, displayImage, display and loadUrl below all forward to one of the two
     * load methods above and add nothing.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void showImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void displayImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void displayImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void display(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadUrl(ImageView imageView, String url) {
        load(imageView, url);
    }

    /**
     * Avatars are cropped to a circle.
     */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        // The crop is applied to the decoded bitmap, so any source shape shows as a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadHostAvatar(ImageView imageView, String url) {
        // The same crop, bound to the view's own lifecycle.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * A freshly uploaded avatar keeps its url, so the cache is skipped to show the new picture.
     */
    public static void loadUploadedAvatar(Context context, ImageView imageView, String url) {
        // Both the memory and the disk cache are bypassed, so the picture is fetched again on
        // every call.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * The rounding comes from the view itself (RoundedImageView), so the bitmap is not cropped.
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        // Because the resource goes through Glide, it replaces any load still pending for the
        // view, which setImageResource on the view alone would not do.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * loadDrawable and setImageResource forward here unchanged.
     */
    public static void loadDrawable(Context context, ImageView imageView, int resId) {
        loadResource(context, imageView, resId);
    }

    public static void setImageResource(Context context, ImageView imageView, int resId) {
        loadResource(context, imageView, resId);
    }

    /**
     * Cancels a pending load into the view and empties it, so a late earlier request cannot land
     * after the next one.
     */
    public static void clear(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }

    // ---- views ---------------------------------------------------------------------------

    public static void showViews(View... views) {
        // The views and the VISIBLE flag are handed to DisplayHelper; show, showOnly, setupViews
        // and prepareView below all end up here.
        DisplayHelper.setVisibility(View.VISIBLE, views);
    }

    public static void hideViews(View... views) {
        // GONE also frees the views' space, unlike setViewsInvisible; hide forwards here.
        DisplayHelper.setVisibility(View.GONE, views);
    }

    /**
     * Hidden but still taking their space.
     */
    public static void setViewsInvisible(View... views) {
        DisplayHelper.setVisibility(View.INVISIBLE, views);
    }

    public static void show(View... views) {
        showViews(views);
    }

    public static void hide(View... views) {
        hideViews(views);
    }

    /**
     * Makes the given views visible; views not passed keep their state.
     */
    public static void showOnly(View... views) {
        showViews(views);
    }

    public static void setupViews(View... views) {
        showViews(views);
    }

    public static void prepareView(View view) {
        showViews(view);
    }

    // ---- sizes ---------------------------------------------------------------------------

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, and plus 0.5 that gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The screen width in dp, as the room screens size their notice popup from it through dp2px.
     */
    public static int getScreenWidth(Context context) {
        // The value follows the current configuration, so it changes with rotation.
        return context.getResources().getConfiguration().screenWidthDp;
    }

    // ---- events --------------------------------------------------------------------------

    public static void post(EventMessage message) {
        // Delivered to the subscribers registered on the default EventBus; postEvent below
        // forwards here.
        EventBus.getDefault().post(message);
    }

    public static void postEvent(EventMessage message) {
        post(message);
    }

    // ---- click and refresh throttles -----------------------------------------------------

    /**
     * False for a click that comes less than CLICK_INTERVAL after the last accepted one.
     */
    public static boolean canClick() {
        // elapsedRealtime does not jump when the wall clock is changed, so the measured gap stays
        // correct.
        long now = SystemClock.elapsedRealtime();
        // The first click always passes. With one accepted at 1000 ms, a click at 1300 is refused
        // and a click at 1500 passes.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        // Only accepted clicks move the mark, so refused taps do not extend the wait: with taps
        // every 300 ms, the ones at 0, 600 and 1200 pass.
        lastClickTime = now;
        return true;
    }

    /**
     * False for a reload asked for less than REFRESH_INTERVAL after the last accepted one.
     */
    public static boolean shouldRefresh() {
        long now = SystemClock.elapsedRealtime();
        // Works like canClick but keeps its own mark, so clicks and reloads do not hold each other
        // back.
        if (lastRefreshTime != 0 && now - lastRefreshTime < REFRESH_INTERVAL) {
            return false;
        }
        lastRefreshTime = now;
        return true;
    }

    // ---- formatting ----------------------------------------------------------------------

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatDuration(long seconds) {
        // 3725 s gives h 1, m 2 and s 5, so "01:02:05"; 125 s gives "02:05".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatCallDuration(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * Server times come in seconds; a value too large for seconds is taken as milliseconds.
     */
    public static long toMillis(long time) {
        // Values below 10^11 are taken as seconds and multiplied by 1000, so 90 becomes 90000;
        // larger values are returned unchanged.
        return time < 100000000000L ? time * 1000 : time;
    }

    /**
     * A message date: "HH:mm" today, "MM-dd" earlier this year, "yyyy-MM-dd" before that.
     */
    public static String formatDate(long time) {
        Date date = new Date(toMillis(time));
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The year is compared first, so the same day of the year in another year is not taken as
        // today.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        // A new formatter per call means no formatting state is shared between threads; it uses
        // the device locale and the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Full date and time of a record, "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long time) {
        // The time also goes through toMillis, so both seconds and milliseconds work.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(toMillis(time)));
    }

    // ---- share files ---------------------------------------------------------------------

    public static String toLocalPath(String url) {
        return DisplayHelper.toLocalPath(url);
    }

    /**
     * Path to write the share image of this background url to; its folder is created first.
     * Null when the folder cannot be created.
     */
    public static String getSaveFilePath(String url) {
        File file = new File(DisplayHelper.toLocalPath(url));
        File dir = file.getParentFile();
        // An existing folder skips mkdirs, which would return false for a folder that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return file.getPath();
    }

    // ---- media picker --------------------------------------------------------------------

    /**
     * Opens the gallery for up to maxNum items of the mime type (PictureMimeType.ofImage() etc.);
     * the result comes back to the activity's onActivityResult under requestCode.
     */
    public static void selectPicture(Activity activity, int mimeType, int maxNum, boolean isCamera, int requestCode) {
        // A maxNum above 1 selects multiple mode, so 1 gives single selection; GIFs are left out
        // and compression is on, so picked items also carry a compressed copy.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .theme(R.style.picture_Sina_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(isCamera)
                .isGif(false)
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * Alias of the request-code selectPicture above.
     */
    public static void openGallery(Activity activity, int mimeType, int maxNum, boolean isCamera, int requestCode) {
        selectPicture(activity, mimeType, maxNum, isCamera, requestCode);
    }

    /**
     * Opens the gallery (camera button shown) for up to maxNum items of the mime type; the picked
     * items go to the listener.
     */
    public static void selectPicture(Activity activity, int mimeType, int maxNum, OnResultCallbackListener listener) {
        // Only the way the result comes back differs from the request-code overload: no
        // onActivityResult is involved here.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .theme(R.style.picture_Sina_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isGif(false)
                .compress(true)
                .forResult(listener);
    }

    /**
     * pickMedia and selectMedia both forward to the listener overload.
     */
    public static void pickMedia(Activity activity, int mimeType, int maxNum, OnResultCallbackListener listener) {
        selectPicture(activity, mimeType, maxNum, listener);
    }

    public static void selectMedia(Activity activity, int mimeType, int maxNum, OnResultCallbackListener listener) {
        selectPicture(activity, mimeType, maxNum, listener);
    }
}
