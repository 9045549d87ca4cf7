/*
 * Forwards offset, page and size with r0_2(null)'s d to getTaskList, returning the body.
 */
package app.net

import com.facebook.r0_2

suspend fun taskListPageRequest(offset:Int,page:Int,size:Int) = run {
    val params = r0_2(null)
    AppRequests.getService().getTaskList(
        params.d,
        offset,
        page,
        size
    ).body()
}
