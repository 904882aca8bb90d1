/*
 * Keeps one ElementsSession and ties it to the process lifecycle and to the auth session.
 * setSession is the only write path: it ignores a value equal to the current one, and otherwise
 * stores it, clears the payload manager and calls every listener. After observeLifecycle, the
 * inner observer attaches an auth listener and resumes the session on resume, then pauses the
 * session and detaches the listener on pause. As a result, an auth update only drops the session
 * between those two events. getOrCreateSession lazily builds a session whenever the current one is
 * null or invalid.
 */
package mobi.garlavel.extraElements;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.collection.ArraySet;

import co.milavia.bricks.extras.utils.ThreadsUtils;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.gallery.items.elements.payload.ElementsPayloadManager;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionBase;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Owns the current ElementsSession and notifies listeners whenever it is replaced or dropped. An
 * auth session update or an invalid session on resume drops it, and getOrCreateSession then builds a
 * new one.
 */
public final class ElementsSessionManager implements ElementsSessionProvider {

  private final Lifecycle processLifecycle;

  private final AuthSessionManager authSessionManager;

  private final ElementsPayloadManager payloadManager;

  /**
   * This is null before the first getOrCreateSession and after every drop, and it is changed only
   * through setSession.
   */
  private ElementsSession session;

  /**
   * Guards against adding the observer to the lifecycle more than once.
   */
  private boolean observing;

  /**
   * An ArraySet, so adding the same listener twice registers it only once.
   */
  private final ArraySet<ElementsSessionProvider.SessionChangedListener> sessionChangedListeners;

  public ElementsSessionManager(Lifecycle processLifecycle,
      AuthSessionManager authSessionManager, ElementsPayloadManager payloadManager) {
    Intrinsics.checkParameterIsNotNull(processLifecycle, "processLifecycle");
    Intrinsics.checkParameterIsNotNull(authSessionManager, "authSessionManager");
    Intrinsics.checkParameterIsNotNull(payloadManager, "payloadManager");
    this.processLifecycle = processLifecycle;
    this.authSessionManager = authSessionManager;
    this.payloadManager = payloadManager;
    this.sessionChangedListeners = new ArraySet<>();
    this.appLifecycleObserver = new AppLifecycleObserver();
  }

  /**
   * Static accessors used by the inner observer; applySession routes to the private setSession.
   */
  public static final AuthSessionManager getAuthSessionManager(ElementsSessionManager manager) {
    return manager.authSessionManager;
  }

  public static final void applySession(ElementsSessionManager manager, ElementsSession value) {
    manager.setSession(value);
  }

  @Override
  public ElementsSession getSession() {
    return this.session;
  }

  private void setSession(ElementsSession value) {
    // Intrinsics.areEqual accepts nulls, so dropping a session that is already null clears nothing
    // and notifies nobody.
    if (!Intrinsics.areEqual(this.session, value)) {
      this.session = value;
      // The payload manager is cleared before any listener is called.
      this.payloadManager.clear();

      for (ElementsSessionProvider.SessionChangedListener listener : this.sessionChangedListeners) {
        listener.onSessionChanged();
      }
    }
  }

  @Override
  public void observeLifecycle() {
    if (this.observing) {
      return;
    }
    this.processLifecycle.addObserver((LifecycleObserver) this.appLifecycleObserver);
    this.observing = true;
  }

  @Override
  public ElementsSession getOrCreateSession() {
    // The new session shares this manager's auth and payload managers, and setSession then clears
    // the payloads and notifies the listeners.
    if (ElementsSessionUtils.isNullOrInvalid(getSession())) {
      setSession(new ElementsSession(this.authSessionManager, this.payloadManager));
    }

    ElementsSession current = this.getSession();
    if (current == null) {
      Intrinsics.throwNpe();
    }

    return current;
  }

  @Override
  public void addSessionChangedListener(
      ElementsSessionProvider.SessionChangedListener sessionChangedListener) {
    Intrinsics.checkParameterIsNotNull(sessionChangedListener, "sessionChangedListener");
    this.sessionChangedListeners.add(sessionChangedListener);
  }

  @Override
  public void removeSessionChangedListener(
      ElementsSessionProvider.SessionChangedListener sessionChangedListener) {
    Intrinsics.checkParameterIsNotNull(sessionChangedListener, "sessionChangedListener");
    this.sessionChangedListeners.remove(sessionChangedListener);
  }

  /**
   * Assigned in the constructor, although it is declared down here.
   */
  private final AppLifecycleObserver appLifecycleObserver;

  private final class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Non-null only between onResume and the next onPause.
     */
    private AuthSessionBase.SessionListener authListener;

    @Override
    public void onResume(LifecycleOwner owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      // Runs before the session resumes, so an auth update during the resume already drops it.
      this.ensureAuthListener();
      ElementsSession current = ElementsSessionManager.this.getSession();
      if (current != null) {
        current.resume();
      }

      // The check runs after resume(), so a session found invalid at that point is dropped here
      // and rebuilt by the next getOrCreateSession.
      if (ElementsSessionUtils.isNullOrInvalid(ElementsSessionManager.this.getSession())) {
        ElementsSessionManager.applySession(ElementsSessionManager.this, (ElementsSession) null);
      }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      ElementsSession current = ElementsSessionManager.this.getSession();
      if (current != null) {
        current.pause();
      }

      // Detached after pausing, so auth updates while paused leave the session in place.
      this.removeAuthListener();
    }

    private final void ensureAuthListener() {
      // The null check avoids a second registration if onResume runs twice without onPause in
      // between.
      if (this.authListener == null) {
        this.authListener = (AuthSessionBase.SessionListener) (new AuthSessionBase.SessionListener() {
          @Override
          public void onSessionUpdate(AuthSessionBase authSessionBase) {
            Intrinsics.checkParameterIsNotNull(authSessionBase, "authSessionBase");
            // The drop is posted to the main thread, so setSession and the listener calls run
            // there whatever thread delivers the update.
            ThreadsUtils.runOnMainThread((Runnable) (new Runnable() {
              @Override
              public final void run() {
                ElementsSessionManager.applySession(
                    ElementsSessionManager.this, (ElementsSession) null);
              }
            }));
          }

          @Override
          public void onProfileInfoUpdate(User profile) {
            // Profile updates are ignored; only session updates drop the elements session.
            Intrinsics.checkParameterIsNotNull(profile, "profile");
          }
        });
        ElementsSessionManager.getAuthSessionManager(ElementsSessionManager.this)
            .getAuthSession().addListener(this.authListener);
      }
    }

    private final void removeAuthListener() {
      AuthSessionBase.SessionListener listener = this.authListener;
      if (listener != null) {
        ElementsSessionManager.getAuthSessionManager(ElementsSessionManager.this)
            .getAuthSession().removeListener(listener);
        // Cleared so that the next onResume registers a fresh listener.
        this.authListener = (AuthSessionBase.SessionListener) null;
      }

    }
  }
}
