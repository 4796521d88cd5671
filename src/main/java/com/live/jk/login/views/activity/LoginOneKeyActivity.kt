/*
 * Screen that gives BaseActivity the activity_login_onekey layout and a LoginOneKeyPresenter built
 * with this activity, adding no other behavior here.
 */
package com.live.jk.login.views.activity

import com.live.hhwjy.R
import com.live.jk.baselibrary.baseUI.BaseActivity
import unnamed.LoginOneKeyPresenter

class LoginOneKeyActivity : BaseActivity<LoginOneKeyPresenter>() {
    override fun setLayoutRes(): Int {
        return R.layout.activity_login_onekey
    }

    override fun initPresenter(): LoginOneKeyPresenter {
        return LoginOneKeyPresenter(this)
    }
}
