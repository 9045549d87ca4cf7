/*
 * Fetches the image list for a template id under BASE_URL and returns the body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun imageListRequest(tmplId: Int) =
    AppRequests.getService().getListByUrl(
        "${AppContext.getString("BASE_URL")}/iap/image/list/7?tmpl_id=$tmplId",
        r0_2(null).d
    ).body()
