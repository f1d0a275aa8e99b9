/*
 * Carries the directory screen's arguments to and from a Bundle under fixed string keys. toBundle
 * and fromBundle must use the same keys, including the camel-case communityId beside the
 * snake-case others, or values are lost on the round trip. fromBundle throws
 * IllegalArgumentException on a missing required key, while communityId falls back to -1, which
 * the fragment reads as no community.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import android.os.Bundle
import android.os.Parcelable
import com.sollerix.android.attendee.enums.DirectoryType
import java.io.Serializable

data class MembershipDirectoryFragmentArgs(
        val orgId: Long,
        val isMember: Boolean,
        val directoryType: DirectoryType,
        val communityId: Long = -1L
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("org_id", this.orgId)
        result.putBoolean("is_member", this.isMember)
        // The check runs on the class at runtime: Parcelable is tried first, then Serializable,
        // and a type that is neither throws.
        if (Parcelable::class.java.isAssignableFrom(DirectoryType::class.java)) {
            result.putParcelable("directory_type", this.directoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DirectoryType::class.java)) {
            result.putSerializable("directory_type", this.directoryType as Serializable)
        } else {
            throw UnsupportedOperationException(DirectoryType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("communityId", this.communityId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipDirectoryFragmentArgs {
            // The class loader is set before reading so that the stored directory type can be
            // resolved when it is unmarshalled.
            bundle.classLoader = MembershipDirectoryFragmentArgs::class.java.classLoader
            val __orgId : Long
            if (bundle.containsKey("org_id")) {
                __orgId = bundle.getLong("org_id")
            } else {
                throw IllegalArgumentException("Required argument \"org_id\" is missing and does not have an android:defaultValue")
            }
            val __isMember : Boolean
            if (bundle.containsKey("is_member")) {
                __isMember = bundle.getBoolean("is_member")
            } else {
                throw IllegalArgumentException("Required argument \"is_member\" is missing and does not have an android:defaultValue")
            }
            val __directoryType : DirectoryType?
            if (bundle.containsKey("directory_type")) {
                if (Parcelable::class.java.isAssignableFrom(DirectoryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DirectoryType::class.java)) {
                    // bundle.get returns the stored object, which is cast back to DirectoryType; a
                    // present key that holds null is rejected below.
                    __directoryType = bundle.get("directory_type") as DirectoryType?
                } else {
                    throw UnsupportedOperationException(DirectoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__directoryType == null) {
                    throw IllegalArgumentException("Argument \"directory_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"directory_type\" is missing and does not have an android:defaultValue")
            }
            val __communityId : Long
            if (bundle.containsKey("communityId")) {
                __communityId = bundle.getLong("communityId")
            } else {
                // An absent key gives -1, the same value as the constructor default.
                __communityId = -1
            }
            return MembershipDirectoryFragmentArgs(__orgId, __isMember, __directoryType, __communityId)
        }
    }
}
