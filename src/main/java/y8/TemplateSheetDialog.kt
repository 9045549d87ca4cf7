package y8

/** The template bottom sheet (photo source for erase, AI tool and enhance) of app.dialog2. */
typealias TemplateSheetDialog = app.dialog2.PhotoSourceDialog
