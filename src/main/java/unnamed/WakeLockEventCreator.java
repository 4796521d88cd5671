/*
 * Rebuilds a WakeLockEvent from a parcel in a tagged-field layout. After the object header gives
 * the end position, the code reads one header at a time, takes its low 16 bits as a field id and
 * reads the value with the ImageLoader helper for that type. Fields whose id never appears keep
 * their zero or null defaults. Ids with no case go to skipUnknownField. The gathered values are
 * then passed to the WakeLockEvent constructor in its own argument order, which differs from the
 * id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below keeps reading headers until the parcel position reaches end.
        int end = ImageLoader.validateObjectHeader(parcel);
        // These defaults are what the event receives for any field the parcel omits.
        int intField1 = 0;
        long longField2 = 0;
        String stringField4 = null;
        ArrayList<String> stringListField6 = null;
        String stringField17 = null;
        String stringField12 = null;
        String stringField10 = null;
        int intField11 = 0;
        long longField8 = 0;
        int intField5 = 0;
        String stringField13 = null;
        float floatField15 = 0.0f;
        long longField16 = 0;
        boolean booleanField18 = false;
        int intField14 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The whole header goes to each reader, but only its low 16 bits choose the case; a
            // header of 0x00040006 selects field 6.
            switch (65535 & readInt) {
                case 1:
                    intField1 = ImageLoader.readInt(parcel, readInt);
                    break;
                case 2:
                    longField2 = ImageLoader.readLong(parcel, readInt);
                    break;
                case 4:
                    stringField4 = ImageLoader.createString(parcel, readInt);
                    break;
                case 5:
                    intField5 = ImageLoader.readInt(parcel, readInt);
                    break;
                case 6:
                    // The payload size is read first. After the list is created, the position is
                    // set to start plus size so the next header is read from the right place. A
                    // size of 0 leaves the list null without reading.
                    int size = ImageLoader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        stringListField6 = parcel.createStringArrayList();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    } else {
                        stringListField6 = null;
                        break;
                    }
                case 8:
                    longField8 = ImageLoader.readLong(parcel, readInt);
                    break;
                case 10:
                    stringField10 = ImageLoader.createString(parcel, readInt);
                    break;
                case 11:
                    intField11 = ImageLoader.readInt(parcel, readInt);
                    break;
                case 12:
                    stringField12 = ImageLoader.createString(parcel, readInt);
                    break;
                case 13:
                    stringField13 = ImageLoader.createString(parcel, readInt);
                    break;
                case 14:
                    intField14 = ImageLoader.readInt(parcel, readInt);
                    break;
                case 15:
                    // ensureSize is called with 4, a float's byte width, before the float is read.
                    ImageLoader.ensureSize(parcel, readInt, 4);
                    floatField15 = parcel.readFloat();
                    break;
                case 16:
                    longField16 = ImageLoader.readLong(parcel, readInt);
                    break;
                case 17:
                    stringField17 = ImageLoader.createString(parcel, readInt);
                    break;
                case 18:
                    booleanField18 = ImageLoader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids with no case here are passed on with their header so their payload can
                    // be passed over.
                    ImageLoader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // After the loop, the final position is checked against end.
        ImageLoader.ensureAtEnd(parcel, end);
        // The order follows the constructor's arguments, not the ids: field 11 is third and field
        // 4 is fourth.
        return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, stringListField6,
                stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16,
                stringField17, booleanField18);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length, as Parcelable.Creator requires.
        return new WakeLockEvent[i];
    }
}
