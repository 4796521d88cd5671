/*
 * Run on a worker thread, it blocks in LocalMediaCompress.startCompress with the given config and
 * then hands the result, even a failed one, to VideoCertPresenter.onCompressed.
 */
package unnamed;

import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

/**
 * Compresses the recorded certification video off the main thread (the compression blocks), then
 * hands the result to the presenter on the main thread.
 */
public class VideoCompressTask implements Runnable {
    public final VideoCertPresenter presenter;
    public final LocalMediaConfig config;

    public VideoCompressTask(VideoCertPresenter presenter, LocalMediaConfig config) {
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public void run() {
        OnlyCompressOverBean result = new LocalMediaCompress(config).startCompress();
        // runOnUiThread queues the lambda on the activity's UI thread. It runs the lambda at once
        // if run itself was already called on that thread.
        presenter.view.runOnUiThread(() -> presenter.onCompressed(result));
    }
}
