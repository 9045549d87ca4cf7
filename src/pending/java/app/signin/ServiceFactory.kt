package app.signin

import android.content.Context
import app.parcel.factory.ParcelRequestClient
import app.parcel.factory.ParcelRequestService
import app.tasks.AppHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.y_2

class ServiceFactory(
    arity: Int,
    @JvmField val kind: Int
) : y_2(arity), Function0<Any> {

    /**
     * Kind 0 wraps the application context, falling back to AppHolder.app when that is null. Each
     * invoke builds a new instance.
     */
    companion object {
        @JvmField
        val applicationContextFactory = ServiceFactory(0, 0)
        @JvmField
        val appScopedFactory = ServiceFactory(0, 1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val context: Context = AppHolder.app
            ParcelRequestClient(ParcelRequestService(context.applicationContext ?: context))
        }
        else -> c1.l_2(AppHolder.app)
    }
}
