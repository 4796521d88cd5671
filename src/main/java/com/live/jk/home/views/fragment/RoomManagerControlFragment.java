/*
 * The screen keeps two lists. The adapter's rows are replaced by searchSuccess with the users the
 * presenter finds. adminList is replaced by setAdminSuccess and handed to the adapter through
 * setContains. init builds the views and the adapter before it asks the presenter for either list,
 * so the callbacks always find a ready adapter. A row tap goes to presenter.optAdmin, and
 * optSuccess reloads only the admin list while the rows stay in place.
 */
package com.live.jk.home.views.fragment;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.SearchUserResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtil;

/**
 * Admin tab of the room detail screen: the users of the room (searchable by name or id), each
 * checked when already an admin; a tap grants or removes the admin role.
 */
public class RoomManagerControlFragment extends BaseMvpFragment<RoomManagerControlPresenter> implements RoomManagerControlContract.View {

    /**
     * Sent as the type of every user query from this screen: the search key, a pull to refresh and
     * the first load.
     */
    public static final String USER_TYPE = "admin";

    public EditText searchInput;
    public SmartRefreshLayout refreshLayout;
    public AddAdminUserAdapter adapter;
    /**
     * The adapter is created with this same list object. setAdminSuccess swaps in a new list, so
     * it must also call setContains, or the adapter would keep comparing against the old one.
     */
    public List<SearchUserResponse> adminList = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_manager_control;
    }

    @Override
    public RoomManagerControlPresenter initPresenter() {
        return new RoomManagerControlPresenter(this);
    }

    @Override
    public void init() {
        searchInput = rootView.findViewById(R.id.et_search);
        searchInput.setHint("搜索用户昵称或ID");
        refreshLayout = rootView.findViewById(R.id.srl_search);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_search);
        adapter = new AddAdminUserAdapter(new ArrayList<>(), 0, adminList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            SearchUserResponse user = adapter.getItem(position);
            // isSelector() true sends "del" and false sends "add". The row itself is not changed
            // here, only through the admin list that optSuccess reloads.
            presenter.optAdmin(user.getUser_id(), user.isSelector() ? "del" : "add");
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys start a query with the trimmed text and consume the
            // action. Other keys return false, so the editor handles them. Empty text is sent as
            // an empty filter, the same as the first load.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.getAllUser(searchInput.getText().toString().trim(), USER_TYPE);
                return true;
            }
            return false;
        });
        // A pull reloads both lists with the current filter. finishRefresh is called only in
        // searchSuccess, so the indicator ends when the user list arrives, whatever the admin list
        // does.
        refreshLayout.setOnRefreshListener(layout -> {
            presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
            presenter.getAllUser(searchInput.getText().toString().trim(), USER_TYPE);
        });
        presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
        presenter.getAllUser("", USER_TYPE);
    }

    @Override
    public void setAdminSuccess(List<SearchUserResponse> data) {
        // A null answer becomes an empty list, so setContains never receives null.
        adminList = data == null ? new ArrayList<>() : data;
        adapter.setContains(adminList);
    }

    @Override
    public void searchSuccess(List<SearchUserResponse> data) {
        refreshLayout.finishRefresh();
        adapter.setList(data);
    }

    /**
     * The admin list is read again so the check marks follow the change.
     */
    @Override
    public void optSuccess() {
        ToastUtil.show("设置成功");
        presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
