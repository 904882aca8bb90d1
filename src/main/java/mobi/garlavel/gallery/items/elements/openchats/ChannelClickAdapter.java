/*
 * Click handler for open-chat channels. It records an analytics event and then opens the channel's
 * open-chat URL as a chat link through the messenger navigator.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.links.ChatLinks;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.listeners.ChannelClickListener;

final class ChannelClickAdapter implements ChannelClickListener {
   private final MessengerNavigator navigator;
   private final InnerEventsTracker tracker;

   @Override
   public void onClick(ChannelModel channel) {
      // The click is tracked before navigation, so it is counted even if opening the link fails.
      this.tracker.trackOpenChatClick();
      OpenChannelData data = channel.getChannelData().getOpenChatData();
      // The open-chat URL taken from the channel data is wrapped by ChatLinks into a chat link and
      // passed with the value 2.
      this.navigator.openLink(ChatLinks.openChatLink(data.getUrl()), 2);
   }

   public ChannelClickAdapter(MessengerNavigator messengerNavigator, InnerEventsTracker innerEventsTracker) {
      this.navigator = messengerNavigator;
      this.tracker = innerEventsTracker;
   }
}
