/*
 * Lists searched users, each with an avatar, name, level, sex icon and a check icon. Whether a row
 * counts as selected is worked out on each bind by matching its user id against mSelectorData. The
 * result is written back to the item with setSelector. The type field picks the icon pair: block
 * icons when it is 1, admin check icons for any other value.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AddAdminUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {
    public int type;
    /**
     * This is the list of users that count as selected. It may be null, which isContains treats
     * the same as an empty list.
     */
    public List<SearchUserResponse> mSelectorData;


    /**
     * Walks the whole selection list and compares user ids with equals, returning true on the
     * first match. A null or empty list always gives false. Each bind does one full scan.
     */
    private boolean isContains(SearchUserResponse data){
        if(mSelectorData != null && mSelectorData.size() >0){
            for (SearchUserResponse userData: mSelectorData){
                if(data.getUser_id().equals(userData.getUser_id())){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Keeps the given list reference as the selection and rebinds every row, so all check icons
     * are worked out again.
     */
    public void setContains(List<SearchUserResponse> data){
        this.mSelectorData = data;
        notifyDataSetChanged();
    }

    public AddAdminUserAdapter( List<SearchUserResponse> data,  int type, List<SearchUserResponse> selectorData) {
        super(R.layout.layout_item_add_admin, data);
        this.type = type;
        this.mSelectorData = selectorData;
    }

    /**
     * Only the field changes and no refresh is triggered. The new icon set shows up the next time
     * rows are bound.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUserResponse item) {
        if (item == null) {
            return;
        }
        ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_avatar_item_search), item.getUser_avatar());
        // The user's level is written into the view whose id refers to age.
        helper.setText(R.id.tv_name_search, item.getUser_nickname())
                .setText(R.id.tv_age_search, item.getLevel());

        EUserSexType sexType = EUserSexType.getUserSex(item.getUser_gender());
        ImageView sexIv = helper.getView(R.id.iv_sex_search);
        ImageView checkIv = helper.getView(R.id.tv_opt_name);
        if (sexType == EUserSexType.USER_SEX_MALE) {
            ImageLoader.loadResource(getContext(), sexIv, R.drawable.sex_man);
        } else if (sexType == EUserSexType.USER_SEX_FEMALE) {
            ImageLoader.loadResource(getContext(), sexIv, R.drawable.sex_woman);
        } else {
            // A sex value that is neither male nor female leaves the sex view to showViews and
            // loads no icon.
            ImageLoader.showViews(sexIv);
        }

        boolean isSelect = isContains(item);

        // Type 1 uses the blocked / not-blocked icons. Any other type uses the admin checked /
        // unchecked icons. In both branches the item's selector flag is set to match the lookup.
        if(type == 1){
            if(isSelect == true){
                item.setSelector(true);
                checkIv.setImageResource(R.drawable.ic_blacked);
            }else{
                item.setSelector(false);
                checkIv.setImageResource(R.drawable.ic_no_black);
            }
        }else {
            if(isSelect == true){
                item.setSelector(true);
                checkIv.setImageResource(R.drawable.ic_admin_checked);
            }else{
                item.setSelector(false);
                checkIv.setImageResource(R.drawable.ic_admin_uncheck);
            }
        }
    }

}
