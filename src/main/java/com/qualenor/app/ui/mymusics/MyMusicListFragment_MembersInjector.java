/*
 * Fills MyMusicListFragment's contentResolverMusicSource field. injectMembers resolves the stored
 * provider and passes the value to the static setter, which assigns the field directly.
 */
package com.qualenor.app.ui.mymusics;

import com.qualenor.app.library.exoplayer.ContentResolverMusicSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMusicListFragment_MembersInjector implements MembersInjector<MyMusicListFragment> {
  private final Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider;

  public MyMusicListFragment_MembersInjector(
      Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider) {
    this.contentResolverMusicSourceProvider = contentResolverMusicSourceProvider;
  }

  public static MembersInjector<MyMusicListFragment> create(
      Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider) {
    return new MyMusicListFragment_MembersInjector(contentResolverMusicSourceProvider);
  }

  /**
   * The provider is resolved on every injection rather than once at construction, so each fragment
   * gets the value current at injection time.
   */
  @Override
  public void injectMembers(MyMusicListFragment instance) {
    injectContentResolverMusicSource(instance, contentResolverMusicSourceProvider.get());
  }

  /**
   * Public and static, so a caller with a ready ContentResolverMusicSource can set the field
   * without going through a provider.
   */
  public static void injectContentResolverMusicSource(MyMusicListFragment instance,
      ContentResolverMusicSource contentResolverMusicSource) {
    instance.contentResolverMusicSource = contentResolverMusicSource;
  }
}
