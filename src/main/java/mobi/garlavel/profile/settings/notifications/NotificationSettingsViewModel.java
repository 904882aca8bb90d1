/*
 * Keeps the on/off state of notification settings between the repository and a settings screen.
 * loadSettings fetches the server settings and stores an enabled flag in changedSettings for each
 * setting the caller supports. The screen reads and changes flags through isSettingEnabled and
 * setSettingEnabled, and saveSettings turns the map back into a list of disabled keys for the
 * repository. Load results reach the screen through settingsObserver and save results through
 * statusObserver, each exposed as LiveData.
 */
package mobi.garlavel.profile.settings.notifications;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.c.f;
import io.reactivex.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting;
import mobi.garlavel.profile.settings.notifications.model.NotificationSettings;
import mobi.garlavel.profile.settings.notifications.repository.NotificationSettingsRepository;
import mobi.garlavel.util.rx.LiveDataObserver;

public final class NotificationSettingsViewModel extends ViewModel {
   private final LiveDataObserver<NotificationSettings> settingsObserver;
   private final LiveDataObserver<Object> statusObserver;
   /**
    * Insertion-ordered map from each known setting to its current flag, shared by loading,
    * toggling and saving, so a setting takes part in a save only once it was loaded or set here.
    */
   private final Map<NotificationSetting, Boolean> changedSettings;
   private final NotificationSettingsRepository repository;

   public NotificationSettingsViewModel(NotificationSettingsRepository repository) {
      super();
      this.repository = repository;
      this.statusObserver = new LiveDataObserver<>(new MutableLiveData<>());
      this.settingsObserver = new LiveDataObserver<>(new MutableLiveData<>());
      this.changedSettings = new LinkedHashMap<>();
   }

   public final LiveData<Resource<NotificationSettings>> getSettingsLiveData() {
      return this.settingsObserver.getLiveData();
   }

   public final LiveData<Resource<Object>> getStatusLiveData() {
      return this.statusObserver.getLiveData();
   }

   /**
    * Only settings in supportedSettings get a flag, and keys the server reports outside this list
    * are ignored; a later load replaces earlier flags for the same settings.
    */
   public final void loadSettings(final List<? extends NotificationSetting> supportedSettings) {
      this.repository.getSettings().a(io.reactivex.a.b.a_2.a()).c(new f<NotificationSettings>() {
         @Override
         public void accept(NotificationSettings settings) {
            Iterator<? extends NotificationSetting> iterator = supportedSettings.iterator();

            while(iterator.hasNext()) {
               NotificationSetting setting = iterator.next();
               // a setting is enabled unless the server lists it as disabled
               boolean enabled;
               if(!settings.isDisabled(setting.getKey())) {
                  enabled = true;
               } else {
                  enabled = false;
               }

               NotificationSettingsViewModel.this.changedSettings.put(setting, Boolean.valueOf(enabled));
            }

         }
      }).b((n)this.settingsObserver);
   }

   public final void saveSettings() {
      // every setting that is not explicitly enabled is sent as disabled
      List<String> disabledKeys = new ArrayList<>();

      for(NotificationSetting setting : this.changedSettings.keySet()) {
         String key;
         // Example: with flags {A=true, B=false}, only B's key is added, giving [B]; the list
         // follows the map's insertion order.
         if(!Boolean.TRUE.equals(this.changedSettings.get(setting))) {
            key = setting.getKey();
         } else {
            key = null;
         }

         if(key != null) {
            disabledKeys.add(key);
         }
      }

      NotificationSettingsRepository repository = this.repository;
      // The saved object carries only the disabled list; the outcome of the call is delivered
      // through statusObserver.
      NotificationSettings settings = new NotificationSettings();
      settings.setDisabled(disabledKeys);
      repository.saveSettings(settings).a(io.reactivex.a.b.a_2.a()).b((n)this.statusObserver);
   }

   public final void setSettingEnabled(NotificationSetting notificationSetting, boolean enabled) {
      this.changedSettings.put(notificationSetting, Boolean.valueOf(enabled));
   }

   /**
    * Precondition: the setting must already be in the map through loadSettings or
    * setSettingEnabled, otherwise the missing value makes this throw NullPointerException.
    */
   public final boolean isSettingEnabled(NotificationSetting notificationSetting) {
      Boolean enabled = this.changedSettings.get(notificationSetting);
      if(enabled == null) {
         throw new NullPointerException();
      }

      return enabled;
   }

   @Override
   protected void onCleared() {
      // Clearing the map and disposing both observers drops the state and subscriptions held by
      // this model before it is released.
      this.changedSettings.clear();
      this.settingsObserver.dispose();
      this.statusObserver.dispose();
      super.onCleared();
   }
}
