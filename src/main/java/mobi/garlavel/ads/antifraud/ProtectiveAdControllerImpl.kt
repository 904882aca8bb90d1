package mobi.garlavel.ads.antifraud

import javax.inject.Inject

/**
 * The fraud protection while its experiment is on. Its media check (domain.ProtectiveInteractor and
 * the Protective SDK's service) is a fraud-check service that is not rebuilt, so it checks nothing here.
 */
class ProtectiveAdControllerImpl @Inject constructor() : ProtectiveAdController
