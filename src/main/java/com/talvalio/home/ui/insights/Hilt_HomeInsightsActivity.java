package com.talvalio.home.ui.insights;

import a8.c_2;
import a8.g_2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BaseDataBindActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the insights activity. Injection runs once, when the context becomes available, through
 * the entry point from a lazily created component manager.
 */
public abstract class Hilt_HomeInsightsActivity<B extends ViewDataBinding> extends BaseDataBindActivity<B> implements c_2 {
    /**
     * Volatile so the double-checked read in R() never sees a half-built manager from another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards against injecting the same activity twice.
     */
    public boolean injected = false;

    public Hilt_HomeInsightsActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available; registering later could miss that callback.
        registerOnContextAvailableListener();
    }

    @Override
    public final Object B() {
        return R().B();
    }

    public final void registerOnContextAvailableListener() {
        addOnContextAvailableListener(new c.c_2() {
            @Override
            public void a(Context context) {
                Hilt_HomeInsightsActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 R() {
        // The first check skips the lock once the manager exists; the second stops two threads
        // from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * R() calls this at most once per activity instance.
     */
    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    // 注入
    public void injectIfNeeded() {
        // The flag is set before injecting, so a nested call returns at once; if injection throws,
        // it is not retried.
        if (!injected) {
            injected = true;
            ((HomeInsightsActivityEntryPoint) B()).injectHomeInsightsActivity((HomeInsightsActivity) g_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
