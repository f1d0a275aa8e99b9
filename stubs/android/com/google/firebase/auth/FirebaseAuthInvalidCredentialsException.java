// Stands in for Firebase Auth's FirebaseAuthInvalidCredentialsException (com.google.firebase:firebase-auth, not
// served by the registry): the Chat SDK stand-in's sign-in fails with it when the custom token can't be read.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
