/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.live.jk.mine.entity;

public class WalletDetailChildBean {
}
