/*
 * LiveData for one-shot events: a value reaches observers once, so a new or re-attached observer
 * does not receive an old value again.
 */
package analytics

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.custom.video.FunctionObserver
import java.util.concurrent.atomic.AtomicBoolean

class ObservableEvent() : MutableLiveData<Any?>() {
    /**
     * Raised by each set or post; the first wrapper to run clears it, so among several observers
     * only one gets each value.
     */
    private val mPending = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // Passes a value on only once after it was set or posted
        super.observe(owner, Observer { value: Any? ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: Any?) {
        mPending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: Any?) {
        mPending.set(true)
        super.postValue(value)
    }
}
