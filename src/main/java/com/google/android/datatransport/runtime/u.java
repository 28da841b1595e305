package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;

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
