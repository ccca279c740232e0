/*
 * Rebuilds a LatLngBounds from a safe-parcel Parcel. Field 2 becomes the southwest corner and
 * field 3 the northeast corner, both read with LatLng.CREATOR. Headers with any other number go to
 * SafeParcelReader.A, and the loop stops once the position reaches end.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.B(in);

        // A corner whose field is absent stays null, and both corners are passed as read to the
        // LatLngBounds constructor.
        LatLng southwest = null;
        LatLng northeast = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(header)) {
                case 2:
                    southwest = (LatLng) SafeParcelReader.e(in, header, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = (LatLng) SafeParcelReader.e(in, header, LatLng.CREATOR);
                    break;
                default:
                    SafeParcelReader.A(in, header);
                    break;
            }
        }

        SafeParcelReader.k(in, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
