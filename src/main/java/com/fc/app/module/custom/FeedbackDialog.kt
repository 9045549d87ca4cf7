package com.fc.app.module.custom

/** The report sheet of the result screen is app.dialog2.ReportDialogFragment. */
typealias FeedbackDialog = app.dialog2.ReportDialogFragment
