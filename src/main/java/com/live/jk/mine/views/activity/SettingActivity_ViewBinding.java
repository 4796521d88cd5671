/*
 * Wires nine clickable views of SettingActivity's layout to listener objects, each built with this
 * binding and the activity, and keeps each view so unbind can detach its listener. It assigns no
 * activity fields; the status label and anchor row are found by findViewById in the activity's
 * init. unbind runs once and throws on any further call.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.SettingAccountListener;
import unnamed.SettingBackListener;
import unnamed.SettingBlacklistListener;
import unnamed.SettingClearListener;
import unnamed.SettingExitListener;
import unnamed.SettingIdentityListener;
import unnamed.SettingPrivacyListener;
import unnamed.SettingRegisterListener;
import unnamed.SettingUpdateListener;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; its null state is what marks the binding as already released.
     */
    public SettingActivity target;

    public View backView;
    public View identityView;
    public View clearView;
    public View updateView;
    public View blacklistView;
    public View accountView;
    public View privacyView;
    public View registerView;
    public View exitView;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // One reused local; each lookup is stored in its own field before the next one overwrites
        // it.
        View view;
        // findRequiredView throws when the id is absent from the layout, naming the method in the
        // quoted text, so all nine ids must exist.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new SettingBackListener(this, target));
        // The update row is bound like the rest and must exist in the layout.
        view = Utils.findRequiredView(source, R.id.rl_update_setting, "method 'checkUpdate'");
        updateView = view;
        view.setOnClickListener(new SettingUpdateListener(this, target));
        view = Utils.findRequiredView(source, R.id.lin_identity, "method 'toIdentity'");
        identityView = view;
        view.setOnClickListener(new SettingIdentityListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_clear_setting, "method 'clear'");
        clearView = view;
        view.setOnClickListener(new SettingClearListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_blacklist_setting, "method 'toBlackListActivity'");
        blacklistView = view;
        view.setOnClickListener(new SettingBlacklistListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_account_security_setting, "method 'accountBinding'");
        accountView = view;
        view.setOnClickListener(new SettingAccountListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'privacy'");
        privacyView = view;
        view.setOnClickListener(new SettingPrivacyListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_register_item, "method 'registerItem'");
        registerView = view;
        view.setOnClickListener(new SettingRegisterListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_exit_setting, "method 'exit'");
        exitView = view;
        view.setOnClickListener(new SettingExitListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // No local copy is needed because unbind touches no activity fields after this.
        target = null;

        // Each view loses its listener before its reference is dropped, so later clicks no longer
        // reach the activity.
        backView.setOnClickListener(null);
        backView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        identityView.setOnClickListener(null);
        identityView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        blacklistView.setOnClickListener(null);
        blacklistView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
