package io.realm;

import com.sollerix.android.attendee.model.Image;

/**
 * Used by Realm to map interfaces to the underlying model classes.
 * This implementation is internal for Realm and are not intended to be used by client code.
 */
@SuppressWarnings("all")
public interface com_sollerix_android_attendee_model_ImageDescriptorRealmProxyInterface {
    /**
     * The Image is stored as a link to a separate row, so null means no linked image.
     */
    public Image realmGet$descriptor();
    public void realmSet$descriptor(Image value);
}
