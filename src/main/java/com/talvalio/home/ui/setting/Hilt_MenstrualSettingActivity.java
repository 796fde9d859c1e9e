/*
 * Base activity that adds Hilt injection to a data-binding activity. The constructor registers a
 * context-available listener that calls injectIfNeeded. That method casts the lazily built
 * component to MenstrualSettingInjector and injects the concrete activity. The component manager
 * is shared state created under componentLock, and the injected flag limits injection to one call.
 */
package com.talvalio.home.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BaseDataBindActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenstrualSettingActivity<B extends ViewDataBinding> extends BaseDataBindActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Checked and set by injectIfNeeded so a repeated context callback does not inject again.
     */
    public boolean injected;

    public Hilt_MenstrualSettingActivity() {
        super();
        injected = false;
        // Registered in the constructor so injection follows the context becoming available, not a
        // later lifecycle call.
        addInjectionListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * Returns the component manager, creating it lazily with double-checked locking.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check inside the lock keeps two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity through the generated entry point, at most once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so if injection throws, later calls still
            // skip it.
            injected = true;
            ((MenstrualSettingInjector) generatedComponent()).injectActivity(UnsafeCasts.<MenstrualSettingActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
