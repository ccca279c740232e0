/*
 * Keeps one static descriptor-factory delegate, which initialize installs and getDelegate reads.
 * defaultMarker asks that delegate for a marker descriptor for a hue and wraps the result in
 * BitmapDescriptorHolder. A RemoteException from the delegate is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.s_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import n4.p_2;

public abstract class BitmapDescriptorFactory {
    public static s_2 delegate;

    public static BitmapDescriptorHolder defaultMarker(float hue) {
        try {
            return new BitmapDescriptorHolder(getDelegate().a1(hue));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static void initialize(s_2 factory) {
        // Only the first delegate is kept.
        if (delegate != null) {
            return;
        }

        delegate = (s_2) p_2.k(factory, "delegate must not be null");
    }

    public static s_2 getDelegate() {
        return (s_2) p_2.k(delegate, "IBitmapDescriptorFactory is not initialized");
    }
}
