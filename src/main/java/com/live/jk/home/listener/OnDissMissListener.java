/*
 * Single-method callback interface whose implementers react when setDissMiss is called.
 */
package com.live.jk.home.listener;

public interface OnDissMissListener {

    public void setDissMiss();
}
