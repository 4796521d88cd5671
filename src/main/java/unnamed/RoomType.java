/*
 * Maps the server's two room strings onto the three room kinds, and each kind carries a fixed int.
 */
package unnamed;

/**
 * The three kinds of live room, told apart by the server's room_type ("multi"/"solo") and
 * room_category ("video"/"audio"). typeId is the home-list item type (layout_item_0/1/2_home).
 */
public enum RoomType {
    ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO(0),
    ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO(1),
    ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE(2);

    public final int typeId;

    RoomType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * A video category is a single-anchor room when its type is "solo" and a multi-player video
     * room otherwise; every other category (including a missing one) is the voice room.
     */
    public static RoomType fromTypeAndCategory(String roomType, String roomCategory) {
        // Putting the constant first makes a null category fall through to the voice room instead
        // of throwing.
        if ("video".equals(roomCategory)) {
            // Example: ("solo", "video") gives the single-anchor room, ("multi", "video") or
            // (null, "video") gives the multi-player video room, and ("solo", "audio") gives the
            // voice room.
            return "solo".equals(roomType) ? ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO : ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO;
        }
        return ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
    }
}
