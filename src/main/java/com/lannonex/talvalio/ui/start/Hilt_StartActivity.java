package com.lannonex.talvalio.ui.start;

import a8.g_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BaseActivity;

/**
 * Its B() and R() are filled in below from one lazily created component manager.
 */
public abstract class Hilt_StartActivity extends BaseActivity implements a8.c_2 {
    // 组件管理器
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    /**
     * 安全锁,用于组件的多线程检查
     */
    public final Object componentLock = new Object();
    /**
     * 重复注入检查开关
     */
    public boolean injected = false;

    public Hilt_StartActivity() {
        // 构造的时候将注入器注册(实际为创建一个回调)
        registerInjector();
    }

    @Override
    public final Object B() {
        // Goes through R(), so the first call here also creates the manager.
        return R().B();
    }

    /**
     * 延迟执行注入
     */
    public final void registerInjector() {
        // 加入上下文可用监听后,会调用inject注入
        addOnContextAvailableListener(new c.c_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * 获取组件管理器
     */
    @Override
    public final dagger.hilt.android.internal.managers.a_2 R() {
        if (componentManager == null) {
            // 双重检查锁定
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have set the manager
                // while this one waited. Without it, each would create its own.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建对应的组件管理器
     */
    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    /**
     * 注入器逻辑
     */
    public void inject() {
        // The flag stops injection from running twice on the same instance. It is set before
        // injecting, so a repeat callback does nothing.
        if (!injected) {
            injected = true;
            // 获取组件,并执行注入
            ((StartActivityInjector) B())
                    .injectStartActivity((StartActivity) g_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
