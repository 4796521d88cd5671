/*
 * Takes the server's list of share background URLs and queues a Glide download of each one using
 * the application context, so the downloads are not tied to any screen's lifecycle.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.live.jk.App;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.GetShareBackgroundResponse;

/**
 * Fetches the share poster backgrounds into the image disk cache when the main screen starts, so
 * the invite screen can build its posters without waiting for the downloads.
 */
public class ShareBackgroundObserver extends BaseEntityObserver<GetShareBackgroundResponse> {

    @Override
    public void success(GetShareBackgroundResponse response) {
        // A missing response or list is ignored, and an empty list queues nothing.
        if (response == null || response.getBackground() == null) {
            return;
        }
        for (String url : response.getBackground()) {
            // submit() starts the download without blocking, and the returned future is dropped,
            // so nothing waits on it.
            Glide.with(App.appContext).downloadOnly().load(url).submit();
        }
    }
}
