/*
 * Copies a time range of a video from MediaExtractor into MediaMuxer: tracks are mapped one to
 * one, the extractor is moved to the start, and samples are read until the input ends.
 */
package app.upload.video

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Writes the cut screen's selection of [source], from [startMs] to [endMs], to [target] as an
 * MP4: every track's samples from the sync frame at or before the start up to the end, copied as
 * they are (no re-encoding), their times counted from the first one.
 */
internal fun cutClip(source: String, target: File, startMs: Long, endMs: Long) {
    val extractor = MediaExtractor()
    val muxer = MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    try {
        extractor.setDataSource(source)
        // Each source track gets a muxer track with the same format; the map turns a sample's
        // source index into its muxer index.
        val tracks = (0 until extractor.trackCount).associateWith { muxer.addTrack(extractor.getTrackFormat(it)) }
        tracks.keys.forEach { extractor.selectTrack(it) }
        muxer.start()
        // Extractor times are in microseconds, so 2500 ms seeks to 2,500,000 µs; a start that
        // falls between key frames begins at the earlier one.
        extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        // The first sample's time becomes zero in the output. If it is 2,000,000 µs, a sample at
        // 2,040,000 is written at 40,000.
        val firstUs = extractor.sampleTime
        // Every sample is read into this one 4 MiB buffer, which is reused for each read.
        val buffer = ByteBuffer.allocate(4 shl 20)
        val info = MediaCodec.BufferInfo()
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            val timeUs = extractor.sampleTime
            // Samples past the end are not written, but reading goes on until readSampleData
            // reports the end of the input.
            if (timeUs <= endMs * 1000) {
                // The extractor's sync flag has the value of the codec's key-frame flag.
                info.set(0, size, (timeUs - firstUs).coerceAtLeast(0), extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
            }
            extractor.advance()
        }
        muxer.stop()
    } finally {
        // Release runs even when a step throws; the muxer is released before the extractor.
        muxer.release()
        extractor.release()
    }
}
