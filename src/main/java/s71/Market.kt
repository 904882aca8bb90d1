package s71

/** The market's answer to `market?placement=`. */
class Market
