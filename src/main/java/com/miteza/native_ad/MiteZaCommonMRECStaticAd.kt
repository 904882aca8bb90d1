package com.miteza.native_ad

import com.miteza.view.MiteZaView

/**
 * An in-house MREC banner shown in a native slot: its loaded MiteZaView is put into the native
 * ad's content container by the recycler MREC renderer.
 */
class MiteZaCommonMRECStaticAd(val miteZaView: MiteZaView) : StaticNativeAd()
