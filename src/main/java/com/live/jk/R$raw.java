/*
 * Holds two constants under the high half 0x7f0f, at low halves 0 and 1.
 */
package com.live.jk;

public final class R$raw {
    public static final int beep = 0x7f0f0000;

    public static final int picture_music = 0x7f0f0001;
}
