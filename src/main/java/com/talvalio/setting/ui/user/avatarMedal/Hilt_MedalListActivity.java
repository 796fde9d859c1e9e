package com.talvalio.setting.ui.user.avatarMedal;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.x0_2;

import com.lannonex.base.core.BaseDataBindActivity;

public abstract class Hilt_MedalListActivity<B extends ViewDataBinding> extends BaseDataBindActivity<B> implements a8.c_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MedalListActivity(){
        super();
        // Registered in the constructor, so the listener is in place before the context first
        // becomes available.
        registerInjectionCallback();
    }

    @Override
    public final Object B() {
        return R().B();
    }

    public final void registerInjectionCallback() {
        // Injection runs as soon as the activity's context becomes available.
        addOnContextAvailableListener(new c.c_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 R() {
        // Double-checked locking: the volatile read avoids the lock once the field is set, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public void inject() {
        // The flag is set before the call, so any later context callback skips injection.
        if (!injected) {
            injected = true;
            ((MedalListActivityInjector) B())
                    .inject((MedalListActivity) a8.g_2.a(this));
        }
    }

    @Override
    public x0_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
