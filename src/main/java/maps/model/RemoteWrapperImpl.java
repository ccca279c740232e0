/*
 * Subclass that adds nothing and hands its delegate straight to RemoteWrapper's constructor.
 */
package maps.model;

public class RemoteWrapperImpl extends RemoteWrapper {
    public RemoteWrapperImpl(com.google.android.gms.internal.maps.d_2 delegate) {
        super(delegate);
    }
}
