/*
 * Holds the phone number result as LiveData: setPhone pushes a value in and observers of getPhone
 * receive it.
 */
package mobi.garlavel.profile.settings.phone;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import mobi.garlavel.messenger.repository.models.Resource;

public final class PhoneSettingsViewModel extends ViewModel {
   private final MutableLiveData<Resource<String>> phoneResult = new MutableLiveData<>();

   public final LiveData<Resource<String>> getPhone() {
      return this.phoneResult;
   }

   public final void setPhone(Resource<String> phone) {
      // setValue must be called on the main thread.
      this.phoneResult.setValue(phone);
   }
}
