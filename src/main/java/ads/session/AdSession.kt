package ads.session

/**
 * The ad show session that AdShowHelper keeps as its current one.
 */
class AdSession
