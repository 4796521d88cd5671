// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// publish quality report type (the stand-in engine measures no network, so it sends none).
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
}
