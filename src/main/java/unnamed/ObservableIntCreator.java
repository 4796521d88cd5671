/*
 * Parcelable creator that rebuilds an ObservableInt from a single int read from the parcel, and
 * allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

public final class ObservableIntCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new ObservableInt(source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ObservableInt[size];
    }
}
