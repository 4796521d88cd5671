// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// view scaling modes. The app also passes the literal 1 for the same aspect-fill mode.
package com.zego.zegoliveroom.constants;

public final class ZegoVideoViewMode {
    public static final int ScaleAspectFill = 1;
}
