/*
 * Provides the string key for VideoCommentsModel in Hilt's view model key set. get and provideKey
 * both delegate to the key set module and reject a null result, and create always returns the
 * single shared instance.
 */
package com.talvalio.community.ui.video.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoCommentsModelKey implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static VideoCommentsModelKey create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // The provider method returns a constant string, so the non-null check passes; it throws
        // only if that method ever returns null.
        return Preconditions.checkNotNullFromProvides(VideoCommentsModelModule.VideoCommentsKeySetModule.provideVideoCommentsModelKey());
    }

    /**
     * Holder class, so INSTANCE is built when instance() is first called.
     */
    public static final class InstanceHolder {
        public static final VideoCommentsModelKey INSTANCE = new VideoCommentsModelKey();

        private InstanceHolder() {
        }

        public static VideoCommentsModelKey instance() {
            return INSTANCE;
        }
    }
}
