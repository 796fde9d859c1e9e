/*
 * Places VideoCommentsModel into two Hilt multibindings under the same fully qualified name: a key
 * set in the activity-retained component and a ViewModel map in the view model component. Hilt's
 * view model factory uses the key set to decide which view models it builds and the map to find
 * the binding. Both strings must match exactly, or the model is not found.
 */
package com.talvalio.community.ui.video.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import app.di.component.ActivityRetainedComponent;
import app.di.component.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers VideoCommentsModel in Hilt's view model key set and view model map.
 */
@OriginatingElement(
        topLevelClass = VideoCommentsModel.class
)
public final class VideoCommentsModelModule {
    /**
     * Private constructor; the class only groups the two nested modules.
     */
    private VideoCommentsModelModule() {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class VideoCommentsKeySetModule {
        private VideoCommentsKeySetModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideVideoCommentsModelKey() {
            // Must equal the StringKey on bindViewModel below.
            return "com.talvalio.community.ui.video.dialog.VideoCommentsModel";
        }
    }

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class VideoCommentsViewModelBinding {
        private VideoCommentsViewModelBinding() {
        }

        /**
         * Binds VideoCommentsModel as a ViewModel in the map, so no instance is made here; the
         * view model component builds it when asked.
         */
        @Binds
        @IntoMap
        @StringKey("com.talvalio.community.ui.video.dialog.VideoCommentsModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(VideoCommentsModel viewModel);
    }
}
