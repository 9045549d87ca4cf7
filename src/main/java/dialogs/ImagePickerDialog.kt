package dialogs

/** The sheet that picks a feedback image (gallery or camera) is app.dialog2.ImagePickerFragment. */
typealias ImagePickerDialog = app.dialog2.ImagePickerFragment
