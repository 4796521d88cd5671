/*
 * Loads emoji images from assets into a bitmap cache keyed by bracketed tag text, and draws those
 * tags as inline images in text views. The static block reads the emoji_filter array through
 * ImageLoader.applicationContext, so that context must be set before this class is first touched.
 * setEmojiText only finds tags already in emojiCache, so loading has to happen first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.widget.EditText;
import android.widget.TextView;

import com.live.hhwjy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppBootstrap {

    public static final int emojiSize = ViewUtils.dpToPx(32.0F);

    public static ArrayList<EmojiEntry> emojiList = new ArrayList<EmojiEntry>();

    /**
     * LruCache counts each entry as size one by default, so this holds up to 1024 bitmaps and
     * evicts the least recently used beyond that.
     */
    public static LruCache<String, Bitmap> emojiCache = new LruCache<String, Bitmap>(1024);

    public static Context context = ImageLoader.applicationContext;
    public static String[] emojiFilters;

    static {
        emojiFilters = context.getResources().getStringArray(R.array.emoji_filter);
        new ArrayList<EmojiEntry>();
    }

    public static void startLoading() {
        new EmojiPreloadThread().start();
    }

    /**
     * Returns null if any step throws. If decoding yields no bitmap, it returns an empty entry and
     * caches nothing. Only a successful decode with preload true is appended to emojiList.
     */
    public static EmojiEntry loadEmojiBitmap(String filter, String fileName, boolean preload) {
        EmojiEntry ent = null;
        InputStream is = null;

        try {
            ent = new EmojiEntry();
            Bitmap bitmap = null;

            Resources r = context.getResources();
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Declaring the asset as 480 dpi makes the decoder scale it to the screen density: a
            // 96-pixel image comes out 48 pixels wide on a 240 dpi screen.
            opts.inDensity = 480;
            opts.inScreenDensity = r.getDisplayMetrics().densityDpi;
            opts.inTargetDensity = r.getDisplayMetrics().densityDpi;

            context.getAssets().list("");

            is = context.getAssets().open(fileName);

            Rect bound = new Rect(0, 0, emojiSize, emojiSize);
            bitmap = BitmapFactory.decodeStream(is, bound, opts);

            if (bitmap != null) {
                emojiCache.put(filter, bitmap);
                ent.setBitmap(bitmap);
                ent.key = filter;
                if (preload) {
                    emojiList.add(ent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            ent = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ent;

    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at density
     * 1.5 gives 4.5 + 0.5 = 5 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static void setEmojiText(TextView view, String content, boolean emojiOnly) {
        SpannableStringBuilder text = new SpannableStringBuilder(content);

        // The lazy match stops at the first ']' and allows no whitespace, so "[a][b]" yields two
        // tags and "[a b]" yields none. The whole match, brackets included, is the cache key.
        final Pattern tagMatcher = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = tagMatcher.matcher(content);
        boolean hasEmoji = false;
        while (matcher.find()) {
            String group = matcher.group();
            Bitmap bitmap = emojiCache.get(group);
            if (bitmap != null) {
                hasEmoji = true;
                ImageSpan span = new ImageSpan(context, bitmap);
                text.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // With emojiOnly set and no cached tag found, the view keeps its current text.
        if ((hasEmoji == false) && emojiOnly) {
            return;
        }
        // The new content may be shorter, so the old caret index is clamped to its length.
        int sel = view.getSelectionStart();
        view.setText(text);
        if (view instanceof EditText) {
            ((EditText) view).setSelection(Math.min(sel, text.length()));
        }

    }

}
