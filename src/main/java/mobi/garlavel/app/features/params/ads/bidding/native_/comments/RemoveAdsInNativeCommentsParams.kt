/*
 * Typed app setting "remove_ads_in_native_comments_android" that declares no parameters of its
 * own.
 */
package mobi.garlavel.app.features.params.ads.bidding.native_.comments

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RemoveAdsInNativeCommentsParams : GarlaVelTypedAppSetting("remove_ads_in_native_comments_android")
