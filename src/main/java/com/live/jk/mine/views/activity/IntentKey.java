package com.live.jk.mine.views.activity;

/**
 * Intent extra keys shared between the wallet screens.
 */
public class IntentKey {
    /**
     * The WalletResponse WalletActivity hands to DiamondWithdrawActivity; the key is the one
     * WalletActivity writes.
     */
    public static final String WALLET_MESSAGE = "WALLER_RESPONSE";
}
