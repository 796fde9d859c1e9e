/*
 * Base class for WarmthSendDialog that gives a data-binding dialog fragment Hilt injection. Each
 * attach callback first wraps the host context and then injects once. Injection goes through the
 * fragment component, obtained from a FragmentComponentManager that is created on first use.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so inflated views and context
 * lookups reach that component. State kept across callbacks (injected, contextWrapper,
 * componentManager) means injected fields are ready only after onAttach has run. The default
 * view-model factory is routed through Hilt so that registered view models resolve for this
 * fragment.
 */
package com.lannonex.base.view.dialog.send;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltWarmthSendDialog<B extends ViewDataBinding> extends BindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Guards inject(), which both onAttach overloads call, so members are injected once per
   * instance.
   */
  public boolean injected = false;

  /**
   * Stays null until initContextWrapper first runs and is never replaced afterwards, so the first
   * attached context is kept.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured only together with the first wrap. When true, getContext keeps returning the wrapper
   * after the superclass context becomes null.
   */
  public boolean disableContextFix;

  /**
   * Declared volatile so a thread passing the unlocked null check in componentManager() sees a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for building the manager, so outside code cannot hold the same lock.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only from componentManager(), at most once per fragment, while holding componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    // Later calls do nothing, so the first context is kept and the flag is not read again.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a repeated or nested call exits without
      // injecting twice.
      injected = true;
      ((WarmthSendDialogEntryPoint) generatedComponent()).injectWarmthSendDialog(UnsafeCasts.<WarmthSendDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. If disableContextFix is false this
    // returns null; if it is true, the existing wrapper is returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves registered view models from the component and passes every other
    // request to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before inject() so the component lookup sees the wrapped context.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterMain = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries a Hilt wrapper, so views inflated for this dialog can resolve the
    // fragment's component.
    return inflaterMain.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterMain, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException if an earlier attach wrapped another activity, because
    // contextWrapper is never rebuilt and would keep the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
