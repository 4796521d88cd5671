/*
 * Parcelable creator for AppCompatSpinner.SavedState. It restores one state from a parcel, or
 * makes a typed array of the requested size for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerSavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new AppCompatSpinner.SavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppCompatSpinner.SavedState[size];
    }
}
