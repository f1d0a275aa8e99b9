/*
 * Builds the Retrofit instance that all API interfaces share and turns each interface into a
 * working implementation. provideRetrofit combines the saved server from SPInstance, the
 * OkHttpClient with its authentication interceptor, and the Gson converter from AppModule. Every
 * other provider here only calls retrofit.create on that Retrofit. None of the providers has a
 * scope annotation, so Dagger runs them again on each request, and the server setting is read at
 * the moment a service is injected.
 */
package com.sollerix.android.attendee.di.module

import android.util.Log

import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.BusinessApiService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.api.service.FileApiService
import com.sollerix.android.attendee.api.service.IndustryApi
import com.sollerix.android.attendee.api.service.LanguageApi
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getDefaultServer
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

        @Provides
        fun provideRetrofit(spInstance: SPInstance, httpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
                // The stored login server is passed through getIfNotNullOrBlank with
                // getDefaultServer. The !! turns a null result into a NullPointerException, so
                // injecting any API service fails instead of building a URL from null.
                val serverDomain: String = spInstance.userLoginSavedServer.getIfNotNullOrBlank(getDefaultServer)!!
                Log.e("DEBUG", "serverDomain:: $serverDomain")
                val baseUrl = "https://$serverDomain"
                Log.e("DEBUG", "baseUrl:: $baseUrl")

                // The call adapter lets service methods return RxJava 2 types. Bodies go through
                // the shared Gson, so the custom adapters registered in AppModule apply.
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(gsonConverterFactory)

                // Setting the injected client means every request passes the authentication
                // interceptor and uses the two-minute timeouts set in AppModule.
                retrofitBuilder.client(httpClient)

                return retrofitBuilder.build()
        }

        @Provides
        fun provideWebService(retrofit: Retrofit): WebService {

                // create returns a proxy over the interface. Retrofit rejects a non-interface here
                // and checks each method's annotations when that method is first called.
                return retrofit.create(WebService::class.java)
        }

        @Provides
        fun provideFileApiService(retrofit: Retrofit): FileApiService {

                return retrofit.create(FileApiService::class.java)
        }

        @Provides
        fun eventTypeApiService(retrofit: Retrofit): EventTypeApiService {

                return retrofit.create(EventTypeApiService::class.java)
        }

        @Provides
        fun eventTagApiService(retrofit: Retrofit): EventTagApiService {

                return retrofit.create(EventTagApiService::class.java)
        }

        @Provides
        fun communityInfoApiService(retrofit: Retrofit): CommunityInfoApiService {

                return retrofit.create(CommunityInfoApiService::class.java)
        }

        @Provides
        fun membershipDirectoryInfoApiService(retrofit: Retrofit): MembershipDirectoryInfoApiService {

                return retrofit.create(MembershipDirectoryInfoApiService::class.java)
        }

        @Provides
        fun organizationApiService(retrofit: Retrofit): OrganizationApiService {

                return retrofit.create(OrganizationApiService::class.java)
        }

        @Provides
        fun businessApiService(retrofit: Retrofit): BusinessApiService {

                return retrofit.create(BusinessApiService::class.java)
        }

        @Provides
        fun corporateMemberApiService(retrofit: Retrofit): CorporateMemberApiService {

                return retrofit.create(CorporateMemberApiService::class.java)
        }

        @Provides
        fun communityApiService(retrofit: Retrofit): CommunityApiService {

                return retrofit.create(CommunityApiService::class.java)
        }

        @Provides
        fun userApiService(retrofit: Retrofit): UserApiService {

                return retrofit.create(UserApiService::class.java)
        }

        @Provides
        fun eventApiService(retrofit: Retrofit): EventApiService {

                return retrofit.create(EventApiService::class.java)
        }

        @Provides
        fun industryApi(retrofit: Retrofit): IndustryApi {

                return retrofit.create(IndustryApi::class.java)
        }

        @Provides
        fun languageApi(retrofit: Retrofit): LanguageApi {

                return retrofit.create(LanguageApi::class.java)
        }

}
