package unnamed;

import com.live.jk.home.views.activity.ContributionActivity;

/**
 * Binds ContributionActivity as the view and adds no behaviour of its own.
 */
public class ContributionPresenter extends BasePresenter<ContributionActivity> implements ContributionContract {
    public ContributionPresenter(ContributionActivity view) {
        super(view);
    }
}
