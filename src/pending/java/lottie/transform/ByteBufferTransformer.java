package lottie.transform;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.google.android.material.datepicker.n_2;

import holder.DataHolder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class ByteBufferTransformer implements Transformer {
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
                    // asReadOnlyBuffer always returns a read-only view, so the array check below
                    // always fails and a copy is always made.
                    ByteBuffer data = ((DataHolder) ((GifDrawable) source.get()).state.content).reader.buffer.asReadOnlyBuffer();
                    AtomicReference reference = ByteBufferUtil.reference;
                    n_2 arrayInfo;
                    if (!data.isReadOnly() && data.hasArray()) {
                        arrayInfo = new n_2(data.array(), data.arrayOffset(), data.limit());
                    } else {
                        arrayInfo = null;
                    }
                    byte[] dest;
                    if (arrayInfo != null && arrayInfo.c == 0 && arrayInfo.d == ((byte[]) arrayInfo.f).length) {
                        dest = data.array();
                    } else {
                        // Copying from position 0 to the limit takes all the bytes, whatever
                        // position the source had.
                        ByteBuffer copy = data.asReadOnlyBuffer();
                        dest = new byte[copy.limit()];
                        ((Buffer) copy).position(0);
                        copy.get(dest);
                    }
                    return new BytesResource(dest);
                }
        }
    }
}
