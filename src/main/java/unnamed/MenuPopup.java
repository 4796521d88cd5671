/*
 * Base for popup menus that show a MenuBuilder in a list view. It sends list clicks back to the
 * menu and has static helpers that find a visible item with an icon and measure the widest item
 * view. Subclasses supply the anchor, gravity, offsets, menu and dismiss handling through the
 * abstract setters. The MenuPresenter hooks here do nothing, never expand or collapse a submenu,
 * and report id 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements MenuView, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Walks the items in order and returns true at the first one that is visible and has a
     * non-null icon; an empty menu gives false.
     */
    public static boolean hasVisibleIcon(MenuBuilder menu) {
        boolean minusResources;
        int menuSize = menu.size();
        int i = 0;
        while (true) {
            if (i >= menuSize) {
                minusResources = false;
                break;
            }
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                minusResources = true;
                break;
            }
            i++;
        }
        return minusResources;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public void setBounds(Rect bounds2) {
        this.bounds = bounds2;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    /**
     * The list may wrap the MenuAdapter in a HeaderViewListAdapter, so the item comes from the
     * outer adapter and the menu from the unwrapped one; the flag passed is 0 when start-aligned,
     * otherwise 4.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter outerAdapter = (ListAdapter) parent.getAdapter();
        unwrapAdapter(outerAdapter).menu.performItemAction((MenuItem) outerAdapter.getItem(position), this, isStartAligned() ? 0 : 4);
    }

    /**
     * Always true here, so onItemClick passes 0 unless a subclass overrides this.
     */
    public boolean isStartAligned() {
        return true;
    }

    @Override
    public int getId() {
        return 0;
    }

    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowed) {
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        // Mode and size 0 make both specs UNSPECIFIED, so each item reports its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int i = 0;
        ViewGroup viewGroup = parent;
        while (i < count) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused as convertView only while consecutive items share a view type; a
            // new type starts again from null.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // With no parent given, one FrameLayout is created on first use and reused for every
            // later item.
            if (viewGroup == null) {
                viewGroup = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, viewGroup);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            // Example: widths 120 then 300 with maxAllowed 250 return 250 at the second item
            // without measuring the rest.
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            }
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
            i++;
        }
        return maxWidth;
    }

    /**
     * Casts the wrapped adapter, or the given one, to MenuAdapter; any other adapter type fails
     * with ClassCastException.
     */
    public static MenuAdapter unwrapAdapter(ListAdapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MenuAdapter) adapter;
    }

    @Override
    public boolean expandItem(MenuBuilder subMenu, MenuSubMenu item) {
        return false;
    }

    @Override
    public boolean collapseItem(MenuBuilder subMenu, MenuSubMenu item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean z);

    public abstract void setVerticalOffset(int i);
}
