/*
 * Keeps the edit-name screen in step with viewModel.nameData. executeBindings reads the LiveData
 * value and writes it into etName. It shows ivClear only when the text is non-empty, and it
 * enables the title bar's right action at full alpha only when the trimmed text is non-empty.
 * Typing flows back through etNametextAttrChanged into nameData, and an ivClear click reaches
 * onItemClick, which calls viewModel.clearName(). The shared state is the dirtyFlags bit mask:
 * invalidateAll, setViewModel and LiveData change notifications set bits under the object lock,
 * and executeBindings takes and clears them to decide which views to update.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BindAdapters;
import bindingadapters.TitleBarBindingAdapters;
import app.listener.PositionClickListener;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel;

/**
 * Binds viewModel.nameData to etName in both directions. The ivClear click goes through
 * PositionClickListener to onItemClick.
 */
public class EditProfileEditNameBinding extends SettingFragmentEditNameBinding implements PositionClickListener.ItemClickCallback {
  /**
   * Null because the layout pulls in no other bound layouts through include tags.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions; vbg is mapped to slot 4 of the bindings
    // array, which the constructor passes as the last view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vbg, 4);
  }

  @NonNull
  public final ConstraintLayout constraintLayout;

  @Nullable
  public final android.view.View.OnClickListener clickCallback;

  // Inverse Binding Event Handlers
  public InverseBindingListener etNametextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into viewModel.nameData
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
      // The field is read on each change, so edits reach a view model set after construction;
      // while viewModel or its nameData is null the typed text is simply not stored.
      EditProfileEditNameViewModel viewModel = EditProfileEditNameBinding.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelName = viewModel.getNameData();
        if (viewModelName != null) {
          viewModelName.setValue(callbackArg_0);
        }
      }
    }
  };

  public EditProfileEditNameBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // mapBindings fills a 5-slot array: slots 0 to 3 come from the views tagged for binding and
      // slot 4 comes from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EditProfileEditNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // One local field is observed, slot 0 for nameData, which matches the single case handled in
      // onFieldChange.
      super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
      , (android.view.View) bindings[4]
      );
    // The tags were only needed to find the views during mapBindings and are cleared afterwards.
    this.etName.setTag(null);
    this.ivClear.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.titlebar.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Plain assignment of 0x4 is enough: it passes both the 0x7 test for the value updates
            // and the 0x4 test for installing listeners.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // dirtyFlags starts with all bits set, so this reports pending work until the first
        // executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows the
    // variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EditProfileEditNameViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reruns the value updates but not the listener setup, which only bit 0x4 triggers.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the registration made by updateLiveDataRegistration(0, ...) in executeBindings.
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
    // Only a change reported as BR._all marks the text dirty. Any other id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives mid-bind sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelNameDataTrim = null;
    int viewModelNameDataTrimLength = 0;
    int viewModelNameDataLength = 0;
    java.lang.String viewModelNameData = null;
    boolean viewModelNameDataLengthGt0 = false;
    float androidxDatabindingViewDataBindingSafeUnboxTitlebarRightAlphaTitlebarRightAlphaViewModelNameDataTrimLength0f041OptionalTitlebarRightAlpha = 0f;
    com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel viewModel = this.viewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    boolean isEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nameData
                    viewModelName = viewModel.getNameData();
                }
                // Passing null when there is no view model drops the earlier observation, and a
                // new nameData instance replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.nameData.value
                    viewModelNameData = viewModelName.getValue();
                }


                // Example: the value "  " gives length 2, so ivClear is visible, but its trimmed
                // length is 0, so isEmpty is true, the alpha is 0.4 and the right action is
                // disabled. A null value gives 0 for both lengths.
                if (viewModelNameData != null) {
                    // read viewModel.nameData.value.trim()
                    viewModelNameDataTrim = viewModelNameData.trim();

                    // read viewModel.nameData.value.length()
                    viewModelNameDataLength = viewModelNameData.length();
                }


                // read viewModel.nameData.value.trim().length()
                viewModelNameDataTrimLength = ((viewModelNameDataTrim) != null) ? (viewModelNameDataTrim.length()) : (0);
                // read viewModel.nameData.value.length() > 0
                viewModelNameDataLengthGt0 = (viewModelNameDataLength) > (0);
            // read !(viewModel.nameData.value.trim().length() > 0)
            isEmpty = !((viewModelNameDataTrimLength) > (0));
        if((dirtyFlags & 0x7L) != 0) {
            if(isEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read (isEmpty) ? (0.4f) : (1.0f)
            androidxDatabindingViewDataBindingSafeUnboxTitlebarRightAlphaTitlebarRightAlphaViewModelNameDataTrimLength0f041OptionalTitlebarRightAlpha = ((isEmpty) ? (0.4f) : (1.0f));
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value written back by the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameData);
            BindAdapters.setVisibility(this.ivClear, viewModelNameDataLengthGt0, null, null);
            TitleBarBindingAdapters.setTitleBarRightAlpha(this.titlebar, androidxDatabindingViewDataBindingSafeUnboxTitlebarRightAlphaTitlebarRightAlphaViewModelNameDataTrimLength0f041OptionalTitlebarRightAlpha);
            TitleBarBindingAdapters.setTitleBarRightEnabled(this.titlebar, !isEmpty);
    }
    // Only the invalidateAll pass sets bit 0x4, so the text watcher and click listener are
    // installed once rather than on every value change.
    if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNametextAttrChanged);
            this.ivClear.setOnClickListener(clickCallback);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.talvalio.setting.ui.user.edit.EditProfileEditNameViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    // Clicks made before a view model is set do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.clearName();
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.nameData.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.nameData.value.trim() is empty
        flag 4 (0x10L): viewModel.nameData.value.trim() is not empty
    flag mapping end*/
}
