/*
 * Presenter for one contacts tab fragment. The two toggle methods send an unfollow or a follow
 * request for the row's user. Only when the request succeeds do they let the fragment redraw that
 * row at the given position. contactType is held here for the fragment's own list requests.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;

/**
 * Presenter of one contacts page (friends, following or fans). The page asks for the lists itself
 * with {@link #contactType} and {@code page}; the follow icon of a row goes through here.
 */
public class ContactChildPresenter extends BasePresenter<ContactChildFragment> {

    public EContactType contactType;

    public ContactChildPresenter(ContactChildFragment view) {
        super(view);
    }

    /**
     * Unfollows a friend or a followed user; the row then shows the new relation.
     */
    public void toggleFriendStatus(final ContactResponse contact, final int position) {
        // The contact and position travel with the request, so the reply updates the row it was
        // sent for.
        ApiFactory.getInstance().cancelAttention(contact.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                // Nothing runs on failure, so the row keeps its old follow state.
                view.toggleFriendStatus(contact, position);
            }
        });
    }

    /**
     * Follows a fan or a user with no relation; the row then shows the new relation.
     */
    public void toggleAttentionStatus(final ContactResponse contact, final int position) {
        // This is the same pattern as toggleFriendStatus, but it follows the user instead of
        // unfollowing.
        ApiFactory.getInstance().attention(contact.getUser_id(), new BaseObserver() {
            @Override
            public void success() {
                view.toggleAttentionStatus(contact, position);
            }
        });
    }
}
