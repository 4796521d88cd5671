/*
 * Every call sends userId to ApiFactory, so the screen must set userId before start() triggers the
 * first load. Follow and unfollow replies change the screen's follow button through showAttention.
 * Reports and gifts report back through observers built with this presenter.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

/**
 * Presenter of the personal page of a user or anchor: loads the page, follows / unfollows,
 * reports the user and sends gifts to them. {@link #userId} is the user the page shows.
 */
public class PersonalPresenter extends BasePresenter<PersonalActivity> {

    public String userId;

    public PersonalPresenter(PersonalActivity view) {
        super(view);
    }

    @Override
    public void start() {
        loadPersonalInfo();
    }

    public void loadPersonalInfo() {
        ApiFactory.getInstance().getPersonalData(userId, new PersonalInfoObserver(this));
    }

    public void attention() {
        // No loading indicator is shown here, and only a successful reply changes the button, so a
        // failed call leaves it as it was.
        ApiFactory.getInstance().attention(userId, new BaseObserver() {
            @Override
            public void success() {
                view.showAttention(true);
            }
        });
    }

    public void cancelAttention() {
        ApiFactory.getInstance().cancelAttention(userId, new BaseObserver() {
            @Override
            public void success() {
                view.showAttention(false);
            }
        });
    }

    /**
     * A reason picked from the report list.
     */
    public void selectType(String type, String content) {
        // Sends the same request with the same observer as reportEvent; the two differ only in
        // which part of the screen calls them.
        ApiFactory.getInstance().personalReport(userId, type, content, new ReportObserver(this));
    }

    /**
     * The "other" report, with the reason the user typed.
     */
    public void reportEvent(String type, String content) {
        ApiFactory.getInstance().personalReport(userId, type, content, new ReportObserver(this));
    }

    /**
     * From the gift dialog: a gift from the shop (isFree) or from the backpack, sent to the first
     * (only) recipient, the user of this page.
     */
    public void sendGift(boolean isFree, CheckGiftResponse gift, String num, List<ToUser> toUsers) {
        // toUsers must hold at least one entry or get(0) throws; any entries after the first are
        // not sent.
        String toUserId = toUsers.get(0).getUserId();
        if (isFree) {
            // The fourth argument is null in both calls made from this page.
            ApiFactory.getInstance().sendGift(gift.getId(), num, toUserId, null, new GiftSuccessObserver(this));
        } else {
            ApiFactory.getInstance().sendBagGift(gift.getId(), num, toUserId, null, new GiftSuccessObserver(this));
        }
    }
}
