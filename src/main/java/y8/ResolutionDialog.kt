package y8

/**
 * The dialog shown after a too-small photo (activity, kind): the photo tip dialog of app.dialog2,
 * whose kind 0 asks for a clear photo.
 */
typealias ResolutionDialog = app.dialog2.TipDialog
