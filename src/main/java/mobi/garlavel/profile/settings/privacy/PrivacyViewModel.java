/*
 * Shows and edits the user's two privacy fields, the messaging privacy status and the private
 * flag. setUser stores the user and splits out both fields. togglePrivate and updatePrivacyStatus
 * publish the new value at once, then send the full account record through restClient with
 * AccountUpdateCallback. On success the callback writes the published values into the stored user
 * and republishes it as UPDATED; on error it republishes the stored user's old values.
 */
package mobi.garlavel.profile.settings.privacy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.milavia.bricks.callbacks.CallbackTarget;
import co.milavia.bricks.tasks.TaskManager;

import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.repository.models.ResourceStatus;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

public class PrivacyViewModel extends ViewModel {
   private final PrivacyViewModel.AccountUpdateCallback accountCallback = new PrivacyViewModel.AccountUpdateCallback();
   private final TaskManager restClient;
   private final MutableLiveData<Resource<String>> privacyStatusResult = new MutableLiveData<>();
   private final MutableLiveData<Resource<Boolean>> isPrivateResult = new MutableLiveData<>();
   private final MutableLiveData<Resource<User>> userResult = new MutableLiveData<>();

   public PrivacyViewModel(TaskManager restClient) {
      this.restClient = restClient;
   }

   /**
    * postValue lets this run off the main thread, and the values reach observers later rather than
    * during this call.
    */
   private void postPrivacyFields(User user) {
      this.privacyStatusResult.postValue(Resource.success(user.messaging_privacy_status));
      this.isPrivateResult.postValue(Resource.success(Boolean.valueOf(user.is_private)));
   }

   /**
    * userResult is set synchronously, so this must run on the main thread, unlike the two field
    * updates.
    */
   private void setUserWithStatus(User user, ResourceStatus status) {
      this.userResult.setValue(Resource.create(status, user));
      this.postPrivacyFields(user);
   }

   public LiveData<Resource<User>> getUserData() {
      return this.userResult;
   }

   public void setUser(User user) {
      this.setUserWithStatus(user, ResourceStatus.SUCCESS);
   }

   /**
    * Does nothing until a user was set. Example: with is_private false, observers see true at once
    * and the request sends "1"; success makes the stored user private, while an error posts false
    * again.
    */
   public void togglePrivate() {
      User user = Resource.getData(this.userResult);
      if(user != null) {
         boolean isPrivate = !user.is_private;
         this.isPrivateResult.postValue(Resource.success(Boolean.valueOf(isPrivate)));
         // The request resends nick, about, sex and birth date unchanged alongside the two privacy
         // fields, with the flag encoded as "1" or "0".
         GarlaVelRestRequest.Account.put(this.restClient, "UPDATE_IS_PRIVATE", this.accountCallback, user.getNick(), user.about, user.sex, user.birth_date, user.messaging_privacy_status, isPrivate ? "1" : "0");
      }

   }

   public void updatePrivacyStatus(String privacyStatus) {
      User user = Resource.getData(this.userResult);
      if(user != null) {
         this.privacyStatusResult.postValue(Resource.success(privacyStatus));
         GarlaVelRestRequest.Account.put(this.restClient, "UPDATE_PRIVACY_STATUS", this.accountCallback, user.getNick(), user.about, user.sex, user.birth_date, privacyStatus, user.is_private ? "1" : "0");
      }

   }

   private class AccountUpdateCallback extends GarlaVelRestCallback<Void, CallbackTarget> {
      public void handleUpdateError(CallbackTarget target, int code, GarlaVelRestError error) {
         super.onErrorResponse(target, code, error);
         // roll the privacy fields back to the values of the stored user
         PrivacyViewModel model = PrivacyViewModel.this;
         model.postPrivacyFields(Resource.getData(model.userResult));
      }

      /**
       * Reads the values last published for both fields, so the stored user takes on what the
       * screen shows.
       */
      public void handleUpdateSuccess(CallbackTarget target, int code, RestResponse<Void> response) {
         super.onSuccessResponse(target, code, response);
         User user = Resource.getData(PrivacyViewModel.this.userResult);
         user.messaging_privacy_status = Resource.getData(PrivacyViewModel.this.privacyStatusResult);
         user.is_private = Resource.getData(PrivacyViewModel.this.isPrivateResult);
         PrivacyViewModel.this.setUserWithStatus(user, ResourceStatus.UPDATED);
      }

      /**
       * Both overrides forward to the handle methods, which run the base class handling first and
       * then update this model.
       */
      @Override
      public void onErrorResponse(CallbackTarget target, int code, GarlaVelRestError error) {
         this.handleUpdateError(target, code, error);
      }

      @Override
      public void onSuccessResponse(CallbackTarget target, int code, RestResponse<Void> response) {
         this.handleUpdateSuccess(target, code, response);
      }
   }
}
