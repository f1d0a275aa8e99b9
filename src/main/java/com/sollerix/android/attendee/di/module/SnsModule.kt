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
        // the app's Twitter keys are not in the sources: placeholders, as Constants holds WeChat's
        ConfigurationBuilder()
            .setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY")
            .setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET")
            .build()
}
