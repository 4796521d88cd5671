/*
 * When the network call it observes succeeds, sets the given audio mic layout to blocked; no other
 * outcome is handled here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

public class AudioMicBlockObserver extends BaseObserver {
  public final AudioMicLayout layout;

  public AudioMicBlockObserver(AudioMicLayout layout) {
    this.layout = layout;
  }

  @Override
  public void success() {
    layout.setBlock(true);
  }
}
