/*
 * Builds a CommentShareDataProvider from a Context taken from the injected provider, plus the
 * content, comment and category given on each call. The instance get fetches the context and hands
 * everything to the static newInstance, which only calls the constructor; the static create wraps
 * a context provider in a new factory.
 */
package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Dagger's assisted factory for CommentShareDataProvider: the context from the graph, the content,
 * comment and category from each call (CommentShareDataProvider_Factory_Impl hands them on).
 */
@DaggerGenerated
public final class CommentShareDataProvider_Factory {
  private final Provider<Context> contextProvider;

  public CommentShareDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * contextProvider.get() runs on every call, so each provider gets whatever context the provider
   * yields at that moment, and nothing is cached here.
   */
  public CommentShareDataProvider get(GarlaVel content, Comment comment, String category) {
    return newInstance(contextProvider.get(), content, comment, category);
  }

  public static CommentShareDataProvider_Factory create(Provider<Context> contextProvider) {
    return new CommentShareDataProvider_Factory(contextProvider);
  }

  public static CommentShareDataProvider newInstance(Context context, GarlaVel content, Comment comment,
      String category) {
    return new CommentShareDataProvider(context, content, comment, category);
  }
}
