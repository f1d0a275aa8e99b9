/*
 * Runs once per process to wire the app: it starts logging and Realm, builds the Dagger graph and
 * injects its own fields, then hands those injected objects to ViewPump and the chat SDK and
 * registers the WeChat API. The order matters, because each later step reads a lateinit field that
 * only injection fills.
 */
package com.sollerix.android.attendee

import android.app.Application
import androidx.work.Configuration
import co.chatsdk.core.session.ChatSDK
import com.sollerix.android.attendee.di.component.DaggerAppComponent
import com.sollerix.android.attendee.ui.activitiesKt.EbChatActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import timber.log.Timber
import javax.inject.Inject

/**
 * The injector host: builds AppComponent, hands activities, fragments and services their injectors,
 * gives WorkManager its configuration (on-demand initialization) and sets up the libraries the
 * screens rely on.
 */
class MyApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workConfiguration: Configuration

    @Inject
    lateinit var calligraphyInterceptor: CalligraphyInterceptor

    @Inject
    lateinit var chatSdkConfiguration: co.chatsdk.core.session.Configuration

    override fun onCreate() {
        super.onCreate()
        // This is set first so that getInstance() works for anything the later steps call; called
        // before onCreate, getInstance() throws UninitializedPropertyAccessException.
        instance = this
        Timber.plant(Timber.DebugTree())
        // Realm.init must come before the graph is built, since RealmPersistenceModule provides
        // Realm.getDefaultInstance(), which fails before init.
        Realm.init(this)
        DaggerAppComponent.builder().application(this).build().inject(this)

        ViewPump.init(ViewPump.builder().addInterceptor(calligraphyInterceptor).build())

        // The created API is kept in the static mWxApi, which stays null until this line runs;
        // true asks the SDK to check the app signature.
        mWxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID_WECHAT, true).apply {
            registerApp(Constants.APP_ID_WECHAT)
        }

        ChatSDK.initialize(this, chatSdkConfiguration)
        ChatSDK.ui().setChatActivity(EbChatActivity::class.java)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getWorkManagerConfiguration(): Configuration = workConfiguration

    companion object {
        private lateinit var instance: MyApplication

        @JvmField
        var mWxApi: IWXAPI? = null

        var weChatIsLoggedInFirst = false

        fun getInstance(): MyApplication = instance
    }
}
