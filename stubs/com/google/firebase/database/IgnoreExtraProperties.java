// Stand-in for the Firebase Realtime Database SDK, which is not served. DataSnapshot.getValue
// ignores properties a class lacks whether or not the class carries this annotation.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
