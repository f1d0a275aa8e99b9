package com.sollerix.android.attendee.di.module

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import twitter4j.conf.ConfigurationBuilder

/**
 * The social network sign-in settings: Google sign-in asking for the account's e-mail, and the
 * Twitter client configuration.
 */
@Module
class SnsModule {

    @Provides
    fun googleSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

    @Provides
    fun twitterConfiguration(): twitter4j.conf.Configuration =
        ConfigurationBuilder().build()
}
