/*
 * Gives a bottom-sheet binding fragment its own Hilt fragment component and injects it as a
 * VideoCommentsDialog when it is attached. Either onAttach overload builds the context wrapper
 * once and then runs injection once. getContext, the cloned layout inflater and the default view
 * model factory all go through that wrapper or the component. The component manager is made lazily
 * under a lock, so any method can reach generatedComponent.
 */
package com.talvalio.community.ui.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lannonex.base.core.BindingBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDialogFragment<B extends ViewDataBinding> extends BindingBottomSheetFragment<B> implements GeneratedComponentManagerHolder {

        /**
         * Wrapper around the host context; null until the first attach or the first getContext
         * call that finds a base context, then kept.
         */
        public ContextWrapper contextWrapper;
        /**
         * Read once, together with the wrapper; while it is false, getContext returns null
         * whenever the base fragment has no context.
         */
        public boolean disableGetContextFix;
        /**
         * Volatile so that a thread reading a non-null value also sees a fully built manager in
         * the double-checked lock below.
         */
        public volatile FragmentComponentManager componentManagerCache;
        public final Object componentLock = new Object();
        /**
         * Set before the inject call, so a later onAttach never injects a second time, even if the
         * first injection threw.
         */
        public boolean injected = false;

        @Override
    public final Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        @Override
    public final FragmentComponentManager componentManager() {
            // Double-checked locking: the unlocked read skips the lock once the manager exists,
            // and the second check stops two threads that both saw null from each making one.
            if (this.componentManagerCache == null) {
                synchronized(this.componentLock) {
                    if (this.componentManagerCache == null) {
                        this.componentManagerCache = this.createComponentManager();
                    }
                }
            }

            return this.componentManagerCache;
        }

        public FragmentComponentManager createComponentManager() {
            return new FragmentComponentManager(this);
        }

        public final void initializeComponentContext() {
            // The null check makes repeat calls from getContext and from both onAttach overloads
            // return without doing any work.
            if (this.contextWrapper == null) {
                this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }

        public void injectIfNecessary() {
            // The component is cast to VideoCommentsDialogEntryPoint and this fragment to
            // VideoCommentsDialog, so subclasses are expected to be that type.
            if (!this.injected) {
                this.injected = true;

                ((VideoCommentsDialogEntryPoint)this.generatedComponent()).injectVideoCommentsDialog((VideoCommentsDialog) UnsafeCasts.unsafeCast(this));
            }
        }

        @Override
    public Context getContext() {
            // Before attach the base context is null and the flag is still false, so callers get
            // null; once the flag is true, the wrapper is returned even when the base context is
            // gone.
            if (super.getContext() == null && !this.disableGetContextFix) {
                return null;
            } else {
                this.initializeComponentContext();
                return this.contextWrapper;
            }
        }

        @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Wraps the base factory so that view models in Hilt's map are built from the
            // component; other view models fall back to the base factory.
            return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @CallSuper
        @Override
    public void onAttach(Context context) {
            super.onAttach(context);
            // Both steps are idempotent, so when onAttach(Activity) also runs for the same attach,
            // nothing is built or injected twice.
            this.initializeComponentContext();
            this.injectIfNecessary();
        }

        @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Clones the inflater over a wrapper tied to this fragment, so views inflated with it
            // see the fragment's component context.
            return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        }

        @CallSuper
        @MainThread
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = this.contextWrapper;
            // Throws when the fragment is attached again to an activity other than the one its
            // wrapper was built from; on the first attach the wrapper is null and the check
            // passes.
            Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.initializeComponentContext();
            this.injectIfNecessary();
        }
    }
