// Stand-in for a Google Mobile Ads SDK internal (the name as in the code, which no published release holds): the
// array-backed immutable list; l is its size.
package com.google.android.gms.internal.ads;

public class k7_2<E> extends b7_2<E> {
    private final Object[] items;
    public final int l;
    @SafeVarargs public k7_2(E... items) {
        this.items = items;
        this.l = items.length;
    }
    @SuppressWarnings("unchecked") public E get(int index) { return (E) items[index]; }
}
