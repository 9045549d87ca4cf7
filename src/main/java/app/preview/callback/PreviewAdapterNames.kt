package app.preview.callback

/** The default template preview page adapter, under the name TemplatePreviewActivity uses. */
typealias TemplatePreviewPresenter = TemplateAdapter2

/** The try-clothes page adapter (funcType 10), under the name TemplatePreviewActivity uses. */
typealias SingleFaceAdapter = TemplateAdapter

/** The header buttons of a lip-sync page (0 back, else pick an image). */
typealias HeaderClickListener = PreviewClickListener

/** The try-clothes page's make and report clicks, under the name TemplateAdapter uses. */
typealias TemplateActionClickListener = TemplateClickListener
