/*
 * Exposes the blocked-users feed by returning the repository's LiveData as is; loading and
 * updating the feed is left to BlockedUsersRepository.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.rest.content.BlockedUsersFeed;

public class BlockedListViewModel extends ViewModel {
   private BlockedUsersRepository repository;

   public BlockedListViewModel(BlockedUsersRepository repository) {
      this.repository = repository;
   }

   public MutableLiveData<Resource<BlockedUsersFeed>> getBlockedUsers() {
      return this.repository.getBlockedUsers();
   }
}
