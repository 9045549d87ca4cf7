package y8

/** The image tips dialog (activity, kind), as app.dialog.ImageTipsDialog. */
typealias ImageTipDialog = app.dialog.ImageTipsDialog
