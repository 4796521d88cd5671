/*
 * Rebuilds Toolbar.SavedState from a Parcel. The overload without a class loader passes null, and
 * newArray creates typed arrays of the given length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

public final class SavedStateCreator4 implements Parcelable.ClassLoaderCreator {

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new Toolbar.SavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int i) {
        return new Toolbar.SavedState[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Toolbar.SavedState(parcel, (ClassLoader) null);
    }
}
