/*
 * Feeds the home screen its banners and room labels and checks room-creation permission. A refresh
 * fires the banner and label requests together. The banner list, or null on error, ends the
 * fragment's refresh, while labels arrive separately through getRoomLable, so the two results can
 * come back in either order. The permission check shows loading for the length of the request and
 * reacts to refusal with a toast or a centered dialog.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class HomePresenter extends BasePresenter<HomeFragment> implements HomeContract.Presenter {

    public HomePresenter(HomeFragment baseView) {
        super(baseView);
    }

    @Override
    public void refresh() {
        // Both requests start without waiting on each other, and only the banner request finishes
        // the refresh.
        getBannerList();
        getRoomLableResponse();
    }

    @Override
    public void loadMore() {
        // page is the counter inherited from BasePresenter; this class advances it here and never
        // resets it.
        page++;
        getHomeList(null);
    }

    @Override
    public void getBannerList() {
        ApiFactory.getInstance().getHomeBannerList(new BaseListObserver<HomeBannerResponse>(){

            @Override
            public void error() {
                // null on error still ends the refresh, so the fragment's finishRefresh has to
                // accept a missing banner list.
                view.finishRefresh(null);
            }

            @Override
            public void success(List<HomeBannerResponse> homeBannerResponseList) {
                view.finishRefresh(homeBannerResponseList);
            }
        });
    }

    @Override
    public void getRoomLableResponse() {
        // Only success is handled, so a failed label request leads to no getRoomLable call from
        // this presenter.
        ApiFactory.getInstance().roomLable(new BaseLablebserver<RoomLableBean>() {
            @Override
            public void success(List<RoomLableBean> roomLableBeans) {
                view.getRoomLable(roomLableBeans);
            }
        });
    }

    @Override
    public void getHomeList(List<HomeBannerResponse> homeBannerResponseList) {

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
                // A successful reply can still deny permission; that case gets a toast, while the
                // noPermission callback below gets a dialog.
                if(checkCreateResponse.hasPermission()){
                    view.hasCreateRoomPermission(checkCreateResponse);
                }else{
                    ToastUtil.showToast("您目前还没有权限");
                }
            }

            @Override
            public void noPermission() {
                BasePopupWindow pop = new NoPermissonDialog(context);
                pop.setPopupGravity(Gravity.CENTER);
                pop.showPopupWindow();
            }
        });
    }
}
