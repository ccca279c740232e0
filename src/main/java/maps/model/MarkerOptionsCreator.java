/*
 * Rebuilds this package's MarkerOptions from a safe-parcel Parcel. It reads field headers until
 * the position reaches end and routes each one by its field number into one of nineteen local
 * values. Those values are then passed, in a fixed order, to the MarkerOptions constructor.
 */
package maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.B(in);

        // Each local starts at the value used when its field is absent: null for objects, false
        // for the three flags and 0 for most numbers. The exceptions are infoWindowAnchorU at 0.5
        // and alpha at 1.0, so a parcel lacking fields 12 and 14 still yields those values.
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float rotation = 0.0f;
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float elevation = 0.0f;
        int color = 0;
        IBinder wrappedIcon = null;
        int iconGravity = 0;
        String clusterGroup = null;
        float zIndex = 0.0f;
        // The switch is keyed by field number, not by position, so fields may arrive in any order,
        // and a repeated number keeps its last value.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.t(in);
            switch (SafeParcelReader.l(header)) {
                case 2:
                    position = (LatLng) SafeParcelReader.e(in, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.f(in, header);
                    break;
                case 4:
                    snippet = SafeParcelReader.f(in, header);
                    break;
                case 5:
                    // icon, and wrappedIcon from field 18, stay raw IBinder values and reach the
                    // constructor in that form.
                    icon = SafeParcelReader.u(in, header);
                    break;
                case 6:
                    anchorU = SafeParcelReader.r(in, header);
                    break;
                case 7:
                    anchorV = SafeParcelReader.r(in, header);
                    break;
                case 8:
                    draggable = SafeParcelReader.m(in, header);
                    break;
                case 9:
                    visible = SafeParcelReader.m(in, header);
                    break;
                case 10:
                    flat = SafeParcelReader.m(in, header);
                    break;
                case 11:
                    rotation = SafeParcelReader.r(in, header);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.r(in, header);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.r(in, header);
                    break;
                case 14:
                    alpha = SafeParcelReader.r(in, header);
                    break;
                case 15:
                    elevation = SafeParcelReader.r(in, header);
                    break;
                // No case exists for field 16, so a header with that number falls to default and
                // goes to SafeParcelReader.A like any unknown number.
                case 17:
                    color = SafeParcelReader.v(in, header);
                    break;
                case 18:
                    wrappedIcon = SafeParcelReader.u(in, header);
                    break;
                case 19:
                    iconGravity = SafeParcelReader.v(in, header);
                    break;
                case 20:
                    clusterGroup = SafeParcelReader.f(in, header);
                    break;
                case 21:
                    zIndex = SafeParcelReader.r(in, header);
                    break;
                default:
                    SafeParcelReader.A(in, header);
                    break;
            }
        }

        SafeParcelReader.k(in, end);
        // Arguments are matched to the constructor by position only. Many neighbours share a type
        // (anchorU, anchorV and rotation are all floats), so a swap would still compile but would
        // put values into the wrong properties.
        return new MarkerOptions(position,
                title,
                snippet,
                icon,
                anchorU,
                anchorV,
                draggable,
                visible,
                flat,
                rotation,
                infoWindowAnchorU,
                infoWindowAnchorV,
                alpha,
                elevation,
                color,
                wrappedIcon,
                iconGravity,
                clusterGroup,
                zIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
