package com.talvalio.setting.ui.user.avatarMedal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.x0_2;

import com.lannonex.base.core.BindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.a_2;

public abstract class Hilt_MedalFragment<B extends ViewDataBinding> extends BindingDialogFragment<B> implements a8.c_2 {

    public ContextWrapper componentContext;

    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix;

    /**
     * No injection in the constructor; fields are filled only from onAttach.
     */
    public Hilt_MedalFragment(){
        super();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The inflater is cloned with the manager-supplied context, so views inflated here use the
     * same context that getContext returns.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.g_2.c(inflater,this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if a retained fragment is attached to a second activity, because
        // componentContext would still point at the first one.
        a8.d_2.d(componentContext == null || dagger.hilt.android.internal.managers.g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // Only the first attach creates the context wrapper; later calls keep it.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.g_2.b(super.getContext(),this);
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Object B() {
        return R().B();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, matching the superclass, unless disableGetContextFix was
        // read as true at first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.g_2 R() {
        // Lazy creation guarded by the lock: the volatile field makes a fully built manager
        // visible to other threads without locking again.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guarded so that the two onAttach paths inject once; the cast target is
        // MedalDialogFragment, matching MedalFragmentInjector's parameter.
        if (!injected) {
            injected = true;
            ((MedalFragmentInjector) B())
                    .inject((MedalDialogFragment) a8.g_2.a(this));
        }
    }
}
