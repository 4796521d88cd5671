/*
 * Declares one Retrofit GET call that loads a Weibo user's profile as an Observable, given an
 * access token and a user id.
 */
package com.live.jk.net.service;

import com.live.jk.net.response.GetWeiboUserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WeiboApiService {
    @GET("2/users/show.json")
    Observable<GetWeiboUserInfoResponse> getUserInfo(@Query("access_token") String accessToken, @Query("uid") String uid);
}
