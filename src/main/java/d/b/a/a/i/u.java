package d.b.a.a.i;

import android.content.Context;

import d.b.a.a.i.a0.j.j0;

/**
 * The runtime's component: f_2 wires it from one application Context.
 */
abstract class u {
    abstract j0 a();

    abstract t i();

    interface a_2 {
        a_2 a(Context context);

        u build();
    }
}
