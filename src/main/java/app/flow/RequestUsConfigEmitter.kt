/*
 * On each collection, opens a bundled JSON asset, parses it with the shared Gson into an untyped
 * list and emits that list as one success.
 */
package app.flow

import android.content.res.AssetManager
import app.dispatch3.InputConnectionHolder
import analytics.AppContext
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Reads the bundled JSON asset and emits the parsed list
fun RequestUsConfigEmitter(holder: InputConnectionHolder): Flow<Result<List<*>>> = flow {
    val typeOfT = object : TypeToken<List<*>>() {}
    // Any other holder value throws ClassCastException inside the flow, reaching the collector as
    // an exception.
    val assets = holder.value as AssetManager
    val list = AppContext.gson.fromJson<Any>(assets.open("requestFlowUsConfig.json").reader(), typeOfT.type) as List<*>
    emit(Result.success(list))
}
