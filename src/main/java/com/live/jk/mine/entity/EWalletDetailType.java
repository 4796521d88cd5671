/*
 * Names three wallet detail kinds: coins, diamonds and backpack items.
 */
package com.live.jk.mine.entity;

public enum EWalletDetailType {
    WALLET_DETAIL_MONEY_TYPE,//金币
    WALLET_DETAIL_DIAMOND_TYPE,//钻石
    WALLET_DETAIL_BAG_TYP//背包
}
