/*
 * Wraps a LiveData target as a FlowCollector: emit casts each value for the chosen kind and posts
 * it. getFunctionDelegate exposes the matching bound postValue, so equals and hashCode compare
 * forwarders by that function.
 */
package app.template2

import androidx.lifecycle.MutableLiveData
import analytics.ObservableEvent
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.entity.UserEntity
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// Forwards every collected value to a LiveData through postValue
class LiveDataForwarder(
    private val target: MutableLiveData<*>,
    private val kind: Int // 0 = ObservableEvent<-TaskModel, 1 = ObservableEvent<-UserEntity, else MutableLiveData<-UserEntity
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Kinds 0 and 1 both post to the target as an ObservableEvent and differ only in the value
     * type they expect; any other kind posts to a plain MutableLiveData.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ObservableEvent).postValue(value as TaskModel)
            1 -> (target as ObservableEvent).postValue(value as UserEntity)
            else -> (target as MutableLiveData<UserEntity>).postValue(value as UserEntity)
        }
    }

    // The bound postValue reference this collector stands for
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0, 1 -> (target as ObservableEvent)::postValue
            else -> (target as MutableLiveData<Any?>)::postValue
        }

    /**
     * Bound references compare by receiver and function, so two forwarders on the same target are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
