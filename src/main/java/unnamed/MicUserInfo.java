/*
 * Gson maps the JSON keys named in the annotations to these fields, so only the keys have to match
 * the message, not the field names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One seat of the microphone list carried by "microphone_change" IM messages: the seated user and
 * the seat number.
 */
public class MicUserInfo {

    @SerializedName("user_avatar")
    public String avatar;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_nickname")
    public String nickname;
    @SerializedName("seat_num")
    public int seatIndex;
}
