/*
 * Network callback that clears the block flag on the given mic layout when the request succeeds.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

public class AudioMicBlockObserver2 extends BaseObserver {
    public final AudioMicLayout layout;

    public AudioMicBlockObserver2(AudioMicLayout audioMicLayout) {
        this.layout = audioMicLayout;
    }

    /**
     * Only success is overridden; other outcomes keep the base observer's behavior.
     */
    @Override // com.live.jk.baselibrary.net.observer.BaseObserver
    public void success() {
        this.layout.setBlock(false);
    }
}
