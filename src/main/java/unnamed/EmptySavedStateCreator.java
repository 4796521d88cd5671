/*
 * Parcel creator that rebuilds only an empty saved state. The parcel must hold a null superState,
 * which yields the shared AbsSavedState.EMPTY_STATE. Any non-null value throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class EmptySavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public AbsSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (parcel.readParcelable(classLoader) == null) {
            return AbsSavedState.EMPTY_STATE;
        }
        throw new IllegalStateException("superState must be null");
    }

    @Override
    public AbsSavedState createFromParcel(Parcel parcel) {
        // Without a class loader, the superState is read using a null loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
