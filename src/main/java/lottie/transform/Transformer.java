/*
 * Single-method contract that maps a Glide resource to another, given the load options.
 */
package lottie.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {
    Resource transform(Resource value, Options factory);
}
