/*
 * Carries the required "email" argument through a Bundle. toBundle writes it, and fromBundle reads
 * it back, throwing IllegalArgumentException when the key is absent or holds null.
 */
package com.sollerix.android.attendee.ui.magiclink

import android.os.Bundle

data class EnterPasscodeFragmentArgs(
  val email: String
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterPasscodeFragmentArgs {
      // The class loader is set before the bundle is read, so values stored in it can be
      // unparcelled with this app's classes.
      bundle.setClassLoader(EnterPasscodeFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return EnterPasscodeFragmentArgs(__email)
    }
  }
}
