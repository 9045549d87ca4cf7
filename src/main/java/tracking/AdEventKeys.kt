/*
 * Compile-time constant parameter keys shared by the ad event code, so every event names its
 * params the same way.
 */
package tracking

/**
 * Parameter names of the ad events that AdEventTracker uploads (load, show, click, close, revenue
 * and error events).
 */
object AdEventKeys {
    const val AD_ID = "ad_id"
    const val AD_TYPE = "ad_type"
    const val AD_PLATFORM = "ad_platform"
    const val PLATFORM = "platform"
    const val ERROR_TYPE = "error_type"
    const val ERROR_CODE = "error_code"
    const val ERROR_MSG = "error_msg"
    const val PLATFORM_ERROR_CODE = "platform_error_code"
    const val VALUE = "value"
    const val CURRENCY = "currency"
    const val SCENE_ID = "scene_id"
}
