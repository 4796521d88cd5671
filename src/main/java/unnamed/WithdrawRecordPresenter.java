/*
 * Presenter for the withdraw record screen. start requests page 1, and the screen asks for later
 * pages through loadWithdrawRecords. Each request gets its own WithdrawRecordObserver tied to this
 * presenter.
 */
package unnamed;

import com.live.jk.mine.views.activity.WithdrawRecordActivity;
import com.live.jk.net.ApiFactory;

/**
 * Loads the user's withdraw records page by page; WithdrawRecordObserver hands each page to the
 * screen.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordActivity> {

    public WithdrawRecordPresenter(WithdrawRecordActivity view) {
        super(view);
    }

    /**
     * The screen only loads on refresh and load-more, so the first page is loaded here.
     */
    @Override
    public void start() {
        loadWithdrawRecords(1);
    }

    /**
     * Pages are numbered from 1. The page goes to getWithdraw unchanged, with no bounds check
     * here.
     */
    public void loadWithdrawRecords(int page) {
        ApiFactory.getInstance().getWithdraw(page, new WithdrawRecordObserver(this));
    }
}
