package com.common.interfaces

import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * True for the native ads shown among comments and replies, which share the comments' mediation
 * settings.
 */
val NativeAdSourceType.isCommentsOrReplies: Boolean
    get() = this === NativeAdCommentsSourceType || this === NativeAdRepliesSourceType
