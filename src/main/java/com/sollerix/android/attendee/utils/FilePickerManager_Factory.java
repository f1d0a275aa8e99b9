/*
 * Supplies FilePickerManager objects to the dagger framework. With no inputs, one shared factory
 * instance is reused, yet get() and newInstance() each build a new manager.
 */
package com.sollerix.android.attendee.utils;

import dagger.internal.Factory;

public final class FilePickerManager_Factory implements Factory<FilePickerManager> {
  private static final FilePickerManager_Factory INSTANCE = new FilePickerManager_Factory();

  @Override
  public FilePickerManager get() {
    return new FilePickerManager();
  }

  public static FilePickerManager_Factory create() {
    return INSTANCE;
  }

  public static FilePickerManager newInstance() {
    return new FilePickerManager();
  }
}
