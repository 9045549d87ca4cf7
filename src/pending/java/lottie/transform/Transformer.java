package lottie.transform;

import common.CommonFactory;

import resource.Resource;

/**
 * Maps one resource to another, possibly of a different type.
 */
public interface Transformer {
    Resource transform(Resource value, CommonFactory factory);
}
