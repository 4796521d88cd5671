/*
 * Shows a MenuBuilder's non-action items as a list. getAdapter creates the MenuAdapter on first
 * use. The adapter reads mMenu.mNonActionItems, skips the first mItemIndexOffset entries, hides
 * the expanded item, and inflates mItemLayoutRes rows that are bound through MenuView.ItemView. A
 * click turns a list position back into its item for performItemAction, and a submenu opens in a
 * new attached dialog with its own ListMenuPresenter. init must set mMenu before the adapter is
 * created, because the adapter's constructor reads it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

    public Context mMenuContext;
    public LayoutInflater mInflater;
    public MenuBuilder mMenu;
    public ExpandedMenuView mMenuView;


    public int mItemLayoutRes;

    public int mThemeRes;


    public MenuPresenter.Callback mCallback;
    public MenuAdapter mAdapter;


    public int mId;

    public int mItemIndexOffset;

    public ListMenuPresenter(Context context, int itemLayoutRes) {
        mItemLayoutRes = itemLayoutRes;
        mThemeRes = 0; // 0 uses the MenuView's Context

        mMenuContext = context;
        // The inflater starts with the constructor's context; init may replace both.
        mInflater = LayoutInflater.from(mMenuContext);
    }

    @Override
    public void init(Context context, MenuBuilder menu) {
        // A nonzero theme wraps the given context and always rebuilds the inflater. Without a
        // theme, an existing context is swapped for the given one, and an inflater is created only
        // if none exists yet.
        if (mThemeRes != 0) {
            mMenuContext = new ContextThemeWrapper(context, mThemeRes);
            mInflater = LayoutInflater.from(mMenuContext);
        } else if (mMenuContext != null) {
            mMenuContext = context;
            if (mInflater == null) {
                mInflater = LayoutInflater.from(mMenuContext);
            }
        }
        mMenu = menu;
        // The adapter's notifyDataSetChanged also recomputes the expanded index, so a new menu is
        // reflected at once.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Without a menu view there is no hierarchy state to save, so null is returned.
        if (mMenuView == null) {
            return null;
        }

        Bundle state = new Bundle();
        SparseArray<Parcelable> viewStates = new SparseArray<>();

        if (mMenuView != null) {
            mMenuView.saveHierarchyState(viewStates);
        }

        // This key must match the one read in onRestoreInstanceState.
        state.putSparseParcelableArray("android:menu:list", viewStates);
        return state;
    }


    /**
     * 返回菜单适配器，首次调用时创建。
     */
    public ListAdapter getAdapter() {
        // Created on first call and reused after that; mMenu must already be set, because the
        // adapter's constructor reads it.
        if (mAdapter == null) {
            mAdapter = new MenuAdapter();
        }
        return mAdapter;
    }

    @Override
    public int getId() {
        return mId;
    }


    /**
     * mAdapter.getItem turns the list position back into the menu item, applying the offset and
     * the hidden expanded slot; the adapter must already exist when a click arrives.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicked on an item ...
        mMenu.performItemAction(mAdapter.getItem(position), this, 0);
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCallback(MenuPresenter.Callback cb) {
        mCallback = cb;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder menu) {
        // A submenu without visible items opens nothing and returns false.
        if (!menu.hasVisibleItems()) return false;
        // 创建一个新菜单对话框，该对话框将负责通过新的MenuPresenter显示子菜单
        MenuDialogHelper subMenuHelper = new MenuDialogHelper(menu);
        MenuBuilder subMenu = subMenuHelper.mMenu;
        AlertDialog.Builder builder = new AlertDialog.Builder(subMenu.mContext);
        // The submenu gets its own presenter, built on the dialog builder's context with the
        // appcompat list item layout, and the helper becomes its callback.
        subMenuHelper.mPresenter = new ListMenuPresenter(builder.P.mContext, R.layout.abc_list_menu_item_layout);
        subMenuHelper.mPresenter.setCallback(subMenuHelper);
        MenuBuilder helperMenu = subMenuHelper.mMenu;
        helperMenu.addMenuPresenter(subMenuHelper.mPresenter, helperMenu.mContext);
        ListAdapter adapter = subMenuHelper.mPresenter.getAdapter();
        AlertController.AlertParams params = builder.P;
        params.mAdapter = adapter;
        params.mOnClickListener = subMenuHelper;
        View headerView = subMenu.mHeaderView;
        // A custom header view takes the place of both the title and the icon.
        if (headerView != null) {
            params.mCustomTitleView = headerView;
        } else {
            params.mIcon = subMenu.mHeaderIcon;
            builder.setTitle(subMenu.mHeaderTitle);
        }
        // The helper object also receives key events, item clicks and the dismiss event.
        builder.P.mOnKeyListener = subMenuHelper;
        subMenuHelper.mDialog = builder.create();
        subMenuHelper.mDialog.setOnDismissListener(subMenuHelper);
        // 以附属对话框的形式显示子菜单
        WindowManager.LayoutParams lp = subMenuHelper.mDialog.getWindow().getAttributes();
        // The window type and flag are changed before show, so the dialog is shown as attached to
        // the application window, with the input-method focus behaviour flipped by
        // FLAG_ALT_FOCUSABLE_IM.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        lp.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        subMenuHelper.mDialog.show();

        // The callback hears about the submenu only after the dialog is shown.
        if (mCallback != null) {
            mCallback.onOpenSubMenu(menu);
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (mCallback != null) {
            mCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * This presenter handles no action items and no action views, so this method and the two after
     * it return false.
     */
    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuSubMenu item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuSubMenu item) {
        return false;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Reads the array saved under the same key; the state must be the Bundle made by
        // onSaveInstanceState.
        SparseArray<Parcelable> viewStates = ((Bundle) state).getSparseParcelableArray("android:menu:list");
        if (viewStates != null) {
            mMenuView.restoreHierarchyState(viewStates);
        }
    }


    /**
     * mExpandedIndex is a position in the full non-action list, with -1 when no item is hidden.
     */
    public class MenuAdapter extends BaseAdapter {
        public int mExpandedIndex = -1;

        public MenuAdapter() {
            updateExpandedIndex();
        }

        /**
         * For items [A, B, C, D] with C expanded, the index becomes 2; if the expanded item is not
         * among the non-action items, it stays -1.
         */
        public void updateExpandedIndex() {
            MenuBuilder menu = mMenu;
            MenuSubMenu expandedItem = menu.mExpandedItem;
            if (expandedItem != null) {
                // flagActionItems is called before every read of mNonActionItems, here and in
                // getCount and getItem.
                menu.flagActionItems();
                ArrayList<MenuSubMenu> items = menu.mNonActionItems;
                final int count = items.size();
                for (int i = 0; i < count; i++) {
                    MenuSubMenu item = items.get(i);
                    if (item == expandedItem) {
                        mExpandedIndex = i;
                        return;
                    }
                }
            }

            mExpandedIndex = -1;
        }

        @Override
        public int getCount() {
            mMenu.flagActionItems();
            ArrayList<MenuSubMenu> items = mMenu.mNonActionItems;
            // With 5 items and an offset of 1 the count is 4, and it is 3 when an expanded item is
            // hidden.
            int count = items.size() - mItemIndexOffset;
            if (mExpandedIndex < 0) {
                return count;
            }
            return count - 1;
        }

        @Override
        public MenuSubMenu getItem(int position) {
            mMenu.flagActionItems();
            ArrayList<MenuSubMenu> items = mMenu.mNonActionItems;
            // The expanded index is in full-list terms, so it is compared after the offset is
            // added: with offset 1, expanded index 2 and position 1, the position becomes 2 and
            // then 3.
            position += mItemIndexOffset;
            if (mExpandedIndex >= 0 && position >= mExpandedIndex) {
                position++;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Use the position as the item's ID
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; otherwise one is inflated with the parent's layout params
            // but not attached to the parent.
            if (convertView == null) {
                convertView = mInflater.inflate(mItemLayoutRes, parent, false);
            }

            // The root view of the item layout must implement MenuView.ItemView, or this cast
            // throws.
            MenuView.ItemView itemView = (MenuView.ItemView) convertView;
            itemView.bind(getItem(position), 0);

            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            // The expanded index is recomputed first, so getCount and getItem agree with the
            // refreshed list.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
