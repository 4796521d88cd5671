/*
 * Observer of the egg-detail request made for the smash-egg popup. The parsed EggHomeBean goes
 * straight to setEggHomeBean, and this class handles only success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Egg detail for the popup: hammer count, price per hammer and the award setting.
 */
public class EggDetailCallback extends BaseEntityObserver<EggHomeBean> {
    public final SmashEggPopup popup;

    public EggDetailCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(EggHomeBean data) {
        popup.setEggHomeBean(data);
    }
}
