/*
 * A parcel creator for RecyclerView saved state, used to restore the state from a parcel or to
 * size an array of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public final class SavedStateCreator3 implements Parcelable.ClassLoaderCreator<RecyclerView.SavedState> {
        @Override
        public RecyclerView.SavedState createFromParcel(Parcel in) {
            // Without a given class loader, null is passed through as the loader.
            return new RecyclerView.SavedState(in, null);
        }

        @Override
        public RecyclerView.SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new RecyclerView.SavedState(in, loader);
        }

        @Override
        public RecyclerView.SavedState[] newArray(int size) {
            return new RecyclerView.SavedState[size];
        }
    }
