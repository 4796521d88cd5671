/*
 * Rebuilds a GetServiceRequest from a Parcel. A header read gives the end position, and field
 * records are read until dataPosition reaches it. Each record's int carries a field id in its low
 * 16 bits and is passed back to the matching ImageLoader reader. Fields never seen keep 0, null or
 * false. After the loop finishHeader receives the same end position, and the collected values go
 * to the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Compared with dataPosition as the end of this object's data.
        int validate = ImageLoader.readHeader(in);
        int i= 0;
        int i2= 0;
        int i3= 0;
        String str= null;
        IBinder iBinder= null;
        Scope[] scopeArr= null;
        Bundle bundle= null;
        Account account= null;
        Feature[] featureArr= null;
        Feature[] featureArr2= null;
        boolean z= false;
        // Records may arrive in any order, and a repeated id overwrites the earlier value.
        while (in.dataPosition() < validate) {
            // The whole int, not just the id, is passed to each reader.
            int readSize  = in.readInt();
            // the low 16 bits hold the field id
            switch (0xffff & readSize) {
                case 1:
                    i=ImageLoader.readInt(in,readSize);
                    break;
                case 2:
                    i2=ImageLoader.readInt(in,readSize);
                    break;
                case 3:
                    i3=ImageLoader.readInt(in,readSize);
                    break;
                case 4:
                    str=ImageLoader.readString(in,readSize);
                    break;
                case 5:
                    iBinder=ImageLoader.readBinder(in,readSize);
                    break;
                case 6:
                    scopeArr=ImageLoader.readTypedArray(in, readSize, Scope.CREATOR);
                    break;
                case 7:
                    bundle=ImageLoader.readBundle(in, readSize);
                    break;
                case 8:
                    account=ImageLoader.readParcelable(in,readSize,Account.CREATOR);
                    break;
                case 10:
                    featureArr=ImageLoader.readTypedArray(in,readSize,Feature.CREATOR);
                    break;
                case 11:
                    featureArr2=ImageLoader.readTypedArray(in,readSize,Feature.CREATOR);
                    break;
                case 12:
                    z=ImageLoader.readBoolean(in,readSize);
                    break;
                // Ids with no case, 9 among them, go to skipUnknown instead of being read.
                default:
                    ImageLoader.skipUnknown(in, readSize);
            }
        }
        ImageLoader.finishHeader(in,validate);
        // Argument order follows field ids 1 to 8, then 10 to 12.
        return new GetServiceRequest(i,i2,i3,str,iBinder,scopeArr,bundle,account,featureArr,featureArr2,z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
