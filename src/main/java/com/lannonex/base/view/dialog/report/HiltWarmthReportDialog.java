/*
 * Base class for WarmthReportDialog that adds Hilt injection to a data-binding dialog fragment.
 * When the fragment is attached, it wraps the host context and then injects once. Injection goes
 * through the fragment component, which is reached via a FragmentComponentManager built on first
 * use. getContext and the layout inflater return wrapped contexts, so views and lookups resolve
 * against that component. The injected flag, contextWrapper and componentManager are shared by
 * these callbacks, so injected fields are usable only after onAttach. The default view-model
 * factory is routed through Hilt so that registered view models can be created for this fragment.
 */
package com.lannonex.base.view.dialog.report;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltWarmthReportDialog<B extends ViewDataBinding> extends BindingDialogFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Both onAttach overloads call inject(). The flag makes the second call return at once, so
   * injection happens at most once per instance.
   */
  public boolean injected = false;

  /**
   * Null until the first initContextWrapper call. After that it is never replaced, so the context
   * from the first attach is kept.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is first built. When true, getContext keeps returning the wrapper
   * even while the superclass context is null.
   */
  public boolean disableContextFix;

  /**
   * Declared volatile so that the unsynchronized first check in componentManager() sees a fully
   * built manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Private lock object, so that code outside this class cannot contend for the monitor used while
   * building the manager.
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
   * Hook used only by componentManager(), which calls it at most once per fragment while holding
   * componentLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    // The null check turns every later call into a no-op, so the flag below is read only alongside
    // the first wrap.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested or repeated call returns without
      // injecting again.
      injected = true;
      ((WarmthReportDialogEntryPoint) generatedComponent()).injectWarmthReportDialog(UnsafeCasts.<WarmthReportDialog>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With disableContextFix false this returns
    // null; with it true, the earlier wrapper is returned.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt-registered view models come from the component and
    // all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject() so that the component lookup runs with the context
    // already wrapped.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterMain = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper around it, so views inflated for this dialog can
    // reach the fragment's component.
    return inflaterMain.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterMain, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException if an earlier attach wrapped a different activity.
    // contextWrapper is never rebuilt, so it would otherwise keep pointing at the old activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
