/*
 * Runtime exception whose message appends the parcel's current data position and total size.
 */
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException
{
  public ParcelException(String message, Parcel parcel)
  {
    super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
  }
}
