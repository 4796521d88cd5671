/*
 * Parcelable creator that rebuilds an ObservableShort from one int read off the parcel, narrowed
 * to short so only its low 16 bits remain.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableShort;

public final class ObservableShortCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ObservableShort((short)parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ObservableShort[size];
    }
}
