/*
 * Adapts an ActionBarContextView into an ActionMode. Title, subtitle, custom view and
 * title-optional calls are forwarded to the context view, while the menu is a MenuBuilder created
 * here that reports item selection and mode changes back to this object. The client's
 * ActionMode.Callback is driven from three places: invalidate and menu mode changes call
 * onPrepareActionMode, item selection calls onActionItemClicked, and finish calls
 * onDestroyActionMode at most once.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends ActionMode
    implements MenuBuilder.Callback {
    public Context mContext;
    public ActionBarContextView mContextView;
    public ActionMode.Callback mCallback;
    public MenuBuilder mMenu;
    /**
     * Set by finish so that repeat calls return early; nothing here clears it.
     */
    public boolean mFinished;

    /**
     * Held weakly, so getCustomView returns null once the view has been collected, even though the
     * context view was given it.
     */
    public WeakReference<View> mCustomView;

    public ActionModeWrapper(Context context, ActionBarContextView view,
        ActionMode.Callback callback, boolean isFloating) {
        mContext = context;
        mContextView = view;
        mCallback = callback;
        // The menu is built on the context view's Context, whereas setTitle(int) and
        // setSubtitle(int) read their strings through mContext.
        MenuBuilder menu = new MenuBuilder(view
            .getContext());
        menu.defaultShowAsAction = 1;
        mMenu = menu;
        // Registering this as the menu callback routes item selection to onMenuItemSelected and
        // mode changes to onMenuModeChange.
        menu.setCallback(this);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mContextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        mContextView.setTitle(title);
    }

    @Override
    public Menu getMenu() {
        return mMenu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on each call, bound to the context view's Context.
        return new SupportMenuInflater(mContextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return mContextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return mContextView.getTitle();
    }

    @Override
    public void invalidate() {
        mCallback.onPrepareActionMode(this, mMenu);
    }

    @Override
    public boolean isTitleOptional() {
        return mContextView.isTitleOptional();
    }

    @Override
    public void setSubtitle(int resId) {
        final String subtitle = mContext.getString(resId);
        mContextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        final String title = mContext.getString(resId);
        mContextView.setTitle(title);
    }

    @Override
    public void setCustomView(View view) {
        mContextView.setCustomView(view);
        mCustomView = (view != null) ? new WeakReference<View>(view) : null;
    }

    @Override
    public View getCustomView() {
        return mCustomView != null ? mCustomView.get() : null;
    }

    @Override
    public void finish() {
        if (mFinished) {
            return;
        }
        mFinished = true;

        // The window-state event is sent before the client's onDestroyActionMode runs.
        mContextView.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        mCallback.onDestroyActionMode(this);
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // The inherited hint is recorded as well as passed to the context view.
        this.mTitleOptionalHint = titleOptional;
        mContextView.setTitleOptional(titleOptional);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        mCallback.onPrepareActionMode(this, mMenu);
        // The menu is prepared for its new mode before the overflow menu is opened.
        mContextView.showOverflowMenu();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return mCallback.onActionItemClicked(this, item);
    }
}
