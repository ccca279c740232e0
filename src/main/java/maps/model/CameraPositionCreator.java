/*
 * Rebuilds a CameraPosition from a Parcel in the safe-parcel layout. It reads one field header at
 * a time until the parcel's data position reaches the end offset. The field number taken from each
 * header decides which value is set, and the collected values go to the CameraPosition
 * constructor.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.B(in);

        // Fields missing from the parcel keep these defaults: a null target and 0 for zoom, tilt
        // and bearing. Because the loop is keyed by field number, fields may come in any order,
        // and a number seen twice keeps its last value.
        LatLng target = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(header)) {
                case 2:
                    target = (LatLng) SafeParcelReader.e(in, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.r(in, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.r(in, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.r(in, header);
                    break;
                default:
                    SafeParcelReader.A(in, header);
                    break;
            }
        }

        SafeParcelReader.k(in, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CameraPosition[size];
    }
}
