/*
 * Builds VideoCommentsModel instances for dependency injection from four providers: the community
 * repository, the APIs, a SavedStateHandle and the post commit engine. get pulls one value from
 * each provider on every call and passes them to newInstance, so every call yields a new model.
 * create wraps the providers in a new factory, and newInstance is the direct constructor path when
 * the values are already at hand.
 */
package com.talvalio.community.ui.video.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.talvalio.community.data.CommunityApis;
import com.talvalio.community.data.CommunityRepository;
import com.talvalio.service.community.PostCommitEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCommentsModelFactory implements Factory<VideoCommentsModel> {
    /**
     * Each provider is queried again on every get call; the factory caches nothing.
     */
    public final Provider<CommunityRepository> repositoryProvider;

    public final Provider<CommunityApis> apisProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<PostCommitEngine> engineProvider;

    public VideoCommentsModelFactory(Provider<CommunityRepository> repositoryProvider,
                                     Provider<CommunityApis> apisProvider, Provider<SavedStateHandle> savedStateHandleProvider,
                                     Provider<PostCommitEngine> engineProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apisProvider = apisProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public VideoCommentsModel get() {
        // The order of arguments here must match the VideoCommentsModel constructor: repository,
        // APIs, saved state, then engine.
        return newInstance(repositoryProvider.get(), apisProvider.get(), savedStateHandleProvider.get(), engineProvider.get());
    }

    public static VideoCommentsModelFactory create(Provider<CommunityRepository> repositoryProvider,
                                                   Provider<CommunityApis> apisProvider,
                                                   Provider<SavedStateHandle> savedStateHandleProvider, Provider<PostCommitEngine> engineProvider) {
        // Each call returns a separate factory over the same providers.
        return new VideoCommentsModelFactory(repositoryProvider, apisProvider, savedStateHandleProvider, engineProvider);
    }

    public static VideoCommentsModel newInstance(CommunityRepository repository, CommunityApis apis,
                                                 SavedStateHandle savedStateHandle, PostCommitEngine engine) {
        // Bypasses the providers, so callers pass all four dependencies themselves.
        return new VideoCommentsModel(repository, apis, savedStateHandle, engine);
    }
}
