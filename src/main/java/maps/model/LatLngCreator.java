/*
 * Rebuilds a LatLng from a safe-parcel Parcel by looping over field headers up to end, taking
 * latitude from field 2 and longitude from field 3 as doubles.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.B(in);

        // A missing coordinate stays 0.0, so a parcel holding only field 2 with 40.5 yields
        // LatLng(40.5, 0.0).
        double latitude = 0.0;
        double longitude = 0.0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(header)) {
                case 2:
                    latitude = SafeParcelReader.p(in, header);
                    break;
                case 3:
                    longitude = SafeParcelReader.p(in, header);
                    break;
                default:
                    SafeParcelReader.A(in, header);
                    break;
            }
        }

        SafeParcelReader.k(in, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
