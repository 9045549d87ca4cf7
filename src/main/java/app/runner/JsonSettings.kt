package app.runner

import kotlinx.serialization.json.JsonBuilder
/**
 * Sets four parsing and encoding flags on the given JsonBuilder.
 */
object JsonSettings : Function1<JsonBuilder, Unit> {
  override fun invoke(json: JsonBuilder) {
    json.ignoreUnknownKeys = true
    json.encodeDefaults = true
    json.explicitNulls = false
    json.isLenient = true
  }
}
