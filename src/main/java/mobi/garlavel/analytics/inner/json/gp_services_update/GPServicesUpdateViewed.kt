package mobi.garlavel.analytics.inner.json.gp_services_update

import mobi.garlavel.analytics.inner.json.InnerStatEvent

/**
 * A stat event with no fields of its own, for a viewed GP services update.
 */
class GPServicesUpdateViewed : InnerStatEvent()
