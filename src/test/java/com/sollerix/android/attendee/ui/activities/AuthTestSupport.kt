package com.sollerix.android.attendee.ui.activities

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.sollerix.android.attendee.api.MetaDataDeserializer
import com.sollerix.android.attendee.api.Metadata
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.utils.SPInstance
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** AuthRepository as ApiModule and AppModule build it, against the backend stand-in. */
fun authRepository(sp: SPInstance): AuthRepository {
    val retrofit = Retrofit.Builder()
        .baseUrl("https://" + BackendServer.ensureStarted())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(Metadata::class.java, MetaDataDeserializer()).create()))
        .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(sp)).build())
        .build()
    return AuthRepository(retrofit.create(WebService::class.java), retrofit.create(UserApiService::class.java), sp)
}

/** Runs action and waits (running the main looper) for the next value that live gets. */
fun <T> nextValue(live: LiveData<T>, action: () -> Unit): T {
    val before = live.value
    var result: T? = null
    val observer = Observer<T> { if (it !== before) result = it }
    live.observeForever(observer)
    action()
    val end = System.currentTimeMillis() + 15_000
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    live.removeObserver(observer)
    return result!!
}

/**
 * Creates the content providers that the manifest declares, as the platform does when the app starts
 * (Robolectric creates none): Picasso.get() takes its context from PicassoProvider.
 */
@Suppress("UNCHECKED_CAST")
fun createManifestProviders(context: Context) {
    val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
    for (provider in context.packageManager.getPackageInfo(context.packageName, flags).providers.orEmpty()) {
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
    }
}

/**
 * What a new process starts with on a device: the app's singletons that keep the first Context they
 * are given (SPInstance, the legacy HTTP client, VolleyAuth) are made again for this test's application
 * (Robolectric gives each test a new application in the same JVM).
 */
fun freshProcessSingletons() {
    for ((owner, names) in listOf(
        SPInstance::class.java to listOf("instance"),
        com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp::class.java to listOf("appContext", "service"),
        com.sollerix.android.attendee.net.volleyutils.VolleyAuth::class.java to listOf("instance"),
    )) {
        for (name in names) owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
