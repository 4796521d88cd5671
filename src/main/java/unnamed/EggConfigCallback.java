/*
 * Observer of the request that stores the award setting. Only success is handled here: it triggers
 * a fresh loadEggDetail.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The award setting was saved: the egg detail is read again so the popup holds the new setting.
 */
public class EggConfigCallback extends BaseObserver {
    public final SmashEggPopup popup;

    public EggConfigCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success() {
        popup.loadEggDetail();
    }
}
