/*
 * Binds the ad-ids view holder to its layout. The constructor looks up each required view by id
 * and stores the typed ones in the holder's fields. It also keeps every view that gets a listener
 * in a field of its own: six checkable buttons, eleven spinners and the override row. Each
 * listener forwards its event to exactly one holder method. unbind undoes all of this, holder
 * fields first and then each listener and its kept view, and it may run only once after the
 * constructor.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * The ButterKnife binding of AdIdsModule.ViewHolder (generated shape): its views, the radio
 * buttons' checked handlers, the spinners' selection handlers and the override row's click.
 */
public class AdIdsModule$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set from the constructor until unbind, and unbind treats null as
   * meaning the bindings are already cleared.
   */
  private AdIdsModule.ViewHolder target;

  /**
   * This binding keeps only the views that get a listener, so that unbind can detach the same
   * listeners later; views that only need a lookup go straight into the holder.
   */
  private View viewbannerCommon;

  private View viewbannerCustom;

  private View viewnativeCommon;

  private View viewnativeCustom;

  private View viewnativeCommentsCommon;

  private View viewnativeCommentsCustom;

  /**
   * The eleven spinners are kept for their item-selected listeners, which unbind removes.
   */
  private View viewbannerIdCommonSpinner;

  private View viewbannerIdCustomSpinner;

  private View viewnativeIdCommonSpinner;

  private View viewnativeIdCustomSpinner;

  private View viewnativeCommentsIdCommonSpinner;

  private View viewnativeCommentsIdCustomSpinner;

  private View viewbannerNetworkSpinner;

  private View viewfacebookAdTypeSpinner;

  private View viewfacebookCommentsAdTypeSpinner;

  private View viewnativeNetworkSpinner;

  private View viewnativeCommentsNetworkSpinner;

  /**
   * The override row is kept for its click listener.
   */
  private View viewadIdsOverride;

  /**
   * Must run on the UI thread because it reads views and attaches listeners. If an id is missing
   * from the layout, or a view has the wrong type, the binding fails at once. The exception uses
   * the description string of that lookup.
   */
  @UiThread
  public AdIdsModule$ViewHolder_ViewBinding(final AdIdsModule.ViewHolder target, View source) {
    this.target = target;

    // A single local is reused for every lookup; each view that needs a listener is copied into
    // its own field right after its lookup.
    View view;
    // The description names both a field and a method because this spinner is cast into the holder
    // and also gets a selection listener. The string appears only in the failure message.
    view = Utils.findRequiredView(source, R.id.bannerIdCommonSpinner, "field 'spinnerBannerCommonId' and method 'onBannerCommonItemSelected'");
    target.spinnerBannerCommonId = Utils.castView(view, R.id.bannerIdCommonSpinner, "field 'spinnerBannerCommonId'", Spinner.class);
    viewbannerIdCommonSpinner = view;
    // Views without a listener are found and cast in one call, so no reference to them is kept
    // here.
    target.bannerIdsGroup = Utils.findRequiredViewAsType(source, R.id.bannerIdsGroup, "field 'bannerIdsGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bannerIdCustomSpinner, "field 'spinnerBannerCustomId' and method 'onBannerCustomItemSelected'");
    target.spinnerBannerCustomId = Utils.castView(view, R.id.bannerIdCustomSpinner, "field 'spinnerBannerCustomId'", Spinner.class);
    viewbannerIdCustomSpinner = view;
    view = Utils.findRequiredView(source, R.id.facebookAdTypeSpinner, "field 'spinnerFacebookAdType' and method 'onFacebookSpinnerSelected'");
    target.spinnerFacebookAdType = Utils.castView(view, R.id.facebookAdTypeSpinner, "field 'spinnerFacebookAdType'", Spinner.class);
    viewfacebookAdTypeSpinner = view;
    target.facebookAdTypeTitle = Utils.findRequiredViewAsType(source, R.id.facebookAdTypeTitle, "field 'facebookAdTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebookCommentsAdTypeSpinner, "field 'spinnerCommentsFacebookAdType' and method 'onFacebookCommentsSpinnerSelected'");
    target.spinnerCommentsFacebookAdType = Utils.castView(view, R.id.facebookCommentsAdTypeSpinner, "field 'spinnerCommentsFacebookAdType'", Spinner.class);
    viewfacebookCommentsAdTypeSpinner = view;
    target.facebookCommentsAdTypeTitle = Utils.findRequiredViewAsType(source, R.id.facebookCommentsAdTypeTitle, "field 'facebookCommentsAdTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nativeIdCommonSpinner, "field 'spinnerNativeCommonId' and method 'onNativeCommonItemSelected'");
    target.spinnerNativeCommonId = Utils.castView(view, R.id.nativeIdCommonSpinner, "field 'spinnerNativeCommonId'", Spinner.class);
    viewnativeIdCommonSpinner = view;
    target.nativeIdsGroup = Utils.findRequiredViewAsType(source, R.id.nativeIdsGroup, "field 'nativeIdsGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.nativeIdCustomSpinner, "field 'spinnerNativeCustomId' and method 'onNativeCustomItemSelected'");
    target.spinnerNativeCustomId = Utils.castView(view, R.id.nativeIdCustomSpinner, "field 'spinnerNativeCustomId'", Spinner.class);
    viewnativeIdCustomSpinner = view;
    view = Utils.findRequiredView(source, R.id.nativeCommentsIdCommonSpinner, "field 'spinnerNativeCommentsCommonId' and method 'onNativeCommentsCommonItemSelected'");
    target.spinnerNativeCommentsCommonId = Utils.castView(view, R.id.nativeCommentsIdCommonSpinner, "field 'spinnerNativeCommentsCommonId'", Spinner.class);
    viewnativeCommentsIdCommonSpinner = view;
    view = Utils.findRequiredView(source, R.id.nativeCommentsNetworkSpinner, "field 'spinnerNativeCommentsNetwork' and method 'onNativeCommentsNetworkSelected'");
    target.spinnerNativeCommentsNetwork = Utils.castView(view, R.id.nativeCommentsNetworkSpinner, "field 'spinnerNativeCommentsNetwork'", Spinner.class);
    viewnativeCommentsNetworkSpinner = view;
    view = Utils.findRequiredView(source, R.id.nativeCommentsIdCustomSpinner, "field 'spinnerNativeCommentsCustomId' and method 'onNativeCommentsCustomItemSelected'");
    target.spinnerNativeCommentsCustomId = Utils.castView(view, R.id.nativeCommentsIdCustomSpinner, "field 'spinnerNativeCommentsCustomId'", Spinner.class);
    viewnativeCommentsIdCustomSpinner = view;
    target.nativeCommentsIdsGroup = Utils.findRequiredViewAsType(source, R.id.nativeCommentsIdsGroup, "field 'nativeCommentsIdsGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bannerNetworkSpinner, "field 'spinnerBannerNetwork' and method 'onBannerNetworkSelected'");
    target.spinnerBannerNetwork = Utils.castView(view, R.id.bannerNetworkSpinner, "field 'spinnerBannerNetwork'", Spinner.class);
    viewbannerNetworkSpinner = view;
    target.adIdsSwitcher = Utils.findRequiredViewAsType(source, R.id.adIdsSwitcher, "field 'adIdsSwitcher'", SettingsItemLayout.class);
    target.adIdsBlock = Utils.findRequiredViewAsType(source, R.id.adIdsBlock, "field 'adIdsBlock'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.nativeNetworkSpinner, "field 'spinnerNativeNetwork' and method 'onNativeNetworkSelected'");
    target.spinnerNativeNetwork = Utils.castView(view, R.id.nativeNetworkSpinner, "field 'spinnerNativeNetwork'", Spinner.class);
    viewnativeNetworkSpinner = view;
    // The checkable buttons are looked up only for their listeners. The holder has no field for
    // them, so this binding's fields are the only references to them here.
    view = Utils.findRequiredView(source, R.id.bannerCommon, "method 'onBannerCommonChecked'");
    viewbannerCommon = view;
    view = Utils.findRequiredView(source, R.id.bannerCustom, "method 'onBannerCustomChecked'");
    viewbannerCustom = view;
    view = Utils.findRequiredView(source, R.id.nativeCommon, "method 'onNativeCommonChecked'");
    viewnativeCommon = view;
    view = Utils.findRequiredView(source, R.id.nativeCustom, "method 'onNativeCustomChecked'");
    viewnativeCustom = view;
    view = Utils.findRequiredView(source, R.id.nativeCommentsCommon, "method 'onNativeCommentsCommonChecked'");
    viewnativeCommentsCommon = view;
    view = Utils.findRequiredView(source, R.id.nativeCommentsCustom, "method 'onNativeCommentsCustomChecked'");
    viewnativeCommentsCustom = view;
    // The override row needs no cast because it gets only a plain click listener.
    view = Utils.findRequiredView(source, R.id.adIdsOverride, "method 'onAdIdsOverrideClick'");
    viewadIdsOverride = view;
    ((CompoundButton) viewbannerCommon).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBannerCommonChecked(p1);
      }
    });
    ((CompoundButton) viewbannerCustom).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBannerCustomChecked(p1);
      }
    });
    ((CompoundButton) viewnativeCommon).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNativeCommonChecked(p1);
      }
    });
    ((CompoundButton) viewnativeCustom).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNativeCustomChecked(p1);
      }
    });
    ((CompoundButton) viewnativeCommentsCommon).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNativeCommentsCommonChecked(p1);
      }
    });
    ((CompoundButton) viewnativeCommentsCustom).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNativeCommentsCustomChecked(p1);
      }
    });
    ((AdapterView<?>) viewbannerIdCommonSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onBannerCommonItemSelected();
      }

      // Losing the selection reaches no holder method.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewbannerIdCustomSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onBannerCustomItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeIdCommonSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeCommonItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeIdCustomSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeCustomItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeCommentsIdCommonSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeCommentsCommonItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeCommentsIdCustomSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeCommentsCustomItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewbannerNetworkSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onBannerNetworkSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewfacebookAdTypeSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFacebookSpinnerSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewfacebookCommentsAdTypeSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFacebookCommentsSpinnerSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeNetworkSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeNetworkSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    ((AdapterView<?>) viewnativeCommentsNetworkSpinner).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onNativeCommentsNetworkSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // A debouncing listener ignores further clicks until the main thread has run the post queued
    // by the first click. A fast double tap therefore calls onAdIdsOverrideClick once.
    viewadIdsOverride.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdIdsOverrideClick();
      }
    });
  }

  /**
   * Detaches the holder from its views so neither keeps the other alive past the view's life.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the holder's fields are.
    AdIdsModule.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails at the check above, even if a step below
    // throws.
    this.target = null;

    // The holder may outlive its views, so its view fields are set to null. Holder code that reads
    // them after unbind sees null.
    target.spinnerBannerCommonId = null;
    target.bannerIdsGroup = null;
    target.spinnerBannerCustomId = null;
    target.spinnerFacebookAdType = null;
    target.facebookAdTypeTitle = null;
    target.spinnerCommentsFacebookAdType = null;
    target.facebookCommentsAdTypeTitle = null;
    target.spinnerNativeCommonId = null;
    target.nativeIdsGroup = null;
    target.spinnerNativeCustomId = null;
    target.spinnerNativeCommentsCommonId = null;
    target.spinnerNativeCommentsNetwork = null;
    target.spinnerNativeCommentsCustomId = null;
    target.nativeCommentsIdsGroup = null;
    target.spinnerBannerNetwork = null;
    target.adIdsSwitcher = null;
    target.adIdsBlock = null;
    target.spinnerNativeNetwork = null;

    ((CompoundButton) viewbannerCommon).setOnCheckedChangeListener(null);
    viewbannerCommon = null;
    ((CompoundButton) viewbannerCustom).setOnCheckedChangeListener(null);
    viewbannerCustom = null;
    ((CompoundButton) viewnativeCommon).setOnCheckedChangeListener(null);
    viewnativeCommon = null;
    ((CompoundButton) viewnativeCustom).setOnCheckedChangeListener(null);
    viewnativeCustom = null;
    ((CompoundButton) viewnativeCommentsCommon).setOnCheckedChangeListener(null);
    viewnativeCommentsCommon = null;
    ((CompoundButton) viewnativeCommentsCustom).setOnCheckedChangeListener(null);
    viewnativeCommentsCustom = null;
    ((AdapterView<?>) viewbannerIdCommonSpinner).setOnItemSelectedListener(null);
    viewbannerIdCommonSpinner = null;
    ((AdapterView<?>) viewbannerIdCustomSpinner).setOnItemSelectedListener(null);
    viewbannerIdCustomSpinner = null;
    ((AdapterView<?>) viewnativeIdCommonSpinner).setOnItemSelectedListener(null);
    viewnativeIdCommonSpinner = null;
    ((AdapterView<?>) viewnativeIdCustomSpinner).setOnItemSelectedListener(null);
    viewnativeIdCustomSpinner = null;
    ((AdapterView<?>) viewnativeCommentsIdCommonSpinner).setOnItemSelectedListener(null);
    viewnativeCommentsIdCommonSpinner = null;
    ((AdapterView<?>) viewnativeCommentsIdCustomSpinner).setOnItemSelectedListener(null);
    viewnativeCommentsIdCustomSpinner = null;
    ((AdapterView<?>) viewbannerNetworkSpinner).setOnItemSelectedListener(null);
    viewbannerNetworkSpinner = null;
    ((AdapterView<?>) viewfacebookAdTypeSpinner).setOnItemSelectedListener(null);
    viewfacebookAdTypeSpinner = null;
    ((AdapterView<?>) viewfacebookCommentsAdTypeSpinner).setOnItemSelectedListener(null);
    viewfacebookCommentsAdTypeSpinner = null;
    ((AdapterView<?>) viewnativeNetworkSpinner).setOnItemSelectedListener(null);
    viewnativeNetworkSpinner = null;
    ((AdapterView<?>) viewnativeCommentsNetworkSpinner).setOnItemSelectedListener(null);
    viewnativeCommentsNetworkSpinner = null;
    // The click listener is removed the same way, and then the last kept view is released.
    viewadIdsOverride.setOnClickListener(null);
    viewadIdsOverride = null;
  }
}
