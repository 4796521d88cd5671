/*
 * Lets Android rebuild ExoPlayer ColorInfo objects from a Parcel: createFromParcel hands the
 * parcel to ColorInfo's parcel constructor, and newArray allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.video.ColorInfo;

/**
 * The Creator&lt;ColorInfo&gt; to enable creating instances from Parcels.
 */
public final class ColorInfoCreator implements Parcelable.Creator<ColorInfo> {

    @Override
    public ColorInfo createFromParcel(Parcel in) {
        return new ColorInfo(in);
    }

    @Override
    public ColorInfo[] newArray(int size) {
        return new ColorInfo[size];
    }
}
