/*
 * Binds the user search screen. The view model exposes two MutableStateFlows: searchMode, read
 * through getLoading, and searchKey, read through getKeyword. searchMode chooses which refresh
 * layout and the status view are visible. searchKey fills the search field and controls the clear
 * icon, and typed text is written back to the flow through textChangeCallback. A ClickHandler is
 * spread over four listener stubs and an EventTracker over one event factory. Setters and flow
 * changes OR bits into mDirtyFlags: 0x1 searchMode emission, 0x2 searchKey emission, 0x4 view
 * model, 0x8 item handler, 0x10 click handler and 0x20 full pass. executeBindings consumes these
 * bits and updates only the views they affect.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;
import bindingadapters.EventParam;
import bindingadapters.EventParamFactory;
import bindingadapters.ViewAdapters;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.status.SuperStatusView;
import com.talvalio.setting.BR;
import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.search.SearchUserFragment;
import com.talvalio.setting.ui.user.search.SearchUserViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public class SearchUserBindingImpl extends SearchUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Views that have no binding expression are located by layout id and placed in slots 8 to
        // 11. Slots 0 to 7 hold the views that bindings touch.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clSearchBox, 8);
        viewsWithIds.put(R.id.itvSearch, 9);
        viewsWithIds.put(R.id.rv, 10);
        viewsWithIds.put(R.id.rvRecommend, 11);
    }
    // listeners
    public SearchClickListener searchListener;
    public ClearClickListener clearListener;
    public EditorActionBinder editorActionListener;
    public EventParamFactoryBinder eventParamFactoryBinder;
    public CancelClickListener cancelListener;

    public SearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover the eight bound views plus the four mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching registration ids 0 and 1 used for
        // the two StateFlows in executeBindings.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (IconTextView) bindings[3]
            , (IconTextView) bindings[9]
            , (RefreshLayout) bindings[7]
            , (RefreshLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (SuperStatusView) bindings[6]
            , (TextView) bindings[4]
            );
        this.clSearchContainer.setTag(null);
        this.etSearch.setTag(null);
        this.itvClearContent.setTag(null);
        this.recommendRefreshLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchUser.setTag(null);
        this.statusView.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x27, 0x25, 0x26, 0x28,
                // 0x30, 0x20), so a full invalidation runs every block, including the one-time
                // background and text watcher setup.
                mDirtyFlags = 0x20L;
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
        // The clickHandler id stores an EventTracker through setItemHandler, and the extraData id
        // stores the ClickHandler through setClickHandler. A variable of another type fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SearchUserViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setItemHandler((SearchUserFragment.EventTracker) variable);
        }
        else if (BR.extraData == variableId) {
            setClickHandler((SearchUserFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchUserViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable SearchUserFragment.EventTracker EventParamFactories) {
        this.itemHandler = EventParamFactories;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notification goes out under BR.itemHandler, while setVariable reaches this setter
        // through BR.clickHandler.
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable SearchUserFragment.ClickHandler Handlers) {
        this.clickHandler = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the searchMode flow and id 1 the searchKey flow, as registered in
        // executeBindings. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelSearchModeChanged((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onModelSearchKeyChanged((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onModelSearchModeChanged(MutableStateFlow<java.lang.Boolean> ModelSearchMode, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true to ask for a rebind.
        // Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelSearchKeyChanged(MutableStateFlow<java.lang.String> ModelSearchKey, int fieldId) {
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
        SearchUserViewModel viewModel = this.viewModel;
        SearchUserFragment.EventTracker itemHandler = this.itemHandler;
        SearchUserFragment.ClickHandler clickHandler = this.clickHandler;
        MutableStateFlow<java.lang.Boolean> viewModelSearchMode = null;
        MutableStateFlow<java.lang.String> viewModelSearchKey = null;
        java.lang.Boolean searchMode = null;
        java.lang.String searchKey = null;
        boolean notSearchMode = false;
        boolean searchKeyIsEmpty = false;
        boolean searchKeyNotEmpty = false;
        EventParamFactoryBinder itemHandlerTrackBackClick = null;
        SearchClickListener clickHandlerOnBack = null;
        ClearClickListener clickHandlerOnCancel = null;
        EditorActionBinder clickHandlerOnEditorAction = null;
        CancelClickListener clickHandlerOnBlankClick = null;

        // 0x27 combines searchMode, searchKey, view model and full pass, so flows are read only
        // when one of them is dirty.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x25 is searchMode emission, a new view model, or a full pass.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchMode
                    viewModelSearchMode = viewModel.getLoading();
                }
                // Slot 0 is pointed at whatever flow is current, so later emissions from it call
                // onFieldChange with id 0. A new view model moves the subscription to its flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchMode);

                // With no view model or flow, searchMode stays null and safeUnbox turns that into
                // false, so notSearchMode becomes true.
                if (viewModelSearchMode != null) {
                    // read viewModel.searchMode.getValue()
                    searchMode = viewModelSearchMode.getValue();
                }

                // read !safeUnbox(viewModel.searchMode.getValue())
                notSearchMode = !safeUnbox(searchMode);
            }
            // 0x26 is searchKey emission, a new view model, or a full pass.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getKeyword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchKey);

                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.getValue()
                    searchKey = viewModelSearchKey.getValue();
                }

                // Null leaves searchKeyIsEmpty false, so searchKeyNotEmpty is true. Examples: ""
                // gives false, "ab" gives true and null gives true.
                if (searchKey != null) {
                    searchKeyIsEmpty = searchKey.isEmpty();
                }
                // read !viewModel.searchKey.getValue().isEmpty()
                searchKeyNotEmpty = !searchKeyIsEmpty;
            }
        }
        // 0x28 is a new item handler or a full pass.
        if ((dirtyFlags & 0x28L) != 0) {
            if (itemHandler != null) {
                // read itemHandler::trackBackClick
                itemHandlerTrackBackClick = (((eventParamFactoryBinder == null) ? (eventParamFactoryBinder = new EventParamFactoryBinder()) : eventParamFactoryBinder).setValue(itemHandler));
            }
        }
        // 0x30 is a new click handler or a full pass. The same handler goes into four stubs, each
        // created on first use and reused afterwards.
        if ((dirtyFlags & 0x30L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onBack
                clickHandlerOnBack = (((searchListener == null) ? (searchListener = new SearchClickListener()) : searchListener).setValue(clickHandler));
                // read clickHandler::onCancel
                clickHandlerOnCancel = (((clearListener == null) ? (clearListener = new ClearClickListener()) : clearListener).setValue(clickHandler));
                // read clickHandler::onEditorAction
                clickHandlerOnEditorAction = (((editorActionListener == null) ? (editorActionListener = new EditorActionBinder()) : editorActionListener).setValue(clickHandler));
                // read clickHandler::onBlankClick
                clickHandlerOnBlankClick = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setValue(clickHandler));
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full pass, because the background uses a fixed color resource
            // and constants rather than any variable.
            BindAdapters.setBackground(this.clSearchContainer, getColorFromResource(this.clSearchContainer, R.color.base_color_f6f6f6), null, null, null, null,
                    null, null, null, null, 18, null, null, null, null, null);
            // The watcher is attached once, and textChangeCallback pushes each edit back into the
            // keyword flow.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, textChangeCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The event factory is rebound whenever the item handler changes, receiving null when
            // no handler is set.
            ViewAdapters.setEventFactory(this.etSearch, itemHandlerTrackBackClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Tapping the search field calls onCancel, the clear icon calls onBlankClick and the
            // cancel text calls onBack.
            BindAdapters.setSingleClick(this.etSearch, clickHandlerOnCancel);
            this.etSearch.setOnEditorActionListener(clickHandlerOnEditorAction);
            BindAdapters.setSingleClick(this.itvClearContent, clickHandlerOnBlankClick);
            BindAdapters.setSingleClick(this.tvCancel, clickHandlerOnBack);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // stops the value written back by textChangeCallback from resetting the field and its
            // cursor.
            TextViewBindingAdapter.setText(this.etSearch, searchKey);
            BindAdapters.setVisibility(this.itvClearContent, searchKeyNotEmpty, null, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindAdapters.setVisibility(this.recommendRefreshLayout, notSearchMode, null, null);
            // The refresh layout and status view receive the nullable Boolean as read, while the
            // recommend layout gets the negated primitive.
            BindAdapters.setVisibility(this.refreshLayout, searchMode, null, null);
            BindAdapters.setVisibility(this.statusView, searchMode, null, null);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements ClickAction {
        public SearchUserFragment.ClickHandler value;
        /**
         * setValue in each stub returns null for a null handler, so the view adapter receives null
         * rather than an empty stub.
         */
        public SearchClickListener setValue(SearchUserFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // The tvCancel click ends up here.
            this.value.onBack();
        }
    }
    public static class CancelClickListener implements ClickAction {
        public SearchUserFragment.ClickHandler value;
        public CancelClickListener setValue(SearchUserFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // The clear-content icon's click ends up here.
            this.value.onBlankClick();
        }
    }
    public static class EventParamFactoryBinder implements EventParamFactory {
        public SearchUserFragment.EventTracker value;
        public EventParamFactoryBinder setValue(SearchUserFragment.EventTracker value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public EventParam invoke() {
            // The EventParam is produced by the tracker on each call rather than cached.
            return this.value.trackBackClick();
        }
    }
    public static class EditorActionBinder implements TextView.OnEditorActionListener {
        public SearchUserFragment.ClickHandler value;
        public EditorActionBinder setValue(SearchUserFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            // The handler's return value tells the TextView whether the editor action was
            // consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    public static class ClearClickListener implements ClickAction {
        public SearchUserFragment.ClickHandler value;
        public ClearClickListener setValue(SearchUserFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // The search field's own click ends up here.
            this.value.onCancel();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener textChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(SearchUserBindingImpl.this.etSearch);
            // localize variables for thread safety
            SearchUserViewModel viewModel = SearchUserBindingImpl.this.viewModel;

            // When there is no view model or keyword flow, the typed text stays only in the view.
            if (viewModel != null) {
                MutableStateFlow<java.lang.String> viewModelSearchKey = viewModel.getKeyword();
                if (viewModelSearchKey != null) {
                    viewModelSearchKey.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchMode
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): itemHandler
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
