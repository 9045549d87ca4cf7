package app.tasks;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Each override narrows the parent's result to AppRequestOptions so chained calls keep this type;
 * a parent result of another class would fail the cast.
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * Typed apply for RequestOptions; AppRequestManager uses it to copy other options into this
     * class.
     */
    public final AppRequestOptions applyOptions(RequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions transform(Transformation transformation) {
        // The one-argument form delegates with true as the second argument.
        return (AppRequestOptions) super.transform(transformation);
    }

    // Shrunk Glide name B(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions B() {
        return (AppRequestOptions) super.B();
    }
    */

    // Shrunk Glide name b(): a no-argument member kept only on the options (autoClone fits: Glide calls it
    // on RequestOptions in RequestManager.setRequestOptions), not certain, so not overridden. The parent's
    // result is these options, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }
    */

    @Override
    public final AppRequestOptions clone() {
        // clone and e_5 share one path, both returning super.e_5().
        return (AppRequestOptions) super.clone();
    }

    // e_5 is BaseRequestOptions.clone (T-typed); javac makes it a bridge of clone above, so it is not written twice.
    /*
    @Override
    public final BaseRequestOptions e_5() {
        return (AppRequestOptions) super.e_5();
    }
    */

    @Override
    public final AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy strategy) {
        // Downsampling is stored as the DownsampleStrategy.OPTION value.
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    // Shrunk Glide name i(int): one of BaseRequestOptions' int members (placeholder, error, fallback,
    // override(int), encodeQuality, timeout); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions i(int value) {
        return (AppRequestOptions) super.i(value);
    }
    */

    // Shrunk Glide name m(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }
    */

    // Shrunk Glide name n(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }
    */

    // Shrunk Glide name o(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }
    */

    @Override
    public final AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    // Shrunk Glide name r(int): one of BaseRequestOptions' int members (placeholder, error, fallback,
    // override(int), encodeQuality, timeout); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions r(int value) {
        return (AppRequestOptions) super.r(value);
    }
    */

    // Shrunk Glide name s(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions s() {
        return (AppRequestOptions) super.s();
    }
    */

    @Override
    public final AppRequestOptions lock() {
        // Sets the flag and returns this directly, without calling the parent lock.
        // That is BaseRequestOptions.lock's own body inlined (isLocked is private there): call it instead.
        /*
        isLocked = true;
        return this;
        */
        return (AppRequestOptions) super.lock();
    }

    // Shrunk Glide name w(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is these
    // options or their clone, already AppRequestOptions.
    /*
    @Override
    public final BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }
    */

    @Override
    public final AppRequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    // Shrunk Glide name v(m5.b): a one-argument member taking a Glide type (priority(Priority),
    // signature(Key) or format(DecodeFormat)); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions v(m5.b value) {
        return (AppRequestOptions) super.v(value);
    }
    */
}
