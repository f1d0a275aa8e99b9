/*
 * Subclass of FieldOption that adds no members of its own.
 */
package com.sollerix.android.attendee.models;

public class CascadingOption extends FieldOption{
}
