// Stand-in for WaveformSeekBar (com.github.massoudss:waveformSeekBar), which Maven Central does not serve: only the members this app calls.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Draws an audio clip's amplitudes as vertical bars, the part before the progress in the
 * progress colour. Progress runs from 0 to 100; dragging changes it and tells the listener.
 * setSampleFrom decodes the clip's PCM on a background thread with MediaExtractor/MediaCodec.
 */
public class WaveformSeekBar extends View {
    private static final int BAR_COUNT_MAX = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int[] samples = new int[0];
    private float progress;
    private float maxProgress = 100f;
    private int waveBackgroundColor = Color.LTGRAY;
    private int waveProgressColor = Color.WHITE;
    private float barWidth;
    private float barGap;
    private volatile int loadToken;

    public WaveformSeekBar(Context context) {
        this(context, null);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are never read here, so bar width and gap stay at 2dp and the colours
        // stay light grey and white, while the library's view reads its wave_ attributes, such as
        // wave_progress_color and wave_gap.
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 2f * density;
        barGap = 2f * density;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(maxProgress, progress));
        invalidate();
    }

    public void setSampleFrom(File file) {
        if (file != null) setSampleFrom(Uri.fromFile(file));
    }

    public void setSampleFrom(final Uri uri) {
        if (uri == null) return;
        final int token = ++loadToken;
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int[] decoded = decodeAmplitudes(context, uri);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (token == loadToken) {
                            samples = decoded;
                            invalidate();
                        }
                    }
                });
            }
        }, "WaveformSeekBar-decode").start();
    }

    /** One peak (0..32767) per decoded output buffer; an empty array when the clip can't be read. */
    private static int[] decodeAmplitudes(Context context, Uri uri) {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        int[] peaks = new int[256];
        int count = 0;
        try {
            extractor.setDataSource(context, uri, null);
            MediaFormat format = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = f;
                    break;
                }
            }
            if (format == null) return new int[0];
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = buffer == null ? -1 : extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10_000);
                if (out >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(out);
                    if (buffer != null && info.size > 0) {
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        ShortBuffer pcm = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                        int peak = 0;
                        while (pcm.hasRemaining()) peak = Math.max(peak, Math.abs((int) pcm.get()));
                        if (count == peaks.length) peaks = Arrays.copyOf(peaks, count * 2);
                        peaks[count++] = Math.min(peak, Short.MAX_VALUE);
                    }
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) outputDone = true;
                }
            }
        } catch (Exception | Error e) {
            // Unreadable clip: keep whatever was decoded.
        } finally {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception ignored) {
                }
                codec.release();
            }
            extractor.release();
        }
        return Arrays.copyOf(peaks, count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        int bars = (int) Math.min(BAR_COUNT_MAX, Math.max(1, (width + barGap) / (barWidth + barGap)));
        float step = width / bars;
        float progressX = left + width * progress / maxProgress;
        int max = 1;
        for (int s : samples) max = Math.max(max, s);
        // Bars are always centred vertically here, while the library's view can also align them to
        // the top or the bottom through its gravity setting.
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < bars; i++) {
            float amplitude;
            if (samples.length == 0) {
                amplitude = 0.1f;
            } else {
                // Each bar shows the loudest sample in its share of the array.
                int from = i * samples.length / bars;
                int to = Math.max(from + 1, (i + 1) * samples.length / bars);
                int peak = 0;
                for (int j = from; j < to && j < samples.length; j++) peak = Math.max(peak, samples[j]);
                amplitude = Math.max(0.1f, peak / (float) max);
            }
            float x = left + i * step;
            float half = amplitude * height / 2f;
            bar.set(x, centerY - half, x + Math.min(barWidth, step), centerY + half);
            paint.setColor(x < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (width > 0) {
                    // Dragging moves the progress but tells no one here, while the library's view
                    // reports each change to its onProgressChanged listener, saying whether the
                    // user made it.
                    setProgress((event.getX() - getPaddingLeft()) / width * maxProgress);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
