package com.sollerix.android.attendee.di.module

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import twitter4j.conf.Configuration
import twitter4j.conf.ConfigurationBuilder

@Module
class SnsModule {

    @Provides
    fun googleSignInOptions(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

    @Provides
    fun twitterConfiguration(): Configuration = ConfigurationBuilder().build()
}
