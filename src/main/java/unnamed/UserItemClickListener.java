/*
 * One listener serves two lists, and the constructor used leaves exactly one of dialog or fragment
 * set. The fragment branch opens PersonalActivity for the tapped search result. The dialog branch
 * edits the gift dialog's rows, keeps the all row in step with the others, and then redraws the
 * whole list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.response.SearchUserResponse;

/**
 * Row taps of a user list. In the gift dialog a tap toggles a recipient (the first, "all" row
 * toggles every recipient); in the user search list it opens the user's personal page.
 */
public class UserItemClickListener implements OnItemClickListener {
    public final GiftDialog dialog;
    public final BroadCastUserFragment fragment;

    public UserItemClickListener(GiftDialog dialog) {
        this.dialog = dialog;
        this.fragment = null;
    }

    public UserItemClickListener(BroadCastUserFragment fragment) {
        this.dialog = null;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (fragment != null) {
            SearchUserResponse user = (SearchUserResponse) adapter.getItem(position);
            fragment.startActivity(new Intent(fragment.getActivity(), PersonalActivity.class)
                    .putExtra("0x001", user.getUser_id()));
            return;
        }
        UserSelectAdapter userAdapter = GiftDialog.getUserAdapter(dialog);
        ToUser tapped = userAdapter.getItem(position);
        // If several rows report isAllItem, the last one found wins. If there is none, allItem
        // stays null and the sync of the all row below is skipped.
        ToUser allItem = null;
        for (ToUser toUser : userAdapter.getData()) {
            if (toUser.isAllItem()) {
                allItem = toUser;
            }
        }
        if (tapped.isAllItem()) {
            // isAll marks that the next tap on the "all" row selects everyone (its icon shows
            // unchecked meanwhile).
            boolean selectAll = tapped.isAll();
            // selectAllUsers gets the value read before the flip, and then isAll is inverted.
            // Successive taps on the all row therefore alternate between the two actions.
            GiftDialog.selectAllUsers(dialog, selectAll);
            tapped.setAll(!selectAll);
        } else {
            tapped.setChecked(!tapped.isChecked());
            if (allItem != null) {
                // everyoneChecked starts true, and any unchecked ordinary row clears it; with only
                // the all row in the list it stays true. Example: three users with two checked
                // give false. The all row then shows unchecked, and isAll becomes true, so its
                // next tap selects everyone.
                boolean everyoneChecked = true;
                for (ToUser toUser : userAdapter.getData()) {
                    if (!toUser.isAllItem() && !toUser.isChecked()) {
                        everyoneChecked = false;
                    }
                }
                allItem.setChecked(everyoneChecked);
                allItem.setAll(!everyoneChecked);
            }
        }
        userAdapter.notifyDataSetChanged();
    }
}
