package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion

/** The onboarding's Facebook sign-in feature, on the criterion its factory hands it. */
class FacebookLoginFeatureController(private val criterion: FacebookLoginCriterion)
