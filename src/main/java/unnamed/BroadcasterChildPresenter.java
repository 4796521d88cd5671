/*
 * Presenter bound to a BroadcasterChildFragment view; it only hands the view to BasePresenter and
 * holds a public EBroadcasterType field, which no code here assigns.
 */
package unnamed;

import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;

public class BroadcasterChildPresenter extends BasePresenter<BroadcasterChildFragment> implements BroadcasterChildContract {

    public EBroadcasterType type;

    public BroadcasterChildPresenter(BroadcasterChildFragment view) {
        super(view);
    }

}
