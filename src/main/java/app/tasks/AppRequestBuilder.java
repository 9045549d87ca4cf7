package app.tasks;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;

import java.io.File;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Builder returned by AppRequestManager.as; the overrides cast parent results to AppRequestBuilder
 * so chains keep this type.
 */
public final class AppRequestBuilder extends RequestBuilder {

    @Override
    public final RequestBuilder addListener(RequestListener value) {
        return (AppRequestBuilder) super.addListener(value);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder load(File file) {
        // Every load overload goes through loadGeneric with the model unchanged.
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    // Shrunk Glide name B(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions B() {
        return (AppRequestBuilder) super.B();
    }
    */

    @Override
    public final AppRequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    // The BaseRequestOptions-typed apply is the bridge javac makes from apply above (D_2 in the shrunk build).
    /*
    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        // apply routes to D_2, the same path as the D_2 override.
        return (AppRequestBuilder) super.D_2(options);
    }
    */

    // Shrunk Glide name c(): a no-argument member kept only on the builder (LipSyncMakingActivity calls it
    // after asFile, written there as centerCrop); which one (centerCrop, fitCenter, circleCrop...) is
    // not certain, so not overridden. The parent's result is this builder or its clone.
    /*
    @Override
    public final BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }
    */

    // The Object- and BaseRequestOptions-typed clones (e_5) are the bridges javac makes from clone above (F_2).
    /*
    @Override
    public final Object clone() {
        // clone and e_5 both route to F_2, so all three return the same kind of copy.
        return (AppRequestBuilder) super.F_2();
    }
    */

    /*
    @Override
    public final BaseRequestOptions e_5() {
        return (AppRequestBuilder) super.F_2();
    }
    */

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // The one-argument transform delegates with true as the second argument.
        return (AppRequestBuilder) super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Downsampling is stored through set under DownsampleStrategy.OPTION, so it passes through
        // the set override.
        return (AppRequestBuilder) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    // Shrunk Glide name r(int): one of BaseRequestOptions' int members (placeholder, error, fallback,
    // override(int), encodeQuality, timeout); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions r(int value) {
        return (AppRequestBuilder) super.r(value);
    }
    */

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    // Shrunk Glide name i(int): one of BaseRequestOptions' int members (placeholder, error, fallback,
    // override(int), encodeQuality, timeout); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions i(int value) {
        return (AppRequestBuilder) super.i(value);
    }
    */

    // Shrunk Glide name s(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions s() {
        return (AppRequestBuilder) super.s();
    }
    */

    // Shrunk Glide name n(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }
    */

    // Shrunk Glide name m(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }
    */

    // Shrunk Glide name o(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions o() {
        return (AppRequestBuilder) super.o();
    }
    */

    @Override
    public final BaseRequestOptions lock() {
        // Sets the flag and returns this directly; the parent lock is not called.
        // That is BaseRequestOptions.lock's own body inlined (isLocked is private there): call it instead.
        /*
        isLocked = true;
        return this;
        */
        return (AppRequestBuilder) super.lock();
    }

    // Shrunk Glide name w(): one of BaseRequestOptions' no-argument members (centerCrop, fitCenter,
    // centerInside, circleCrop or an optional form, dontTransform, dontAnimate, disallowHardwareConfig,
    // autoClone); not matched to one with confidence, so not overridden. The parent's result is this
    // builder or its clone, already an AppRequestBuilder.
    /*
    @Override
    public final BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }
    */

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    // Shrunk Glide name v(m5.b): a one-argument member taking a Glide type (priority(Priority),
    // signature(Key) or format(DecodeFormat)); not matched to one with confidence, so not overridden.
    /*
    @Override
    public final BaseRequestOptions v(m5.b value) {
        return (AppRequestBuilder) super.v(value);
    }
    */

    /**
     * Arguments pass straight to RequestBuilder; resourceClass comes from the as call in
     * AppRequestManager.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
