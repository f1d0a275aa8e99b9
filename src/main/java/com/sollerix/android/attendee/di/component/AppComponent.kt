/*
 * The root Dagger component for the application. It gathers every listed module into one graph
 * whose @Singleton bindings live as long as this component instance. The component is built
 * through Builder, which binds MyApplication directly into the graph. inject(MyApplication) then
 * fills the application's @Inject members, and those include the dagger.android injectors that
 * activities, fragments and workers use.
 */
package com.sollerix.android.attendee.di.component

import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.di.module.AboutFragmentModule
import com.sollerix.android.attendee.di.module.AccountLinkingModule
import com.sollerix.android.attendee.di.module.ActivityModule
import com.sollerix.android.attendee.di.module.AgoraModule
import com.sollerix.android.attendee.di.module.ApiModule
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.di.module.ChatSdkModule
import com.sollerix.android.attendee.di.module.ComposeModule
import com.sollerix.android.attendee.di.module.CommunityModule
import com.sollerix.android.attendee.di.module.CreateEventModule
import com.sollerix.android.attendee.di.module.EventModule
import com.sollerix.android.attendee.di.module.FilterEventModule
import com.sollerix.android.attendee.di.module.FragmentModule
import com.sollerix.android.attendee.di.module.GlueUpAssistedInjectedModule
import com.sollerix.android.attendee.di.module.MembershipDirectoryModule
import com.sollerix.android.attendee.di.module.OrganizationModule
import com.sollerix.android.attendee.di.module.PasscodeModule
import com.sollerix.android.attendee.di.module.RealmPersistenceModule
import com.sollerix.android.attendee.di.module.ServiceModule
import com.sollerix.android.attendee.di.module.SnsModule
import com.sollerix.android.attendee.di.module.SocketModule
import com.sollerix.android.attendee.di.module.ViewModelModule
import com.sollerix.android.attendee.di.module.WorkManagerModule
import com.sollerix.android.attendee.di.module.WorkerBindingModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
        modules = [AndroidSupportInjectionModule::class,
            AndroidInjectionModule::class,
            AppModule::class,
            ApiModule::class,
            RealmPersistenceModule::class,
            ViewModelModule::class,
            WorkManagerModule::class,
            WorkerBindingModule::class,
            GlueUpAssistedInjectedModule::class,
            AgoraModule::class,
            ChatSdkModule::class,
            SnsModule::class,
            SocketModule::class,
            ServiceModule::class,
            ActivityModule::class,
            FragmentModule::class,
            AboutFragmentModule::class,
            AccountLinkingModule::class,
            PasscodeModule::class,
            CommunityModule::class,
            MembershipDirectoryModule::class,
            OrganizationModule::class,
            EventModule::class,
            CreateEventModule::class,
            FilterEventModule::class,
            ComposeModule::class,
        ]
)
/**
 * Extending AndroidInjector fixes MyApplication as the only type this component injects directly;
 * other Android classes are reached through the injector modules.
 */
interface AppComponent : AndroidInjector<MyApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: MyApplication): Builder

        fun build(): AppComponent
    }

    /**
     * Should be called once the component is built, before anything relies on the application's
     * injected fields.
     */
    override fun inject(instance: MyApplication)
}
