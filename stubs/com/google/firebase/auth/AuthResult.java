// Stand-in for Firebase Authentication, which is not served: the result of a sign-in task. The app
// only checks whether the task succeeded and reads none of its members.
package com.google.firebase.auth;

public interface AuthResult {
}
