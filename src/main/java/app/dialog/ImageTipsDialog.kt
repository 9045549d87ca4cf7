package app.dialog

/** The image tips dialog (activity, kind) is the photo tip dialog of app.dialog2. */
typealias ImageTipsDialog = app.dialog2.TipDialog
