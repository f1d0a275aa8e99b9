package com.sollerix.android.attendee.di.component

import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.di.module.ActivityModule
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.di.module.FragmentModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Both injection modules are listed so framework and support-library activities and fragments can
 * be injected.
 */
@Component(
        modules = [AndroidSupportInjectionModule::class,
            AndroidInjectionModule::class,
            AppModule::class,
            ActivityModule::class,
            FragmentModule::class]
)
interface AppComponent : AndroidInjector<MyApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The application instance is bound directly into the graph, so modules can request
         * MyApplication without a provider.
         */
        @BindsInstance
        fun application(app: MyApplication): Builder

        fun build(): AppComponent
    }

    fun inject(instance: MyApplication)
}
