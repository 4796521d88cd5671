package com.live.jk.broadcaster.entity;

/**
 * Intimacy ranking periods; CloseListActivity builds tabs for DAY and WEEK only.
 */
public enum ECloseListType {

    //日 周 总榜 当前
    CLOSE_LIST_TYPE_DAY,CLOSE_LIST_TYPE_WEEK,CLOSE_LIST_TYPE_TOTAL,CLOSE_LIST_TYPE_CURRENT;

}
