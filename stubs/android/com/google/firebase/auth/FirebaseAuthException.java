// Stands in for Firebase Auth's FirebaseAuthException (com.google.firebase:firebase-auth, not served by the
// registry); used by the Chat SDK stand-in, whose sign-in it reports.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
