/*
 * Caches the gift catalogue, the bag gifts, and the user's coin and dot balances in one shared
 * instance. initGiftList fires three independent requests whose callbacks fill the fields, so the
 * getters return null until the matching response arrives, and the responses may land in any
 * order. The overloads that take an observer hand the response straight to the caller and leave
 * the cached fields unchanged.
 */
package com.live.jk.manager.gift;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.MyCoinDotResponse;

import java.util.List;

public class GiftManager {
    
    public List<GiftResponse> giftList;
    
    public List<GiftResponse> bagGiftList;
    
    public String coin;
    
    public String live_dot;
    
    public String invite_dot;
    
    public static volatile GiftManager instance;
    
    public static GiftManager getInstance() {
        if (null == instance) {
            synchronized (GiftManager.class) {
                if (null == instance) {
                    instance = new GiftManager();
                }
            }
        }
        return instance;
    }
    
    public List<GiftResponse> getBagGiftList() {
        return bagGiftList;
    }
    
    public void getBagGiftListApi() {
        ApiFactory.getInstance().getBagGiftList(
                new BaseListObserver<GiftResponse>() {
                    @Override
                    public void success(List<GiftResponse> list) {
                        // A null list keeps the previously cached bag gifts rather than clearing
                        // them.
                        if (null != list) {
                            bagGiftList = list;
                        }
                    }
                }
        );
    }
    
    public String getCoin() {
        return coin;
    }
    
    public void setCoin(String coin) {
        this.coin = coin;
    }
    
    public void getCoinDot() {
        ApiFactory.getInstance().getMyCoinDot(
                new BaseEntityObserver<MyCoinDotResponse>() {
                    @Override
                    public void success(MyCoinDotResponse response) {
                        // All three balances are replaced together from one response, so a coin
                        // value set earlier through setCoin is overwritten here.
                        coin = response.getCoin();
                        live_dot = response.getLive_dot();
                        invite_dot = response.getInvite_dot();
                    }
                }
        );
    }
    
    /**
     * Unlike getCoinDot(), this passes the response to the caller's observer, so coin, live_dot
     * and invite_dot are not refreshed by this call.
     */
    public void getCoinDot(BaseEntityObserver<MyCoinDotResponse> observer) {
        ApiFactory.getInstance().getMyCoinDot(observer);
    }
    
    public List<GiftResponse> getGiftList() {
        return giftList;
    }
    
    public void getGiftListApi() {
        ApiFactory.getInstance().getGiftList(
                new BaseListObserver<GiftResponse>() {
                    @Override
                    public void success(List<GiftResponse> list) {
                        if (null != list) {
                            giftList = list;
                        }
                    }
                }
        );
    }
    
    public String getInvite_dot() {
        return invite_dot;
    }
    
    public void getNetBagGiftList(BaseListObserver<GiftResponse> observer) {
        ApiFactory.getInstance().getBagGiftList(observer);
    }
    
    public String getLive_dot() {
        return live_dot;
    }
    
    /**
     * The three calls return at once and nothing here waits for them, so reading the lists right
     * after initGiftList can still give null.
     */
    public void initGiftList() {
        getGiftListApi();
        getBagGiftListApi();
        getCoinDot();
    }
}
