/*
 * Wraps a d_2 remote handle and forwards remove, equals and hashCode to it. Each RemoteException
 * is turned into the unchecked RuntimeRemoteException, so callers need no checked handling.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import n4.p_2;

public class RemoteWrapper {
    public final com.google.android.gms.internal.maps.d_2 delegate;

    public RemoteWrapper(com.google.android.gms.internal.maps.d_2 delegate) {
        this.delegate = (com.google.android.gms.internal.maps.d_2) p_2.j(delegate);
    }

    public void remove() {
        try {
            delegate.D();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A non-RemoteWrapper argument, null included, is unequal without any delegate call;
        // otherwise the result comes from delegate.x5 given the other wrapper's delegate.
        if (!(obj instanceof RemoteWrapper)) {
            return false;
        }
        try {
            return delegate.x5(((RemoteWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return delegate.e();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
