package mobi.garlavel.profile.settings.phone;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import mobi.garlavel.messenger.repository.models.Resource;

/**
 * Holds only the phone result passed to setPhone. It never loads or saves anything itself.
 */
public final class PhoneSettingsViewModel extends ViewModel {
   private final MutableLiveData<Resource<String>> phoneResult = new MutableLiveData<>();

   public final LiveData<Resource<String>> getPhone() {
      return this.phoneResult;
   }

   public final void setPhone(Resource<String> phone) {
      this.phoneResult.a(phone);
   }
}
