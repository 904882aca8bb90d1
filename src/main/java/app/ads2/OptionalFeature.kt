package app.ads2

/** The same optional feature as [OptionalFeature2], under the name the ad factories give it. */
typealias OptionalFeature = OptionalFeature2
