/*
 * Holds the combos as ComboBean.ComboListBean items from the widget entity package; the list is
 * null when the key is absent.
 */
package com.live.jk.net.response;

import com.live.jk.widget.entity.ComboBean;
import java.util.List;

/**
 * live_user/user_status: first-charge combos offered to this user.
 */
public class UserStatusResponse {

    public List<ComboBean.ComboListBean> combo;

    public List<ComboBean.ComboListBean> getCombo() {
        return combo;
    }
}
