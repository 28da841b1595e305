package d.b.a.a.i.a0.j;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The application's package name.
 */
public final class n0 {
    private n0() {
    }

    public static Factory<String> a(Provider<Context> context) {
        return () -> context.get().getPackageName();
    }
}
