// Stand-in for the ZEGO LiveRoom SDK (com.zego.zegoliveroom), which the registry does not serve:
// the constants the app passes and compares. The values match the literals the app uses
// elsewhere for the same purpose (publish flag 0, stream update types 2001/2002).
package com.zego.zegoliveroom.constants;

public final class ZegoConstants {

    public static final class PublishFlag {
        public static final int JoinPublish = 0;
    }

    public static final class StreamUpdateType {
        public static final int Added = 2001;
        public static final int Deleted = 2002;
    }
}
