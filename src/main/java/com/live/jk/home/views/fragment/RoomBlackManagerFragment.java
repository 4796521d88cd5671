/*
 * Lists searchable room users and toggles their blacklist entry. init sets up the list and starts
 * two requests. The room's blacklist arrives in setBlackList, which stores it and hands it to the
 * adapter for marking; the full user list arrives in searchSuccess, which shows it. A tap sends
 * del or add for that user, and optSuccess reloads the blacklist. Pull to refresh and the keyboard
 * search both rerun the user query with the trimmed search text.
 */
package com.live.jk.home.views.fragment;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.SearchUserResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtil;

/**
 * Blacklist tab of the room detail screen: the users of the room (searchable by name or id), each
 * marked when on the room's blacklist; a tap adds or removes the user.
 */
public class RoomBlackManagerFragment extends BaseMvpFragment<RoomBlackManagerPresenter> implements RoomBlackManagerContract.View {

    /**
     * User type sent with every user query from this tab.
     */
    public static final String USER_TYPE = "black";

    public EditText searchInput;
    public SmartRefreshLayout refreshLayout;
    public AddAdminUserAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the first blacklist arrives.
     */
    public List<SearchUserResponse> blackList = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_manager_control;
    }

    @Override
    public RoomBlackManagerPresenter initPresenter() {
        return new RoomBlackManagerPresenter(this);
    }

    @Override
    public void init() {
        searchInput = rootView.findViewById(R.id.et_search);
        searchInput.setHint("搜索用户昵称或ID");
        refreshLayout = rootView.findViewById(R.id.srl_search);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_search);
        adapter = new AddAdminUserAdapter(new ArrayList<>(), 1, blackList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            SearchUserResponse user = adapter.getItem(position);
            // An item marked as selected is removed with del and any other is added; the room id
            // comes from RoomBaseNew.
            presenter.blackAccount(user.getUser_id(), user.isSelector() ? "del" : "add", RoomBaseNew.getInstance().getRoomId());
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keyboard actions run the query; other actions are left to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.getAllUser(searchInput.getText().toString().trim(), USER_TYPE);
                return true;
            }
            return false;
        });
        // A pull reloads the blacklist and reruns the current search.
        refreshLayout.setOnRefreshListener(layout -> {
            presenter.getBlackList(RoomBaseNew.getInstance().getRoomId());
            presenter.getAllUser(searchInput.getText().toString().trim(), USER_TYPE);
        });
        presenter.getBlackList(RoomBaseNew.getInstance().getRoomId());
        presenter.getAllUser("", USER_TYPE);
    }

    @Override
    public void setBlackList(List<SearchUserResponse> data) {
        // A null result becomes an empty list, so no user is marked.
        blackList = data == null ? new ArrayList<>() : data;
        adapter.setContains(blackList);
    }

    @Override
    public void searchSuccess(List<SearchUserResponse> data) {
        // Ends the pull spinner, both for the first load and for later searches.
        refreshLayout.finishRefresh();
        adapter.setList(data);
    }

    /**
     * The blacklist is read again so the marks follow the change.
     */
    @Override
    public void optSuccess() {
        ToastUtil.show("设置成功");
        presenter.getBlackList(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
