/*
 * Makes Glide hand out AppRequestBuilder and hold AppRequestOptions. as(Class) is the only place
 * here that creates builders, and the other as and load entry points reach it through Glide's own
 * routing. setRequestOptions converts plain options into the app type before storing them.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public final class AppRequestManager extends RequestManager {

    @Override
    public final RequestBuilder as(Class x) {
        return new AppRequestBuilder(this.glide, this, x, this.context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // The cast holds because Glide's asBitmap builds its builder through the overridden as.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public final RequestManager applyDefaultRequestOptions(RequestOptions options) {
        // Holds this manager's monitor during the update and returns this for chaining.
        synchronized (this) {
            super.applyDefaultRequestOptions(options);
        }
        return this;
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Copies the given options into a fresh AppRequestOptions, so stored options can
            // always be cast to the app type.
            super.setRequestOptions((new AppRequestOptions()).applyOptions(options));
        }
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
