/*
 * Recreates BottomAppBar.SavedState instances from a Parcel for Android's Parcelable machinery,
 * with or without a class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarSavedStateCreator implements Parcelable.ClassLoaderCreator<BottomAppBar.SavedState> {
    @Override
    public BottomAppBar.SavedState createFromParcel(Parcel in) {
        // With no loader given, the state is built with a null class loader.
        return new BottomAppBar.SavedState(in, null);
    }

    @Override
    public BottomAppBar.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new BottomAppBar.SavedState(in, loader);
    }

    @Override
    public BottomAppBar.SavedState[] newArray(int size) {
        // Entries of the new array start as null.
        return new BottomAppBar.SavedState[size];
    }
}
