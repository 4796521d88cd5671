/*
 * Binds each user found by the search to a layout_item_search row. The sex icon and the follow
 * block are chosen from enums decoded from the item's gender and status values. The avatar and the
 * texts are filled directly.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.manager.user.EContactType;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Search result row: avatar, nickname, sex, level and the follow state. Exactly one of the three
 * follow views is shown: mutual friends, followed, or not followed (fans count as not followed).
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    public SearchUserAdapter(List<SearchUserResponse> data) {
        // The row layout is fixed here, so callers pass only the data.
        super(R.layout.layout_item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserResponse item) {
        ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_item_search), item.getUser_avatar());
        // The user's level is written into the view with the age id.
        helper.setText(R.id.tv_name_search, item.getUser_nickname())
                .setText(R.id.tv_age_search, item.getLevel());

        // Every branch sets the icon's visibility explicitly, so a recycled row never keeps the
        // previous user's icon. Genders other than male or female hide it.
        EUserSexType sexType = EUserSexType.getUserSex(item.getUser_gender());
        if (sexType == EUserSexType.USER_SEX_MALE) {
            helper.setImageResource(R.id.iv_sex_search, R.drawable.sex_man);
            helper.setGone(R.id.iv_sex_search, false);
        } else if (sexType == EUserSexType.USER_SEX_FEMALE) {
            helper.setImageResource(R.id.iv_sex_search, R.drawable.sex_woman);
            helper.setGone(R.id.iv_sex_search, false);
        } else {
            helper.setGone(R.id.iv_sex_search, true);
        }

        EContactType contactType = EContactType.getContactType(item.getStatus());
        // Each flag hides its view unless its own status matches. So for CONTACT_FRIEND_TYPE only
        // ll_friend_search is visible, for CONTACT_ATTENTION_TYPE only ll_attention_search, and
        // for any other status only ll_no_attention_search.
        helper.setGone(R.id.ll_friend_search, contactType != EContactType.CONTACT_FRIEND_TYPE)
                .setGone(R.id.ll_attention_search, contactType != EContactType.CONTACT_ATTENTION_TYPE)
                .setGone(R.id.ll_no_attention_search, contactType == EContactType.CONTACT_FRIEND_TYPE
                        || contactType == EContactType.CONTACT_ATTENTION_TYPE);
    }
}
