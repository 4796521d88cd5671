/*
 * Pages through a room's gift log for the view. roomGiftDetails only stores the room, action and
 * time-range filters in fields. refresh and loadMore then send those filters with the inherited
 * page counter to roomGiftLog, and pass the response's detail part to the view. roomGiftDetails
 * must therefore run first, or the requests carry the fields' default null values.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftDetailsActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftDetailsPresenter extends BasePresenter<RoomGiftDetailsActivity> implements RoomGiftDetailsContract.Presenter {

    /**
     * Filter values written by roomGiftDetails and read by every refresh and loadMore request.
     */
    public String room;
    public String s_time;
    public String e_time;
    public String actions;

    public RoomGiftDetailsPresenter(RoomGiftDetailsActivity view) {
        super(view);
    }
    @Override
    public void roomGiftDetails(String room,String actions,String s_time,String e_time) {
        this.room =room;
        this.s_time =s_time;
        this.e_time =e_time;
        this.actions =actions;
    }

    @Override
    public void loadMore() {
        // The counter is raised before the request, so the first loadMore after a refresh asks for
        // page 2.
        page++;
        ApiFactory.getInstance()
                .roomGiftLog(String.valueOf(page),actions,room,s_time, e_time ,new BaseEntityObserver<GiftFlowBean>() {
                    @Override
                    public void success(GiftFlowBean response) {
                        view.finishLoadMore(response.getDetail(),false);
                    }
                });
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes the next loadMore continue from page 2.
        page = 1;
        ApiFactory.getInstance()
                .roomGiftLog(String.valueOf(page),actions,room,s_time, e_time ,new BaseEntityObserver<GiftFlowBean>() {
                    @Override
                    public void success(GiftFlowBean response) {
                        String i =  response.getDetail().getData().size()+"--------------------";
                        view.finishRefresh(response.getDetail());
                    }
                });
    }


}
