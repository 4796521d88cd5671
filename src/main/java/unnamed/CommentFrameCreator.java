/*
 * Rebuilds ID3 CommentFrame objects from a Parcel and allocates arrays of them for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.CommentFrame;

public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public CommentFrame createFromParcel(Parcel in) {
        return new CommentFrame(in);
    }

    @Override
    public CommentFrame[] newArray(int size) {
        // Entries of the new array start as null.
        return new CommentFrame[size];
    }
}
