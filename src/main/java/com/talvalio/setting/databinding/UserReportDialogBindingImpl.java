/*
 * Binds the report dialog to its view model. The text field shows and writes back the model's
 * remark flow, the submit label is enabled and faded according to the model's ready LiveData, and
 * clicking it calls the model's submit. Setting the view model, or a change in either observed
 * source, sets dirty bits. executeBindings reads the bits, re-registers observers on the current
 * flow and LiveData, and updates only the affected views. Edits return through an inverse
 * listener, and clicks arrive through a position click listener that calls onItemClick.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.UserReportDialogViewModel;

import app.listener.PositionClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;

public class UserReportDialogBindingImpl extends UserReportDialogBinding implements PositionClickListener.ItemClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 are not in this table: 0 is the root, 1 the input field and 2 the submit label,
    // which are the views with bound expressions below. The table therefore starts at 3, and the
    // array size is 14.
    sViewsWithIds.put(R.id.topBg, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ivArrow, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvHint, 7);
    sViewsWithIds.put(R.id.tvPic, 8);
    sViewsWithIds.put(R.id.topBottom, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.tvWhy, 11);
    sViewsWithIds.put(R.id.rvWht, 12);
    sViewsWithIds.put(R.id.tvCancel, 13);
  }

  @Nullable
  public final View.OnClickListener clickCallback;

  public InverseBindingListener inputTextAttrChanged;

  // 0x1 input flow, 0x2 ready state, 0x4 view model, 0x8 listeners and first binding
  public long mDirtyFlags = -1L;

  public UserReportDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private UserReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: index 0 for the input flow and index 1 for the
    // ready LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (EditText)bindings[1], (ImageView)bindings[5], (ConstraintLayout)bindings[0], (RecyclerView)bindings[12], (View)bindings[3], (View)bindings[9], (TextView)bindings[13], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[11], (View)bindings[10]);
    // writes the edited text back into the view model's input flow
    this.inputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Runs when the user edits the field; if there is no view model or its flow is null, the
        // edit is dropped.
        String text = TextViewBindingAdapter.getTextString(etContent);
        // localize variables for thread safety
        MutableStateFlow<String> inputT = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelInputJavaLangObjectNull = false;
        UserReportDialogViewModel viewModel = UserReportDialogBindingImpl.this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          inputT = viewModel.getRemarkFlow();

          viewModelInputJavaLangObjectNull = (inputT) != (null);
          if (viewModelInputJavaLangObjectNull) {
            inputT.setValue(((String) (text)));
          }
        }
      }
    };
    this.etContent.setTag(null);
    this.rootView.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Callback id 1 comes back as callbackArg in onItemClick; this is the only callback, so
    // onItemClick does not branch on it.
    this.clickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the listeners-and-first-binding bit. Every mask in executeBindings (0xf, 0xd, 0xe,
        // 0x8) includes it, so a full pass refreshes all views and also attaches the text watcher
        // and the click listener.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setViewModel((UserReportDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserReportDialogViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside both 0xd and 0xe, so a new view model causes both the input flow and the
      // ready LiveData to be re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelInputChanged((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onModelReadyChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onModelInputChanged(MutableStateFlow<String> ViewModelInput, int fieldId) {
    // Only a whole-object change id marks the flow dirty; any other field id is ignored and
    // reported as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onModelReadyChanged(LiveData<Boolean> ViewModelReady, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    LiveData<Boolean> viewModelReady = null;
    // alpha of the submit button: 1 when ready, 0.4 otherwise
    float viewModelReadyJavaLangFloat0F = 0f;
    MutableStateFlow<String> viewModelInput = null;
    boolean androidxLifecycleLiveDataExtKtUnboxViewModelReady = false;
    boolean viewModelJavaLangObjectNull = false;
    UserReportDialogViewModel viewModel = this.viewModel;
    Boolean viewModelReadyGetValue = null;
    String viewModelInputAndroidxDatabindingDataObservableITCache = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                viewModelInput = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelInput = viewModel.getRemarkFlow();
                }
            // Moves the observer on slot 0 to the current flow, or removes it when the flow is
            // null; the flow's current value then becomes the field text.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInput);

            if (viewModelInput != null) {
                viewModelInputAndroidxDatabindingDataObservableITCache = viewModelInput.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                viewModelReady = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelReady = viewModel.getReady();
                }
            updateLiveDataRegistration(1, viewModelReady);

            if (viewModelReady != null) {
                viewModelReadyGetValue = viewModelReady.getValue();
            }
            // safeUnbox turns a null Boolean into false, whether there is no view model, no
            // LiveData or no value yet, so the button starts disabled.
            androidxLifecycleLiveDataExtKtUnboxViewModelReady = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadyGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxLifecycleLiveDataExtKtUnboxViewModelReady) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, ready true gives alpha 1.0 and an enabled button, while ready false
                // or null gives 0.4 and a disabled button.
                viewModelReadyJavaLangFloat0F = ((androidxLifecycleLiveDataExtKtUnboxViewModelReady) ? (1.0f) : (0.4f));
        }
    }
    // 0xd means the input flow, the view model or the first binding changed; a null flow or value
    // passes null text.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelInputAndroidxDatabindingDataObservableITCache);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The watcher and click listener are attached only under bit 0x8, once per full
        // invalidation, because the listener objects themselves never change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextAttrChanged);
        this.tvOk.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        if (getBuildSdkInt() >= 11) {
            this.tvOk.setAlpha(viewModelReadyJavaLangFloat0F);
        }

        this.tvOk.setEnabled(androidxLifecycleLiveDataExtKtUnboxViewModelReady);
    }
  }

  @Override
  public final void onItemClick(int callbackArg, android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    UserReportDialogViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model bound, a tap on the submit label does nothing.
    if (viewModelJavaLangObjectNull) {
            viewModel.submit();
    }
  }
}
