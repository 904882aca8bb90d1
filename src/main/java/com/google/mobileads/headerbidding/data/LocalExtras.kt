package com.google.mobileads.headerbidding.data

/**
 * The winning bid's extras that an FC bidding banner hands to the network adapter it loads.
 */
class LocalExtras(val extras: Map<String, Any>)
