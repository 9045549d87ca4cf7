package app.filelock

import app.util.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Inter-process file-backed lock.
 *
 * Two nested locks are taken: a JVM-level [ReentrantLock] keyed on the resolved
 * absolute path (serialises threads within this process) and a
 * [FileChannel.lock] on a `.lck` file (serialises processes).
 */
class FileLocker(lockDir: File, name: String, val createFile: Boolean) {

    /**
     * Shared by every instance so that two FileLockers on the same path get the same
     * ReentrantLock. Guarded by synchronized because HashMap is not thread-safe.
     */
    companion object {
        val lockRegistry = HashMap<String, ReentrantLock>()
    }

    val lockFile = File(lockDir, StringUtils.concat(name, ".lck"))
    val lock: Lock
    var channel: FileChannel? = null

    init {
        lock = synchronized(lockRegistry) {
            lockRegistry.getOrPut(lockFile.absolutePath) { ReentrantLock() }
        }
    }

    /**
     * Acquire the lock. Blocks until the lock is available.
     * Only if [createFile] was true does it create a file channel.
     */
    fun acquire(createFile: Boolean) {
        lock.lock()
        if (createFile) {
            try {
                // The JVM lock is taken first, so threads in this process never contend for the
                // file lock itself.
                lockFile.parentFile?.mkdirs()
                val channel = FileOutputStream(lockFile).channel
                channel.lock()
                this.channel = channel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    /**
     * Release the lock and clean up resources.
     */
    fun release() {
        try {
            // Closing the channel drops the file lock before unlock, so the next thread here
            // cannot hit an overlapping lock still held by this JVM.
            channel?.close()
        } catch (ignored: IOException) {
        }
        lock.unlock()
    }
}
