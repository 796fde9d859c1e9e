/*
 * Gives a data-binding fragment its own Hilt fragment component and injects it as a
 * CommunityExploreFragment on attach. One context wrapper and one injection per instance are
 * enforced by null and flag checks, so getContext and both onAttach overloads can call the setup
 * steps freely. The component manager is made lazily under a lock, and the cloned inflater and
 * default view model factory rely on it.
 */
package com.talvalio.community.ui.warmth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltWarmthFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach, or until getContext first finds a base context; kept after
     * that.
     */
    public ContextWrapper contextWrapper;
    /**
     * Defaults to false, which makes getContext return null whenever there is no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked lock in componentManager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second attach skips injection, and so does any attach after
     * a failed one.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and once inside it, so racing threads still
        // share a single manager.
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }

        return componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        // Only the first call does work; the wrapper and flag are not refreshed on later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNecessary() {
        // This base casts the component to CommunityExploreFragmentEntryPoint and itself to
        // CommunityExploreFragment to inject.
        if (!injected) {
            injected = true;

            ((CommunityExploreFragmentEntryPoint)generatedComponent()).injectCommunityExploreFragment((CommunityExploreFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this returns null; afterwards it returns the wrapper, built here if
        // onAttach has not yet done it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models in Hilt's map come from the component, and everything else from the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Safe to repeat: both calls return early when onAttach(Activity) runs them again for one
        // attach.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views see its
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment is being attached to an activity other than the one its stored
        // wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
}
