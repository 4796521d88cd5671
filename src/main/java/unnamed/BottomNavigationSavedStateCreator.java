/*
 * Rebuilds BottomNavigationView.SavedState objects from a Parcel so Android's Parcelable machinery
 * can restore the view's saved state, with or without a caller-supplied class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationSavedStateCreator implements Parcelable.ClassLoaderCreator<BottomNavigationView.SavedState> {

  @Override
  public BottomNavigationView.SavedState createFromParcel(Parcel parcel) {
    // The one-argument form delegates to the same constructor with a null class loader.
    return new BottomNavigationView.SavedState(parcel, (ClassLoader) null);
  }

  @Override
  public BottomNavigationView.SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
    return new BottomNavigationView.SavedState(parcel, classLoader);
  }

  @Override
  public BottomNavigationView.SavedState[] newArray(int i) {
    return new BottomNavigationView.SavedState[i];
  }
}
