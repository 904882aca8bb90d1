package nickcolordata

/** The nick colours the screen offers (NickColorFeatures makes one per screen). */
class NickColorRepository
