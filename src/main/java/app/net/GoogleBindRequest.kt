/*
 * Posts the Google ID token, wrapped by r0_2, to the bind endpoint under SUB_URL and returns the
 * response body.
 */
package app.net

import analytics.AppContext
import com.facebook.r0_2

suspend fun googleBindRequest(idToken: String) =
    r0_2(
        hashMapOf(
            "idToken" to idToken
        )
    ).let { params ->
        AppRequests.getService().postOptionalBodyByUrl(
            "${AppContext.getString("SUB_URL")}/api/face/user/bind/google",
            params.d,
            params.c
        ).body()
    }
