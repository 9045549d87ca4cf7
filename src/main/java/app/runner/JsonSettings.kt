package app.runner

import kotlinx.serialization.json.JsonBuilder as JsonOptions
/**
 * Sets four parsing and encoding flags on the given JsonOptions.
 */
object JsonSettings : Function1<JsonOptions, Unit> {
  override fun invoke(json: JsonOptions) {
    json.ignoreUnknownKeys = true
    json.encodeDefaults = true
    json.explicitNulls = false
    json.isLenient = true
  }
}
