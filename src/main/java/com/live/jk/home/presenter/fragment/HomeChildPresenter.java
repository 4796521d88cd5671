/*
 * Drives one home tab: it loads a page of rooms for a given type and lets the user check whether
 * they may create a room. Room results go back to the fragment either as a fresh list or as an
 * appended page, chosen by the page number the caller passes in. The permission check wraps its
 * request in the fragment's loading indicator. On refusal it shows either a toast or a centered
 * dialog, depending on which observer callback fires.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class HomeChildPresenter extends BasePresenter<HomeChildFragment> implements HomeChildContract.Presenter {

    public HomeChildPresenter(HomeChildFragment baseView) {
        super(baseView);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void getRoomList(int page,String type) {
        // The page argument is captured by the observer, so the branch in success always tests the
        // page that was requested.
        ApiFactory.getInstance().getHomeIndexRoomList(page,type,new BaseEntityListObserver<HomeRoomResponse>() {

            @Override
            public void start() {

            }

            @Override
            public void error() {
                // A failure is always reported through finishRefresh with null, even when a later
                // page was being loaded.
                view.finishRefresh(null);
            }

            @Override
            public void success(List<HomeRoomResponse> list,boolean hasMore) {
                // Example: page 1 returns 10 rooms, which replace the list through finishRefresh;
                // page 3 appends its rooms through finishLoadMore together with the hasMore flag.
                if (page == 1) {
                    view.finishRefresh(list);
                }else {
                    view.finishLoadMore(list, hasMore);
                }
            }
        });
    }

    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                if(checkCreateResponse.hasPermission()){
                    view.hasCreateRoomPermission(checkCreateResponse);
                }else{
                    ToastUtil.showToast("您目前还没有权限");
                }
            }

            @Override
            public void noPermission() {
                // context is inherited from BasePresenter; this dialog is separate from the toast
                // shown when success reports no permission.
                BasePopupWindow pop = new NoPermissonDialog(context);
                pop.setPopupGravity(Gravity.CENTER);
                pop.showPopupWindow();
            }
        });
    }
}
