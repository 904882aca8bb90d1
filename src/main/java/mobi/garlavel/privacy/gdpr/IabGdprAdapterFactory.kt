/*
 * Builds the list adapter for the GDPR privacy screen by mapping each integer view type to three
 * things: a layout, a NewBaseControllerViewHolder constructor and the binder that fills that row.
 * The five switch binders are injected as Providers and fetched through get. The other binders are
 * single injected instances reached by property references. Callers get an IabGdprAdapter from
 * createAdapter, which passes the declarative factory to the adapter's constructor.
 */
package mobi.garlavel.privacy.gdpr

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.binder.commons.EmptyBinder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.binders.HeaderItemTextViewBinder
import mobi.garlavel.privacy.gdpr.binders.HtmlTextViewBinder
import mobi.garlavel.privacy.gdpr.binders.ProcessingDataItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchHeaderViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchNonTCFVendorHeaderViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorHeaderViewBinder
import mobi.garlavel.privacy.gdpr.binders.SwitchVendorSubItemViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorLinkViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorsListCookiesSettingsViewBinder
import mobi.garlavel.privacy.gdpr.binders.VendorsListLinkViewBinder

/**
 * The factory is bound to the fragment scope, so its directly injected binders are held by this
 * one instance and shared by every adapter it creates.
 */
@FragmentScope
class IabGdprAdapterFactory @Inject constructor(
    val htmlTextViewBinder: HtmlTextViewBinder,
    val headerTextViewBinder: HeaderItemTextViewBinder,
    val processingDataItemViewBinder: ProcessingDataItemViewBinder,
    private val switchHeaderViewBinder: Provider<SwitchHeaderViewBinder>,
    private val switchItemViewBinder: Provider<SwitchItemViewBinder>,
    private val switchNonTCFVendorHeaderViewBinder: Provider<SwitchNonTCFVendorHeaderViewBinder>,
    private val switchVendorHeaderViewBinder: Provider<SwitchVendorHeaderViewBinder>,
    private val switchVendorSubItemViewBinder: Provider<SwitchVendorSubItemViewBinder>,
    val vendorLinkViewBinder: VendorLinkViewBinder,
    val vendorsListLinkViewBinder: VendorsListLinkViewBinder,
    val vendorsListCookiesSettingsViewBinder: VendorsListCookiesSettingsViewBinder,
    val emptyBinder: EmptyBinder
) {

    /**
     * Each call builds a new adapter. The numbers given to define are the keys that tie an item's
     * view type to its layout, holder and binder, so they must agree with the types the items
     * report.
     */
    fun createAdapter(): IabGdprAdapter {
        return IabGdprAdapter(ViewBinderAdapterDeclarativeFactory {
            define(
                1, view(R.layout.dialog_privacy_gdpr_text_item), ::NewBaseControllerViewHolder, ::htmlTextViewBinder
            )
            define(
                2, view(R.layout.dialog_privacy_gdpr_header_text_item), ::NewBaseControllerViewHolder, ::headerTextViewBinder
            )
            define(
                3, view(R.layout.dialog_privacy_gdpr_processing_data_item), ::NewBaseControllerViewHolder,
                ::processingDataItemViewBinder
            )
            // Passing switchHeaderViewBinder::get defers to the Provider, so a binder is requested
            // each time the factory invokes it rather than being fixed when this class is
            // constructed. Ids 5, 6, 7 and 12 work the same way.
            define(
                4, view(R.layout.dialog_privacy_gdpr_switch_header_item), ::NewBaseControllerViewHolder, switchHeaderViewBinder::get
            )
            // Id 10 is a divider row whose layout takes no data, so it is bound with EmptyBinder.
            define(10, view(R.layout.layout_divider), ::NewBaseControllerViewHolder, ::emptyBinder)
            define(
                5, view(R.layout.dialog_privacy_gdpr_switch_processing_item), ::NewBaseControllerViewHolder, switchItemViewBinder::get
            )
            define(
                6, view(R.layout.dialog_privacy_gdpr_switch_vendor_header_item), ::NewBaseControllerViewHolder, switchVendorHeaderViewBinder::get
            )
            define(
                7, view(R.layout.dialog_privacy_gdpr_switch_vendor_sub_item), ::NewBaseControllerViewHolder, switchVendorSubItemViewBinder::get
            )
            define(
                8, view(R.layout.dialog_privacy_gdpr_vendor_privacy_link_item), ::NewBaseControllerViewHolder, ::vendorLinkViewBinder
            )
            // Id 9 reuses the same text item layout as id 1 but binds it with the vendors-list
            // link binder, so one layout shows different content depending on its type.
            define(
                9, view(R.layout.dialog_privacy_gdpr_text_item), ::NewBaseControllerViewHolder, ::vendorsListLinkViewBinder
            )
            define(
                11, view(R.layout.dialog_privacy_gdpr_cookies_item), ::NewBaseControllerViewHolder, ::vendorsListCookiesSettingsViewBinder
            )
            define(
                12, view(R.layout.dialog_privacy_gdpr_switch_non_tcf_vendor_sub_item), ::NewBaseControllerViewHolder, switchNonTCFVendorHeaderViewBinder::get
            )
        })
    }
}
