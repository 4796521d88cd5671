/*
 * Background thread that walks every name in AppBootstrap.emojiFilters in order and loads a bitmap
 * for each one, always passing true as the last argument.
 */
package unnamed;

public final class EmojiPreloadThread extends Thread {

    @Override
    public void run() {
        for (int i = 0; i < AppBootstrap.emojiFilters.length; i++) {
            AppBootstrap.loadEmojiBitmap(AppBootstrap.emojiFilters[i],
                                            ActivityNavigator.newBuilderOf("emoji/")
                                               .append(AppBootstrap.emojiFilters[i])
                                               .append("@2x.png")
                                               .toString(), true);
        }

    }
}
