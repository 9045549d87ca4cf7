package analytics

import app.net.AppRequests
import app.tasks.AppHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Buffers events and uploads them in batches of up to batchSize, starting at most one drain while
 * idle.
 */
class EventUploader {
    val events = ConcurrentLinkedQueue<CommonFactory>()
    val batchSize = 20
    val maxRetries = 3
    val intervalMillis = 30000L
    @Volatile
    var lastUploadTime = 0L

    @Volatile
    var state = ProcessingState.IDLE

    fun enqueue(event: CommonFactory) {
        events.offer(event)
        // Only an IDLE uploader starts a drain. While WAITING or UPLOADING, the event stays queued
        // for the running drain to pick up.
        if (state == ProcessingState.IDLE) {
            val now = System.currentTimeMillis()
            if ((now - lastUploadTime) >= intervalMillis) {
                // 立即进入上传状态
                state = ProcessingState.UPLOADING
                pi.j0_2.s(AppHolder.app.applicationScope(), kotlinx.coroutines.Dispatchers.IO) {
                    drainQueue()
                }
            } else {
                // 进入等待状态，间隔到期后再处理队列
                state = ProcessingState.WAITING
                // This is what is left of the interval. For example, a last upload 10000 ms ago
                // with a 30000 ms interval gives 20000.
                val delayMs = intervalMillis - (now - lastUploadTime)
                pi.j0_2.s(AppHolder.app.applicationScope(), kotlinx.coroutines.Dispatchers.IO) {
                    pi.p0_2.a(delayMs)
                    drainQueue()
                }
            }
        }
    }

    /**
         * 处理事件队列，执行实际的上传操作
         */
    suspend fun drainQueue() {
        while (true) {
            // State returns to IDLE only here, once the queue is seen empty, so the next enqueue
            // can start a new drain.
            if (events.isEmpty()) {
                state = ProcessingState.IDLE
                break
            }
            val batch = ArrayList<CommonFactory>()
            repeat(batchSize) {
                val event = events.poll()
                if (event != null) {
                    batch.add(event)
                }
            }
            if (batch.isNotEmpty()) {
                val success = uploadBatch(batch)
                if (!success) {
                    AppContext.gson.i(batch)
                    // A batch that failed all retries goes to the tail of the queue, behind newer
                    // events, and is tried again.
                    events.addAll(batch)
                }
            }
            // 队列中仍有数据时稍作延迟再继续
            if (events.isNotEmpty()) {
                pi.p0_2.a(100L)
            }
        }
    }


    suspend fun uploadBatch(batch: ArrayList<CommonFactory>): Boolean {
        // There are up to maxRetries attempts, and lastUploadTime changes only after a report
        // succeeds.
        repeat(maxRetries) { attempt ->
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                val transformedList = batch.map { element ->
                    element.params.toMutableMap().apply {
                        this[AppContext.decodeString("c8")] = AppContext.gson.i(element.payload)
                    }
                }
                AppContext.gson.i(transformedList)
                AppRequests.reportEvents(transformedList)
                lastUploadTime = System.currentTimeMillis()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                pi.p0_2.a(intervalMillis)
            }
        }
        return false
    }

    companion object {
        val lazyQueue = uh.j_2.a(DrawCommand.INSTANCE)
    }

}
