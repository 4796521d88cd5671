/*
 * Presenter for CloseAllListActivity that, on start, requests the close list for closeType with
 * the total list type and hands the result to a CloseListObserver bound to this presenter.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.ApiFactory;

public class CloseListPresenter2 extends BasePresenter<CloseAllListActivity> implements LifecycleHook
{
    /**
     * Set this before start(), which sends it as the request's first argument.
     */
    public String closeType;

    public CloseListPresenter2(CloseAllListActivity view)
    {
        super(view);
    }

    @Override
    public void start()
    {
        CloseListObserver observer = new CloseListObserver(this);
        ApiFactory.getInstance().getCloseList(closeType, ECloseListType.CLOSE_LIST_TYPE_TOTAL, observer);
    }
}
