package app.tasks;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Option;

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
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions transform(a5.f_2 transformation) {
        // The one-argument form delegates with true as the second argument.
        return (AppRequestOptions) this.transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone and e_5 share one path, both returning super.e_5().
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final BaseRequestOptions e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        // Downsampling is stored as the DownsampleStrategy.OPTION value.
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public final BaseRequestOptions i(int value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions r(int value) {
        return (AppRequestOptions) super.r(value);
    }

    @Override
    public final BaseRequestOptions s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final BaseRequestOptions lock() {
        // Sets the flag and returns this directly, without calling the parent lock.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions v(m5.b value) {
        return (AppRequestOptions) super.v(value);
    }
}
