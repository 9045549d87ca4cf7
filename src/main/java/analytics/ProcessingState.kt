/*
 * Three-state status of the event upload drain.
 */
package analytics

/**
 * State of EventUploader's drain: idle, waiting for the upload interval, or uploading.
 */
enum class ProcessingState {
    IDLE,
    WAITING,
    UPLOADING
}
