/*
 * Binds one search history row. The row text shows the entry's keyword, tapping the text or the
 * delete icon calls the item handler, and each of the two views also gets an event parameter
 * factory from the delete handler. The three setters store a variable, set its dirty bit and
 * request a rebind. executeBindings then takes the accumulated bits under the lock, clears them
 * and refreshes only the views whose inputs changed. Four small holder objects wrap the handlers,
 * and the same instances are rebound on each pass.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;
import bindingadapters.EventParam;
import bindingadapters.EventParamFactory;
import bindingadapters.ViewAdapters;

import com.lannonex.base.view.IconTextView;
import com.talvalio.setting.BR;
import com.talvalio.setting.data.search.SearchHistory;
import com.talvalio.setting.ui.user.search.SearchUserFragment;

public class ItemSearchUserBinding extends SearchHistoryItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  /**
   * Created lazily in executeBindings the first time a non-null handler arrives and reused after
   * that; later rebinding only swaps the handler inside it.
   */
  public FirstActionListener mFirstActionListener;

  public SecondActionListener mSecondActionListener;

  public FirstCountProvider mFirstCountProvider;

  public SecondCountProvider mSecondCountProvider;

  // 0x1 history, 0x2 itemHandler, 0x4 deleteHandler, 0x8 first binding
  public long mDirtyFlags = -1L;

  public ItemSearchUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root, 1 is the keyword text and 2 is the delete icon, as the
    // casts below show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (IconTextView)bindings[2]);
    this.deleteView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set here, yet executeBindings treats it as a full refresh, because every
        // mask it tests (0x9, 0xa, 0xc, 0x8) includes that bit.
        mDirtyFlags = 0x8L;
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
    // BR.item maps to history, BR.handlers to itemHandler and BR.eventParam to
    // deleteHandler. Any other id returns false.
    if (BR.item == variableId) {
      setHistory((SearchHistory) variable);
    }
    else if (BR.handlers == variableId) {
      setItemHandler((SearchUserFragment.HistoryItemHandler) variable);
    }
    else if (BR.eventParam == variableId) {
      setDeleteHandler((SearchUserFragment.HistoryEventBuilder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHistory(@Nullable SearchHistory History) {
    this.history = History;
    synchronized(this) {
      // Setters OR their bit into the pending set instead of replacing it, so several setters
      // called before one pass are all applied together; for example, setHistory then
      // setItemHandler leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setItemHandler(@Nullable SearchUserFragment.HistoryItemHandler ItemHandler) {
    this.itemHandler = ItemHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }

  @Override
  public void setDeleteHandler(@Nullable SearchUserFragment.HistoryEventBuilder DeleteHandler) {
    this.deleteHandler = DeleteHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.eventParam);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the same lock the setters use means a setter running
    // during this pass leaves its bit for the next pass rather than losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    SearchHistory history = this.history;
    com.talvalio.setting.ui.user.search.SearchUserFragment.HistoryItemHandler itemHandler = this.itemHandler;
    com.talvalio.setting.ui.user.search.SearchUserFragment.HistoryEventBuilder deleteHandler = this.deleteHandler;
    // itemHandler.onItemClick
    FirstActionListener itemHandlerOnItemClickItemHandlerFirst = null;
    // itemHandler.onItemDelete
    com.talvalio.setting.databinding.ItemSearchUserBinding.SecondActionListener itemHandlerOnItemDeleteItemHandlerSecond = null;
    // deleteHandler.buildItemDeleteEvent
    SecondCountProvider deleteHandlerBuildItemDeleteEventDeleteHandlerSecond = null;
    // deleteHandler.buildItemClickEvent
    FirstCountProvider deleteHandlerBuildItemClickEventDeleteHandlerFirst = null;
    // history.keyWord
    String historyKeyWord = null;
    boolean itemHandlerJavaLangObjectNull = false;
    boolean deleteHandlerJavaLangObjectNull = false;

    // 0x9 means the history or the first binding changed. After setHistory alone (0x1) this block
    // runs; after setItemHandler alone (0x2) it is skipped and the text is left unchanged. A null
    // history yields null text.
    if ((dirtyFlags & 0x9L) != 0) {
            historyKeyWord = null;
            boolean historyJavaLangObjectNull = (history) != (null);
            if (historyJavaLangObjectNull) {
                historyKeyWord = history.getKeyWord();
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {
            itemHandlerJavaLangObjectNull = (itemHandler) != (null);
            if (itemHandlerJavaLangObjectNull) {
                    // These lines run only for a non-null handler. A null handler leaves both
                    // click actions null, and that null is what setSingleClick receives below.
                    itemHandlerOnItemClickItemHandlerFirst = (((mFirstActionListener == null) ? (mFirstActionListener = new FirstActionListener()) : mFirstActionListener)).bindAction(itemHandler);
                    itemHandlerOnItemDeleteItemHandlerSecond = (((mSecondActionListener == null) ? (mSecondActionListener = new SecondActionListener()) : mSecondActionListener)).bindAction(itemHandler);
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
            deleteHandlerJavaLangObjectNull = (deleteHandler) != (null);
            if (deleteHandlerJavaLangObjectNull) {
                    // Same rule for the delete handler. Note that the click-event factory is later
                    // set on the text view and the delete-event factory on the icon.
                    deleteHandlerBuildItemClickEventDeleteHandlerFirst = (((mFirstCountProvider == null) ? (mFirstCountProvider = new FirstCountProvider()) : mFirstCountProvider)).bindCounts(deleteHandler);
                    deleteHandlerBuildItemDeleteEventDeleteHandlerSecond = (((mSecondCountProvider == null) ? (mSecondCountProvider = new SecondCountProvider()) : mSecondCountProvider)).bindCounts(deleteHandler);
            }
    }
    // Uses the same mask as the block that built the factories, so the views receive them exactly
    // when they were recomputed, including when they are null.
    if ((dirtyFlags & 0xcL) != 0) {
        ViewAdapters.setEventFactory(this.deleteView, deleteHandlerBuildItemDeleteEventDeleteHandlerSecond);
        ViewAdapters.setEventFactory(this.mboundView1, deleteHandlerBuildItemClickEventDeleteHandlerFirst);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Bit 0x8 comes only from invalidateAll, so the enlarged touch area of 10 is applied on
        // the first pass and on any later invalidateAll, never on a plain variable change.
        BindAdapters.setIncreaseTouch(this.deleteView, 10f);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        BindAdapters.setSingleClick(this.deleteView, itemHandlerOnItemDeleteItemHandlerSecond);
        BindAdapters.setSingleClick(this.mboundView1, itemHandlerOnItemClickItemHandlerFirst);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyKeyWord);
    }
  }

    /**
     * Forwards a click to the held handler's onItemClick; executeBindings passes this holder to a
     * view only after binding a non-null handler into it.
     */
    public static class FirstActionListener implements ClickAction {
        public SearchUserFragment.HistoryItemHandler action;

        @Override
        public void invoke() {
            this.action.onItemClick();
        }

        public FirstActionListener bindAction(SearchUserFragment.HistoryItemHandler value) {
            this.action = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as the first holder, but it calls onItemDelete and is wired to the delete icon.
     */
    public static class SecondActionListener implements ClickAction {
        public SearchUserFragment.HistoryItemHandler action;

        @Override
        public void invoke() {
            this.action.onItemDelete();
        }

        public SecondActionListener bindAction(SearchUserFragment.HistoryItemHandler value) {
            this.action = value;
            return value == null ? null : this;
        }
    }
    /**
     * Builds the click event parameter by asking the held builder for buildItemClickEvent; it is
     * paired with the keyword text view.
     */
    public static class FirstCountProvider implements EventParamFactory {
        public SearchUserFragment.HistoryEventBuilder counts;

        @Override
        public EventParam invoke() {
            return this.counts.buildItemClickEvent();
        }

        public FirstCountProvider bindCounts(SearchUserFragment.HistoryEventBuilder value) {
            this.counts = value;
            return value == null ? null : this;
        }
    }
    /**
     * Delete counterpart of the first provider, calling buildItemDeleteEvent; it is paired with
     * the delete icon.
     */
    public static class SecondCountProvider implements EventParamFactory {
        public SearchUserFragment.HistoryEventBuilder counts;

        @Override
        public EventParam invoke() {
            return this.counts.buildItemDeleteEvent();
        }

        public SecondCountProvider bindCounts(SearchUserFragment.HistoryEventBuilder value) {
            this.counts = value;
            return value == null ? null : this;
        }
    }
}
