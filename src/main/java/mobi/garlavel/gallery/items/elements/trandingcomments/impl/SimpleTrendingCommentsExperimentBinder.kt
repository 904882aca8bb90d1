package mobi.garlavel.gallery.items.elements.trandingcomments.impl

/** Group C: the comment alone, without the meme's thumb. */
class SimpleTrendingCommentsExperimentBinder : DefaultTrendingCommentsExperimentBinder()
