/*
 * Stateless shared mapper used as an Rx Function; it converts each CreatedOpenChannel into a
 * ChannelModel by delegating to CreatedOpenChannelMapper.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import io.reactivex.functions.Function;

import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.repository.models.ChannelModel;

final class ChannelMapper implements Function {
   public static final ChannelMapper instance = new ChannelMapper();

   @Override
   public Object apply(Object o) {
      // The input is cast without a check, so any object that is not a CreatedOpenChannel throws
      // ClassCastException.
      return toChannelModel((CreatedOpenChannel) o);
   }

   public final ChannelModel toChannelModel(CreatedOpenChannel it) {
      return CreatedOpenChannelMapper.INSTANCE.apply(it);
   }
}
