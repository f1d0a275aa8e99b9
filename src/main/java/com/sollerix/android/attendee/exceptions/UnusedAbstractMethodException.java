package com.sollerix.android.attendee.exceptions;

/**
 * Thrown by a member that a subclass inherits but is not meant to use (see ui.base.BaseActivity).
 */
public class UnusedAbstractMethodException extends RuntimeException {
}
