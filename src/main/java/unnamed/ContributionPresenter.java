package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.home.entity.ContributeBean;

import java.util.List;

/**
 * Presenter of the contribution ranking: the activity only holds the tabs, each tab
 * (ContributionChildFragment) loads its ranking through loadContributions.
 */
public class ContributionPresenter extends BasePresenter<ContributionView> implements ContributionContract {
    public ContributionPresenter(ContributionView view) {
        super(view);
    }

    /**
     * The ranking period goes to the server as the constant's last word in lower case (DAY ->
     * "day").
     */
    @Override
    public void loadContributions(String roomId, ECloseListType type) {
        String typeKey = type.name().substring("CLOSE_LIST_TYPE_".length()).toLowerCase();
        ApiFactory.getInstance().getContribute(roomId, typeKey, new BaseListObserver<ContributeBean>() {
            @Override
            public void success(List<ContributeBean> data) {
                if (view instanceof ContributionChildFragment) {
                    ((ContributionChildFragment) view).updateContributions(data);
                }
            }
        });
    }
}
