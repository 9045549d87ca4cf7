/*
 * Batches queued events and uploads them on an IO coroutine launched from the app scope. enqueue
 * only starts a drain while state is IDLE: at once if 30 s have passed since the last successful
 * upload, otherwise after the rest of that interval. drainQueue sends batches of up to 20 until
 * the queue is empty, then sets state back to IDLE. uploadBatch makes up to three attempts, and a
 * batch that fails them all is put back on the queue. One shared instance is created lazily in the
 * companion.
 */
package analytics

import app.net.AppRequests
import app.tasks.AppHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
        if (state == ProcessingState.IDLE) {
            val now = System.currentTimeMillis()
            if ((now - lastUploadTime) >= intervalMillis) {
                // 立即进入上传状态
                state = ProcessingState.UPLOADING
                AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    drainQueue()
                }
            } else {
                // 进入等待状态，间隔到期后再处理队列
                state = ProcessingState.WAITING
                // Waits out the rest of the interval since the last success; for example, a last
                // upload 10 000 ms ago gives a 20 000 ms delay.
                val delayMs = intervalMillis - (now - lastUploadTime)
                AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    delay(delayMs)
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
            if (events.isEmpty()) {
                state = ProcessingState.IDLE
                break
            }
            val batch = ArrayList<CommonFactory>()
            // Polls batchSize times, so a queue holding 7 events gives a batch of 7, not an error.
            repeat(batchSize) {
                val event = events.poll()
                if (event != null) {
                    batch.add(event)
                }
            }
            if (batch.isNotEmpty()) {
                val success = uploadBatch(batch)
                if (!success) {
                    AppContext.gson.toJson(batch)
                    // Failed events are added back at the tail, so the loop retries them after any
                    // events queued in the meantime.
                    events.addAll(batch)
                }
            }
            // 队列中仍有数据时稍作延迟再继续
            if (events.isNotEmpty()) {
                delay(100L)
            }
        }
    }


    suspend fun uploadBatch(batch: ArrayList<CommonFactory>): Boolean {
        repeat(maxRetries) { attempt ->
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

                val transformedList = batch.map { element ->
                    element.params.toMutableMap().apply {
                        // Each event's params map is copied, and the JSON of its payload is added
                        // under the key resolved from "c8". The event's own map is left unchanged.
                        this[AppContext.resolveKey("c8")] = AppContext.gson.toJson(element.payload)
                    }
                }
                AppContext.gson.toJson(transformedList)
                AppRequests.reportEvents(ArrayList(transformedList))
                // Only a success updates this time, so enqueue measures its wait from the last
                // upload that worked.
                lastUploadTime = System.currentTimeMillis()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                // The wait also follows the last failed attempt, so a batch that fails three times
                // takes about 90 s plus request time before false is returned.
                delay(intervalMillis)
            }
        }
        return false
    }

    companion object {
        val lazyQueue = lazy { EventUploader() }
    }

}
