/*
 * Keeps one descriptor delegate, passed through p_2.j, in a final field and returns it unchanged.
 */
package maps.model;

import n4.p_2;

public final class BitmapDescriptorHolder {
    public final u4.b_2 delegate;

    public BitmapDescriptorHolder(u4.b_2 delegate) {
        this.delegate = (u4.b_2) p_2.j(delegate);
    }

    public final u4.b_2 getDelegate() {
        return delegate;
    }
}
