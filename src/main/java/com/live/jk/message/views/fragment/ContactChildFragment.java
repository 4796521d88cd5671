/*
 * Shows one tab of the contact list as a pull-to-refresh, paged list, and lets the user change
 * each contact's relationship status from a button on its row. In init, the tab type moves from
 * the fragment arguments into the presenter. Refresh and load-more requests then go to ApiFactory
 * with the presenter's type and page, and each request receives the presenter through its response
 * handler. Results come back through finishRefresh and finishLoadMore, which replace or append
 * rows. The two toggle methods rewrite one contact's status in place and redraw the list. The
 * contacts list is handed to the adapter, and both click handlers look up their positions in it.
 */
package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ContactResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ContactAdapter;
import unnamed.ContactChildPresenter;
import unnamed.ContactChildView;
import unnamed.ContactLoadMoreCallback;
import unnamed.ContactObserver;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ContactChildFragment extends BaseMvpFragment<ContactChildPresenter>
        implements ContactChildView, OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    @BindView(R.id.srl_contact_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contact_child)
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    /**
     * Both click handlers index this list by position, so it must hold the rows in the same order
     * the adapter shows them.
     */
    public List<ContactResponse> contacts = new ArrayList<>();
    /**
     * The tab type comes from the contact entity package. It is a different type from the
     * relationship-status enum with the same simple name; the click and toggle code always writes
     * that enum fully qualified.
     */
    public EContactType contactType;

    public ContactChildFragment() {
    }

    /**
     * The type is fixed at construction, in the arguments, so a re-created fragment keeps it; each
     * tab of the contact screen gets its own instance and list.
     */
    public ContactChildFragment(EContactType e) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", e);
        setArguments(arguments);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_contact_child;
    }

    @Override
    public void init() {
        // Needs arguments that hold a "type" entry, as the one-argument constructor sets. The type
        // is copied to the presenter, and onRefresh and onLoadMore send the presenter's copy.
        contactType = (EContactType) getArguments().getSerializable("type");
        presenter.contactType = contactType;
        // Both listeners are attached before autoRefresh below, so the automatic refresh reaches
        // onRefresh and loads page 1.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        adapter = new ContactAdapter(contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(this);
        adapter.addChildClickViewIds(R.id.iv_friend_status_contact_message);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public ContactChildPresenter initPresenter() {
        return new ContactChildPresenter(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose status is friend or attention go to the presenter's friend toggle. Every
        // other status goes to its attention toggle.
        ContactResponse contactResponse = contacts.get(position);
        com.live.jk.manager.user.EContactType statusType = contactResponse.getStatus();
        if (statusType == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE
                || statusType == com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE) {
            presenter.toggleFriendStatus(contactResponse, position);
        } else {
            presenter.toggleAttentionStatus(contactResponse, position);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ContactChildPresenter presenter = this.presenter;
        // The page resets to 1 before the request, so the next load-more asks for page 2.
        presenter.page = 1;
        ApiFactory.getInstance().getContactList(null, presenter.contactType, presenter.page, new ContactObserver(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ContactChildPresenter presenter = this.presenter;
        // The page is advanced before the request and is kept on the presenter, which onRefresh
        // shares. The first load-more after a refresh therefore asks for page 2.
        presenter.page++;
        ApiFactory.getInstance().getContactList(null, presenter.contactType, presenter.page, new ContactLoadMoreCallback(presenter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactResponse contactResponse = contacts.get(position);
        // Opens the profile screen and passes the contact's user id under the "0x001" extra key.
        startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001", contactResponse.getUser_id()));
    }

    /**
     * A null list marks the refresh as failed and keeps the rows already shown. Otherwise the new
     * list replaces every row.
     */
    public void finishRefresh(List<ContactResponse> contacts) {
        if (contacts == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(contacts);
        }
    }

    /**
     * A null list marks the load as failed and adds nothing. Otherwise the rows are appended, and
     * when hasNext is false the layout is told that no more data remains.
     */
    public void finishLoadMore(List<ContactResponse> contacts, boolean hasNext) {
        if (contacts == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasNext) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            adapter.addData(contacts);
        }
    }

    /**
     * Friend becomes fans, and any other status, such as attention, becomes null. The new status
     * is stored by its type key, and the whole list is redrawn rather than a single row.
     */
    public void toggleFriendStatus(ContactResponse contactResponse, int position) {
        if (contactResponse.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE) {
            contactResponse.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FANS_TYPE.getTypeKey());
        } else {
            contactResponse.setStatus(com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE.getTypeKey());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Null becomes attention, and any other status, such as fans, becomes friend. Together with
     * toggleFriendStatus this gives four moves: friend to fans, attention to null, null to
     * attention, fans to friend.
     */
    public void toggleAttentionStatus(ContactResponse contactResponse, int position) {
        if (contactResponse.getStatus() == com.live.jk.manager.user.EContactType.CONTACT_NULL_TYPE) {
            contactResponse.setStatus(com.live.jk.manager.user.EContactType.CONTACT_ATTENTION_TYPE.getTypeKey());
        } else {
            contactResponse.setStatus(com.live.jk.manager.user.EContactType.CONTACT_FRIEND_TYPE.getTypeKey());
        }
        adapter.notifyDataSetChanged();
    }
}
