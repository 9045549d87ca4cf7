/*
 * Forwards request parameters and a page number to createTask and returns the reply body;
 * requestParams.c must be non-null or !! throws.
 */
package app.net

import com.facebook.r0_2

internal object MapRequestFetch {

    suspend operator fun invoke(params: HashMap<String, Any?>, page: Int): Map<String, Any?>? {
        val requestParams = r0_2(params)
        return AppRequests.getService().createTask(
            requestParams.d,
            page, requestParams.c!!
        ).body()
    }
}
