/*
 * Holds one constant, 0x7f0d0000, whose high half 0x7f0d keeps it apart from every layout value.
 */
package com.live.jk;

public final class R$menu {
    public static final int ucrop_menu_activity = 0x7f0d0000;
}
