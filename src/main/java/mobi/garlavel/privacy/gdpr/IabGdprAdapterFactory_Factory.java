/*
 * Builds an IabGdprAdapterFactory for Dagger from twelve providers of view binders, one of them an
 * EmptyBinder. The constructor only keeps the providers in fields, and each get() call turns them
 * into a new IabGdprAdapterFactory through newInstance. Seven dependencies are resolved at that
 * moment. The five switch binder providers are handed over unresolved, so the adapter factory
 * itself decides when and how often to ask for those binders. create and the constructor take the
 * same twelve providers in the same order, and newInstance's parameter order follows the
 * IabGdprAdapterFactory constructor position for position.
 */
package mobi.garlavel.privacy.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.EmptyBinder;
import mobi.garlavel.privacy.gdpr.binders.HeaderItemTextViewBinder;
import mobi.garlavel.privacy.gdpr.binders.HtmlTextViewBinder;
import mobi.garlavel.privacy.gdpr.binders.ProcessingDataItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchHeaderViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchNonTCFVendorHeaderViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorHeaderViewBinder;
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorSubItemViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorLinkViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorsListCookiesSettingsViewBinder;
import mobi.garlavel.privacy.gdpr.binders.VendorsListLinkViewBinder;

/**
 * Nothing here caches a result: every get() call constructs a fresh IabGdprAdapterFactory and asks
 * seven providers for new values.
 */
@DaggerGenerated
public final class IabGdprAdapterFactory_Factory implements Factory<IabGdprAdapterFactory> {
  /**
   * Resolved on every get(), and the binder it yields goes straight into the adapter factory as a
   * plain object.
   */
  private final Provider<HtmlTextViewBinder> htmlTextViewBinderProvider;

  private final Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider;

  private final Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider;

  /**
   * First of five providers, from switchHeader through switchVendorSubItem, that get() never
   * resolves; binders of these types are obtained only when IabGdprAdapterFactory itself calls get
   * on the provider it receives.
   */
  private final Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider;

  private final Provider<SwitchItemViewBinder> switchItemViewBinderProvider;

  private final Provider<SwitchNonTCFVendorHeaderViewBinder> switchNonTCFVendorHeaderViewBinderProvider;

  private final Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider;

  private final Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider;

  private final Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider;

  private final Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider;

  private final Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider;

  private final Provider<EmptyBinder> emptyBinderProvider;

  /**
   * Stores the twelve providers without checking or resolving them. A null provider goes unnoticed
   * until get() runs: it throws NullPointerException for the seven resolved ones, while a null
   * switch provider is passed on into IabGdprAdapterFactory as is.
   */
  public IabGdprAdapterFactory_Factory(
      Provider<HtmlTextViewBinder> htmlTextViewBinderProvider,
      Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider,
      Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider,
      Provider<SwitchItemViewBinder> switchItemViewBinderProvider,
      Provider<SwitchNonTCFVendorHeaderViewBinder> switchNonTCFVendorHeaderViewBinderProvider,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider,
      Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider,
      Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider,
      Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider) {
    this.htmlTextViewBinderProvider = htmlTextViewBinderProvider;
    this.headerItemTextViewBinderProvider = headerItemTextViewBinderProvider;
    this.processingDataItemViewBinderProvider = processingDataItemViewBinderProvider;
    this.switchHeaderViewBinderProvider = switchHeaderViewBinderProvider;
    this.switchItemViewBinderProvider = switchItemViewBinderProvider;
    this.switchNonTCFVendorHeaderViewBinderProvider = switchNonTCFVendorHeaderViewBinderProvider;
    this.switchVendorHeaderViewBinderProvider = switchVendorHeaderViewBinderProvider;
    this.switchVendorSubItemViewBinderProvider = switchVendorSubItemViewBinderProvider;
    this.vendorLinkViewBinderProvider = vendorLinkViewBinderProvider;
    this.vendorsListLinkViewBinderProvider = vendorsListLinkViewBinderProvider;
    this.vendorsListCookiesSettingsViewBinderProvider = vendorsListCookiesSettingsViewBinderProvider;
    this.emptyBinderProvider = emptyBinderProvider;
  }

  @Override
  public IabGdprAdapterFactory get() {
    // Java evaluates the arguments left to right, so the html, header and processing data
    // providers are asked first and the vendor link, vendors list link, cookies settings and empty
    // binder providers last. An exception from an earlier provider means the later ones are never
    // asked and no adapter factory is built.
    return newInstance(htmlTextViewBinderProvider.get(), headerItemTextViewBinderProvider.get(), processingDataItemViewBinderProvider.get(), switchHeaderViewBinderProvider, switchItemViewBinderProvider, switchNonTCFVendorHeaderViewBinderProvider, switchVendorHeaderViewBinderProvider, switchVendorSubItemViewBinderProvider, vendorLinkViewBinderProvider.get(), vendorsListLinkViewBinderProvider.get(), vendorsListCookiesSettingsViewBinderProvider.get(), emptyBinderProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so its parameter order has to stay
   * identical to the constructor's for each provider to land in the matching field.
   */
  public static IabGdprAdapterFactory_Factory create(
      Provider<HtmlTextViewBinder> htmlTextViewBinderProvider,
      Provider<HeaderItemTextViewBinder> headerItemTextViewBinderProvider,
      Provider<ProcessingDataItemViewBinder> processingDataItemViewBinderProvider,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider,
      Provider<SwitchItemViewBinder> switchItemViewBinderProvider,
      Provider<SwitchNonTCFVendorHeaderViewBinder> switchNonTCFVendorHeaderViewBinderProvider,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider,
      Provider<VendorLinkViewBinder> vendorLinkViewBinderProvider,
      Provider<VendorsListLinkViewBinder> vendorsListLinkViewBinderProvider,
      Provider<VendorsListCookiesSettingsViewBinder> vendorsListCookiesSettingsViewBinderProvider,
      Provider<EmptyBinder> emptyBinderProvider) {
    return new IabGdprAdapterFactory_Factory(htmlTextViewBinderProvider, headerItemTextViewBinderProvider, processingDataItemViewBinderProvider, switchHeaderViewBinderProvider, switchItemViewBinderProvider, switchNonTCFVendorHeaderViewBinderProvider, switchVendorHeaderViewBinderProvider, switchVendorSubItemViewBinderProvider, vendorLinkViewBinderProvider, vendorsListLinkViewBinderProvider, vendorsListCookiesSettingsViewBinderProvider, emptyBinderProvider);
  }

  /**
   * Builds the adapter factory directly from binders that are already resolved plus the five raw
   * switch providers, without the stored provider fields. This lets callers or tests supply
   * concrete objects, and the argument list is passed through unchanged to IabGdprAdapterFactory's
   * constructor.
   */
  public static IabGdprAdapterFactory newInstance(HtmlTextViewBinder htmlTextViewBinder,
      HeaderItemTextViewBinder headerItemTextViewBinder,
      ProcessingDataItemViewBinder processingDataItemViewBinder,
      Provider<SwitchHeaderViewBinder> switchHeaderViewBinderProvider,
      Provider<SwitchItemViewBinder> switchItemViewBinderProvider,
      Provider<SwitchNonTCFVendorHeaderViewBinder> switchNonTCFVendorHeaderViewBinderProvider,
      Provider<SwitchVendorHeaderViewBinder> switchVendorHeaderViewBinderProvider,
      Provider<SwitchVendorSubItemViewBinder> switchVendorSubItemViewBinderProvider,
      VendorLinkViewBinder vendorLinkViewBinder,
      VendorsListLinkViewBinder vendorsListLinkViewBinder,
      VendorsListCookiesSettingsViewBinder vendorsListCookiesSettingsViewBinder,
      EmptyBinder emptyBinder) {
    return new IabGdprAdapterFactory(htmlTextViewBinder, headerItemTextViewBinder, processingDataItemViewBinder, switchHeaderViewBinderProvider, switchItemViewBinderProvider, switchNonTCFVendorHeaderViewBinderProvider, switchVendorHeaderViewBinderProvider, switchVendorSubItemViewBinderProvider, vendorLinkViewBinder, vendorsListLinkViewBinder, vendorsListCookiesSettingsViewBinder, emptyBinder);
  }
}
