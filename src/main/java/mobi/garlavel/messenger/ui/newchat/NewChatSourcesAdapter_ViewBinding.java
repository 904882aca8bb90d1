/*
 * Fills the adapter's online-status string from resources. The View-based constructor forwards to
 * the Context one using the view's context. unbind has nothing to clear, since only a string is
 * bound.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class NewChatSourcesAdapter_ViewBinding implements Unbinder {
  @Deprecated
  public NewChatSourcesAdapter_ViewBinding(NewChatSourcesAdapter target, View source) {
    this(target, source.getContext());
  }

  public NewChatSourcesAdapter_ViewBinding(NewChatSourcesAdapter target, Context context) {
    target.mUserOnlineStatus = context.getResources().getString(R.string.messenger_user_online_status);
  }

  @Override
  public void unbind() {
  }
}
