package app.preview.callback

/** A fresh holder that [ProviderFunction] creates for each request; no caller reads members yet. */
class PreviewDataHolder
