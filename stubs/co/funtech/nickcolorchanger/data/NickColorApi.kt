// Stand-in for the nick colour SDK (co.funtech.nickcolorchanger, not served; a subscription
// service's screens are not rebuilt): its server API, as the host hands it in.
package co.funtech.nickcolorchanger.data

interface NickColorApi
