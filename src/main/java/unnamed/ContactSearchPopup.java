/*
 * Shows contact search results in a full-width drop-down popup with a paged load-more list, and
 * opens a message session for a tapped contact. showSearch fills the list, resets paging and
 * stores the keyword and contact type that onLoadMore reuses for each next-page request. Each
 * request goes to ApiFactory with a ContactSearchLoadObserver, and the static finishLoad and
 * decrementPage let that side feed results back into this popup's refresh layout, adapter and page
 * counter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.live.hhwjy.R;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ContactSearchPopup extends PopupWindow implements OnLoadMoreListener, OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    /**
     * Handed to the adapter as its data; onItemClick reads it by adapter position, so it relies on
     * the adapter keeping this list.
     */
    public List<ContactResponse> contacts;
    /**
     * Page counter for load-more requests, starting at 1 and reset to 1 by showSearch.
     */
    public int page = 1;
    public String keyword;
    public Context context;
    public EContactType contactType;

    public ContactSearchPopup(Context context) {
        super(context);
        this.contacts = new ArrayList<>();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_contact_search, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        // Full screen width, or MATCH_PARENT when no window manager is available
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth;
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            screenWidth = point.x;
        }
        setWidth(screenWidth);

        refreshLayout = contentView.findViewById(R.id.srl);
        refreshLayout.setOnLoadMoreListener(this);

        recyclerView = contentView.findViewById(R.id.rv_contact_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ContactAdapter(contacts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up the height fills the screen below the anchor: with 1920 screen pixels
        // and a visible anchor bottom of 300, the popup gets 1620. Below 24 the height is left as
        // it was.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Keyword and type are stored here because later onLoadMore calls build their requests from
     * these fields.
     */
    public void showSearch(View anchor, List<ContactResponse> contactList, String keyword, EContactType contactType) {
        page = 1;
        this.keyword = keyword;
        this.contactType = contactType;

        adapter.replaceData(contactList);

        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        // Calls the superclass directly because the height was already set above.
        super.showAsDropDown(anchor);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshl) {
        // The page advances before the request is sent, so after a failed load it stays advanced
        // unless decrementPage steps it back.
        page++;
        ApiFactory.getInstance()
                .getContactList(this.keyword, this.contactType, page, new ContactSearchLoadObserver(this));
    }

    /**
     * A null list marks a failed load: the spinner ends as failed and no data is added. Otherwise
     * isLoadMore true ends it with more pages possible, false marks that no more data remains, and
     * the page is appended either way.
     */
    public static void finishLoad(ContactSearchPopup popup, List contactResponse, boolean isLoadMore) {
        if (contactResponse == null) {
            popup.refreshLayout.finishLoadMore(false);
            return;
        }
        if (isLoadMore) {
            popup.refreshLayout.finishLoadMore(true);
        } else {
            popup.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        popup.adapter.addData(contactResponse);
    }

    public static int decrementPage(ContactSearchPopup popup) {
        // Post-decrement: page 3 returns 3 and leaves 2.
        return popup.page--;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactResponse contactResponse = contacts.get(position);
        Intent intent = new Intent(context, MessageSessionActivity.class);
        intent.putExtra("0x001", contactResponse.getUser_id());
        intent.putExtra("0x023", contactResponse.getUser_nickname());
        intent.putExtra("0x024", contactResponse.getUser_avatar());
        context.startActivity(intent);
        // Closes the popup once the session activity has been started.
        dismiss();
    }
}
