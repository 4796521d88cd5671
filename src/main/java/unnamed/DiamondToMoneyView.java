/*
 * Callbacks for the diamonds-to-coins screen, on top of WrapperCallback: the package list and the
 * account info.
 */
package unnamed;

import com.live.jk.net.ComboListResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;

import java.util.List;

/**
 * What the diamonds-to-coins screen shows for its presenter.
 */
public interface DiamondToMoneyView extends WrapperCallback {
    void setCombos(List<ComboListResponse.Combo> entities);

    void showInfo(DiamondToMoneyResponse response);
}
