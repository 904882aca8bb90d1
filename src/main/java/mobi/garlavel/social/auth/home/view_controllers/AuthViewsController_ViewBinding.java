/*
 * Connects the AuthViewsController handlers to the views of an inflated layout and later removes
 * that link. The constructor finds each button under source, keeps a reference and installs a
 * debouncing click listener that forwards to the matching handler. unbind() reverses this once,
 * removing the listeners and dropping every reference.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class AuthViewsController_ViewBinding implements Unbinder {
  private AuthViewsController target;

  private View facebookView;

  private View twitterView;

  private View googleView;

  private View signUpMailView;

  public AuthViewsController_ViewBinding(final AuthViewsController target, View source) {
    this.target = target;

    View view;
    // Plain findViewById is used because the email button is optional; when it is absent, no
    // listener is set and signUpMailView stays null.
    view = source.findViewById(R.id.signUpMail);
    if (view != null) {
      signUpMailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.withEmail();
        }
      });
    }
    // Required views make the binding fail if missing, with the description naming the handler
    // that needed them.
    view = Utils.findRequiredView(source, R.id.facebook, "method 'withFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'withTwitter'");
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.google, "method 'withGoogle'");
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withGoogle();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Null-checked to match the optional lookup in the constructor.
    if (signUpMailView != null) {
      signUpMailView.setOnClickListener(null);
      signUpMailView = null;
    }
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    googleView.setOnClickListener(null);
    googleView = null;
  }
}
