/*
 * Glide transform and transcoder chosen by type: type 0, as in IDENTITY, returns the resource
 * unchanged, and any other type reads the GifDrawable's buffer and wraps its bytes in a
 * BytesResource. transcode simply delegates to transform, and the options are never used.
 */
package lottie.transform;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class ByteBufferTransformer implements Transformer, ResourceTranscoder {
    /**
     * Shared pass-through instance; its transform returns the source object itself.
     */
    public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);

    // 0 passes the resource through, anything else copies its bytes.
    public final int type;

    public ByteBufferTransformer(int type) {
        this.type = type;
    }

    @Override
    public final Resource transform(Resource source, Options factory) {
        switch (type) {
            case 0:
                return source;
            default:
                {
                    // source.get() must be a GifDrawable, otherwise the cast throws
                    // ClassCastException.
                    ByteBuffer data = ((GifDrawable) source.get()).getBuffer().asReadOnlyBuffer();
                    /* library internal: Glide's private ByteBufferUtil.BUFFER_REF, unused here
                    AtomicReference reference = ByteBufferUtil.reference;
                    */
                    n_2 arrayInfo;
                    if (!data.isReadOnly() && data.hasArray()) {
                        arrayInfo = new n_2(data.array(), data.arrayOffset(), data.limit());
                    } else {
                        arrayInfo = null;
                    }
                    byte[] dest;
                    // Unless an array-backed view covers its whole array from offset 0, the bytes
                    // are copied into a fresh array sized to the limit.
                    if (arrayInfo != null && arrayInfo.c == 0 && arrayInfo.d == ((byte[]) arrayInfo.f).length) {
                        dest = data.array();
                    } else {
                        // Working on a second view leaves the drawable's buffer position
                        // untouched; reading from position 0 to the limit means a limit of 512
                        // yields 512 bytes whatever the current position was.
                        ByteBuffer copy = data.asReadOnlyBuffer();
                        dest = new byte[copy.limit()];
                        ((Buffer) copy).position(0);
                        copy.get(dest);
                    }
                    return new BytesResource(dest);
                }
        }
    }

    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        return transform(toTranscode, options);
    }

    /**
     * Copy of Glide's private ByteBufferUtil.SafeArray: c is the offset, d the limit, f the array.
     */
    static final class n_2 {
        final int c;
        final int d;
        final Object f;

        n_2(byte[] data, int offset, int limit) {
            this.f = data;
            this.c = offset;
            this.d = limit;
        }
    }
}
