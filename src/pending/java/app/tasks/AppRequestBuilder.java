package app.tasks;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Builder returned by AppRequestManager.as; the overrides cast parent results to AppRequestBuilder
 * so chains keep this type.
 */
public final class AppRequestBuilder extends RequestBuilder {

    @Override
    public final RequestBuilder C(j5.e_2 value) {
        return (AppRequestBuilder) super.C(value);
    }

    @Override
    public final RequestBuilder D_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final RequestBuilder load(File file) {
        // Every load overload goes through loadGeneric with the model unchanged.
        return (AppRequestBuilder) loadGeneric(file);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) loadGeneric(model);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder) loadGeneric(string);
    }

    @Override
    public final BaseRequestOptions B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final RequestBuilder F_2() {
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        // apply routes to D_2, the same path as the D_2 override.
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // clone and e_5 both route to F_2, so all three return the same kind of copy.
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions e_5() {
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions transform(a5.f_2 transformation) {
        // The one-argument transform delegates with true as the second argument.
        return (AppRequestBuilder) transform(transformation, true);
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

    @Override
    public final BaseRequestOptions r(int value) {
        return (AppRequestBuilder) super.r(value);
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions i(int value) {
        return (AppRequestBuilder) super.i(value);
    }

    @Override
    public final BaseRequestOptions s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions lock() {
        // Sets the flag and returns this directly; the parent lock is not called.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions v(m5.b value) {
        return (AppRequestBuilder) super.v(value);
    }

    /**
     * Arguments pass straight to RequestBuilder; resourceClass comes from the as call in
     * AppRequestManager.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
