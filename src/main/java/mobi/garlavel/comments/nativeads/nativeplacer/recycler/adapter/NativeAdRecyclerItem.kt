package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import mobi.garlavel.rest.content.Comment

/**
 * The item of a comments list that stands for a placed ad: the index of the ad among the placed ads.
 */
class NativeAdRecyclerItem(val adRecyclerPosition: Int) : Comment()
