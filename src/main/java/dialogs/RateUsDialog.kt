package dialogs

/** The rate-us dialog of the settings screen is app.dialog2.RatingDialog. */
typealias RateUsDialog = app.dialog2.RatingDialog
