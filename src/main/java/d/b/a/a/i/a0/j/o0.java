package d.b.a.a.i.a0.j;

import dagger.internal.Factory;

/**
 * The event store's schema version (u0).
 */
public final class o0 {
    private o0() {
    }

    public static Factory<Integer> a() {
        return () -> 1;
    }
}
