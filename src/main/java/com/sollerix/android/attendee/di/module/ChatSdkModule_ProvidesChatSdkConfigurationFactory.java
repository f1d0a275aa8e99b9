/*
 * Supplies the chat SDK Configuration for injection. Each get() pulls a fresh Application and
 * compressor from the two providers and passes them, with the module, to the static method. That
 * method calls the module's provider method and rejects a null result.
 */
package com.sollerix.android.attendee.di.module;

import android.app.Application;

import co.chatsdk.core.session.Configuration;

import com.sollerix.android.attendee.utils.GlueUpChatSdkCompressor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSdkModule_ProvidesChatSdkConfigurationFactory implements Factory<Configuration> {
  private final ChatSdkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GlueUpChatSdkCompressor> chatSdkCompressorProvider;

  public ChatSdkModule_ProvidesChatSdkConfigurationFactory(ChatSdkModule module,
      Provider<Application> applicationProvider,
      Provider<GlueUpChatSdkCompressor> chatSdkCompressorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.chatSdkCompressorProvider = chatSdkCompressorProvider;
  }

  @Override
  public Configuration get() {
    return providesChatSdkConfiguration(module, applicationProvider.get(), chatSdkCompressorProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the module and the two providers, the same as
   * calling the constructor.
   */
  public static ChatSdkModule_ProvidesChatSdkConfigurationFactory create(ChatSdkModule module,
      Provider<Application> applicationProvider,
      Provider<GlueUpChatSdkCompressor> chatSdkCompressorProvider) {
    return new ChatSdkModule_ProvidesChatSdkConfigurationFactory(module, applicationProvider, chatSdkCompressorProvider);
  }

  public static Configuration providesChatSdkConfiguration(ChatSdkModule module,
      Application application, GlueUpChatSdkCompressor chatSdkCompressor) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure happens at injection time instead of passing null on to callers.
    return Preconditions.checkNotNull(module.providesChatSdkConfiguration(application, chatSdkCompressor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
