package account

/** The dialog that binds another account is app.dialog.PolicyDialog. */
typealias BindOtherAccountDialogFragment = app.dialog.PolicyDialog
