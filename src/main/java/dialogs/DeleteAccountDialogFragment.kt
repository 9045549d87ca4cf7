package dialogs

/** The delete-account confirmation is app.dialog2.SizedDialogFragment. */
typealias DeleteAccountDialogFragment = app.dialog2.SizedDialogFragment
