/*
 * Enum whose two constants tell apart which broadcaster list is meant.
 */
package com.live.jk.broadcaster.entity;

public enum EBroadcasterType {
    //主播推荐
    BROADCASTER_RECOMMEND,

    //最新开播
    BROADCASTER_NEW
}
