/*
 * Resolves server endpoints by delegating most lookups to the injected DomainProvider. A
 * debug-panel preference can override the API endpoint, but only for customApiEndpoint.
 * apiEndpoint and prodApiEndpoint both return the provider's API endpoint, and the Google People
 * endpoint is a fixed URL.
 */
package app.ads2

import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.app.prefs.Prefs

open class EndpointConfig(

        private val prefs: Prefs,

        private val domainProvider: DomainProvider

) : ServerEndpoints, DomainProvider {

    override fun apiEndpoint(): String {

        return domainProvider.apiEndpoint()

    }

    // Endpoint set in the debug panel, if any; otherwise the regular API endpoint.
    override fun customApiEndpoint(): String {

        // Only null falls back to the provider's endpoint, so any stored string is returned
        // unchanged.
        val customEndpoint = prefs.getString("prefs.debug_panel.api_endpoint", null)
        return customEndpoint ?: domainProvider.apiEndpoint()

    }

    override fun prodApiEndpoint(): String {

        return domainProvider.apiEndpoint()

    }

    override fun googlePeopleEndpoint(): String {

        return "https://people.googleapis.com/"

    }

    override fun dwhEndpoint(): String {

        return domainProvider.dwhEndpoint()

    }

    override fun geoEndpoint(): String = domainProvider.geoEndpoint()

    companion object {}

}
