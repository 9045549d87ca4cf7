/*
 * Forwards Glide's module hooks to one MyAppGlideModule made in the constructor. Options and
 * component registration go straight through, manifest parsing follows the module's own answer,
 * and no module classes are excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import androidx.annotation.NonNull;

import com.fc.app.MyAppGlideModule;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule: Glide looks this class
 * up by name at its first use and applies the app's module (MyAppGlideModule's disk cache and log
 * level) through it. The build runs no annotation processor, so it is written here.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    /**
     * Glide creates this class reflectively with a Context argument, so the constructor signature
     * must stay as it is even though the context is not used.
     */
    GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no manifest-declared module is skipped.
        return Collections.emptySet();
    }
}
