package app.nimbus

object NetworkRevenueCalculator {

    /**
     * Partner revenue is returned unscaled. All other revenue is reduced by scaleRate, e.g. 2.0 at
     * rate 0.3 gives 1.4.
     */
    fun calculateScaledRevenue(
        grossRevenue: Double,
        loadedNetworkName: String,
        scaleRate: Double,
        networkPartners: String,
    ): Double {
        // Check if we need to scale the revenue
        if (networkPartners.isNotEmpty()) {
            // Loop over all the configured network partners and check if any of the network names contain the
            // configured network partners
            for (networkPartner in networkPartners.split(",")) {
                // This is a substring match, and entries are not trimmed.
                if (loadedNetworkName.contains(networkPartner)) {
                    return grossRevenue
                }
            }
        }

        // Scale the gross revenue to a fixed rate
        return grossRevenue * (1 - scaleRate)
    }
}
