package app.events

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

// Releases the latch once the service has bound or returned a null binding
class ServiceBinderWaiter : ServiceConnection {
    /**
     * Count of one: whichever callback arrives first releases all waiters, and later calls change
     * nothing.
     */
    val latch = CountDownLatch(1)

    /**
     * Stays null after a null binding, so read it only once the latch is released.
     */
    var binder: IBinder? = null

    override fun onNullBinding(name: ComponentName) {
        latch.countDown()
    }

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        binder = serviceBinder
        latch.countDown()
    }

    /**
     * Disconnection neither resets the binder nor touches the latch.
     */
    override fun onServiceDisconnected(name: ComponentName) {}
}
