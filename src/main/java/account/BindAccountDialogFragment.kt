package account

/** The bind-account dialog (privacy links and the Google button) is app.dialog.AgreementDialog. */
typealias BindAccountDialogFragment = app.dialog.AgreementDialog
