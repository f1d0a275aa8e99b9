/*
 * Supplies the app-wide objects that the network layer and UI depend on. The Application flows
 * into SPInstance, SPInstance into AuthenticationInterceptor, and that interceptor into the
 * OkHttpClient. Gson with custom adapters feeds GsonConverterFactory, which ApiModule hands to
 * Retrofit. The module also provides the Calligraphy font interceptor and an industry list read
 * from a bundled JSON asset. No provider is scoped, so each request for a type builds a fresh
 * instance.
 */
package com.sollerix.android.attendee.di.module

import android.app.Application

import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.AttendeeDeserializer
import com.sollerix.android.attendee.api.BatchInfoDeserializer
import com.sollerix.android.attendee.api.CommentDeserializer
import com.sollerix.android.attendee.api.MembershipDeserializer
import com.sollerix.android.attendee.api.MentionUserDeserializer
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.response.MyMembershipListResponse
import com.sollerix.android.attendee.api.serializer.MyMembershipListDeserializer
import com.sollerix.android.attendee.mention.MentionPerson
import com.sollerix.android.attendee.model.CMBatchInfo
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.industry.GunEventIndustries
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getJsonDataFromAsset
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class AppModule {

        /**
         * Binds the concrete MyApplication to the plain Application type, which SPInstance, the
         * chat configuration and the industry loader ask for.
         */
        @Provides
        fun providesApplication(application: MyApplication): Application {
                return application
        }

        @Provides
        fun provideSPInstance(application: Application): SPInstance {
                return SPInstance(application)
        }

        @Provides
        fun provideInterceptor(spInstance: SPInstance): AuthenticationInterceptor {
                return AuthenticationInterceptor(spInstance)
        }

        /**
         * Connect, write and read each time out after two minutes. The pool keeps at most three
         * idle connections and drops one after ten idle minutes. The interceptor is added as an
         * application interceptor, so it runs once per call, before redirects and retries.
         */
        @Provides
        fun provideOkHttpClient(interceptor: AuthenticationInterceptor): OkHttpClient {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(2, TimeUnit.MINUTES)
                        .writeTimeout(2, TimeUnit.MINUTES)
                        .readTimeout(2, TimeUnit.MINUTES)
                        .connectionPool(ConnectionPool(3, 10, TimeUnit.MINUTES))
                        .addInterceptor(interceptor)
                return builder.build()
        }

        @Provides
        fun providesGson(): Gson {
                // Each registration replaces Gson's reflection-based handling for exactly that
                // class; subclasses are not covered.
                return GsonBuilder()
                    .registerTypeAdapter(Metadata::class.java, MetaDataDeserializer())
                    .registerTypeAdapter(MembershipDirectoryKt::class.java, MembershipDeserializer())
                    .registerTypeAdapter(CMBatchInfo::class.java, BatchInfoDeserializer())
                    .registerTypeAdapter(MembershipCommentLiveWall::class.java, CommentDeserializer())
                    .registerTypeAdapter(MentionPerson::class.java, MentionUserDeserializer())
                    .registerTypeAdapter(SpeedNetworking.Role::class.java, SpeedNetworking.RoleDeserializer())
                    .registerTypeAdapter(SpeedNetworking.Role::class.java, SpeedNetworking.RoleSerializer())
                    .registerTypeAdapter(SpeedNetworking.Broadcast::class.java, SpeedNetworking.BroadcastDeserializer())
                    .registerTypeAdapter(SpeedNetworking.Broadcast::class.java, SpeedNetworking.BroadcastSerializer())
                    .registerTypeAdapter(Attendee::class.java, AttendeeDeserializer())
                    .registerTypeAdapter(MyMembershipListResponse::class.java, MyMembershipListDeserializer)
                    .create()
        }

        @Provides
        fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
                // Retrofit request and response bodies use this Gson, so the adapters registered
                // above apply to API calls.
                return GsonConverterFactory.create(gson)
        }

        @Provides
        fun calligraphyInterceptor(): CalligraphyInterceptor {
                // Views with no font attribute get the Open Sans regular asset. The fontPath
                // attribute lets a layout name another asset for an individual view.
                return CalligraphyInterceptor(
                    CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/opensans_regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
                )
        }

        @Provides
        fun provideGunEventIndustries(application: Application, gson: Gson): GunEventIndustries {
                return try {
                        GunEventIndustries(
                            gson.fromJson(
                                getJsonDataFromAsset(application, "industry.json"),
                                object : TypeToken<List<Industry>>() {}.type
                            )
                        )
                } catch (e: Exception) {
                        // Any exception, such as one from a missing asset or malformed JSON, is
                        // logged and turns into an empty industry list, so a bad asset does not
                        // stop injection.
                        Timber.e(e)
                        GunEventIndustries(emptyList())
                }
        }
}
