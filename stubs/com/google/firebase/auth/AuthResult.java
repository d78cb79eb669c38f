// Stand-in for Firebase Authentication's sign-in result (the service can't be reached here).
package com.google.firebase.auth;

public interface AuthResult {
}
