/*
 * Provides the key string for CommunityExploreViewModel to Hilt's view model key set. get and
 * provideKey both delegate to the key set module and throw if it returns null; create hands out
 * one shared instance from the holder.
 */
package com.talvalio.community.ui.warmth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityExploreViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static CommunityExploreViewModelKey create() {
        return InstanceHolder.instance();
    }

    public static String provideKey() {
        // The module returns a constant, so in practice this check never fails.
        return Preconditions.checkNotNullFromProvides(CommunityExploreViewModelModule.CommunityExploreViewModelKeySetModule.provideCommunityExploreViewModelKey());
    }

    /**
     * The holder defers building INSTANCE until instance() is first called.
     */
    public static final class InstanceHolder {
        public static final CommunityExploreViewModelKey INSTANCE = new CommunityExploreViewModelKey();

        private InstanceHolder() {
        }

        public static CommunityExploreViewModelKey instance() {
            return INSTANCE;
        }
    }
}
