package app.net

import analytics.AppContext
import com.facebook.r0_2

/**
 * 订阅模板
 */
suspend fun subscribeTemplateRequest() = AppRequests.getService().loadByUrl(
    AppContext.getConfigValue("SUB_URL") + "/api/face/subscribe/template",
    r0_2(null).d).body()
