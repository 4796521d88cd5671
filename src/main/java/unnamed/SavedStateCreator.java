/*
 * Parcel creator for ActionMenuPresenter.SavedState. It reads one state from a parcel and makes
 * typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.ActionMenuPresenter;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ActionMenuPresenter.SavedState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ActionMenuPresenter.SavedState[i];
    }
}
