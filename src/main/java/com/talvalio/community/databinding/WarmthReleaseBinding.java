/*
 * Binds a post-editing screen's views to three variables (a topic model, a release model and a
 * click handler) and to five observable sources read from them: moment type, content text,
 * anonymous-tip flag, chosen topics and selected images. Setters and observer callbacks only set
 * bits in a shared dirty mask under a lock and request a rebind. executeBindings later snapshots
 * and clears that mask, derives each view value from the bits that are set, and pushes it to the
 * views. Five image views show the first five selected images, and tapping one routes through
 * accept to preview the image at that position. Handler-backed click actions are built lazily and
 * reused across rebinds.
 */
package com.talvalio.community.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.lannonex.base.data.bean.community.ReleaseImageBean;
import com.lannonex.base.data.bean.community.TopicDetail;
import com.lannonex.base.model.FixWHImage;
import com.lannonex.base.support.enums.MomentType;
import com.lannonex.base.view.IconTextView;
import com.talvalio.community.BR;
import com.talvalio.community.R;
import com.talvalio.community.ui.topic.ChosenTopicModel;
import com.talvalio.community.ui.warmth.release.WarmthReleaseActivity;
import com.talvalio.community.ui.warmth.release.WarmthReleaseModel;
import com.xxxxls.titlebar.SuperTitleBar;

import app.listener.IndexedAction;
import app.listener.PositionClickListener;
import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;

import java.util.List;

/**
 * Implements both callback interfaces so that the six click callbacks created in the constructor
 * report back here with their numeric id. Ids 2 to 6 go to accept and id 1 goes to onItemClick.
 */
public class WarmthReleaseBinding extends WarmthReleaseFragmentBinding implements IndexedAction.IndexCallback, PositionClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array, so
     * mapBindings can still hand those views to the constructor. Slots 23 to 32 are filled this
     * way; slots 0 to 22 are the views whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 23);
        sViewsWithIds.put(R.id.tv_without_login_tip, 24);
        sViewsWithIds.put(R.id.sClearEnd, 25);
        sViewsWithIds.put(R.id.sClearTop, 26);
        sViewsWithIds.put(R.id.sr, 27);
        sViewsWithIds.put(R.id.llVote, 28);
        sViewsWithIds.put(R.id.tvSelectTopicHead, 29);
        sViewsWithIds.put(R.id.clBottom, 30);
        sViewsWithIds.put(R.id.bottomBarrier, 31);
        sViewsWithIds.put(R.id.fl_container, 32);
    }

    // listeners
    public OpenGalleryListener mOpenGalleryListener;
    /**
     * Each holder starts null, is created the first time executeBindings needs it, and from then
     * on is only re-pointed at the current handler or model through setValue.
     */
    public ActivityStateListener mActivityStateListener;
    public AddImageActionClickActionImpl mAddImageActionClickActionImpl;
    public ReleaseListener mReleaseListener;
    public CancelListener mCancelListener;
    public SwitchToVoteListener mSwitchToVoteListener;
    /**
     * Bits 0x1 to 0x10 are the five observed sources, matching local field ids 0 to 4. Bits 0x20,
     * 0x40 and 0x80 are the three variables, and 0x100 is a full rebind. Higher bits are set only
     * inside executeBindings to record which branch a condition took. The starting value of -1 is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Unlike the other views, this one and flContainer are assigned in this class from slots 13
     * and 0, not passed to the superclass constructor.
     */
    @NonNull
    public final ConstraintLayout voteContainer;
    // callbacks
    @Nullable
    public final ClickAction mCallback6;
    /**
     * Each callback is fixed for the binding's lifetime and carries its own id. The IndexedAction
     * ones (ids 2 to 6) report to accept, and mCallback1 (id 1) reports to onItemClick.
     */
    @Nullable
    public final ClickAction mCallback5;
    @Nullable
    public final ClickAction mCallback4;
    @Nullable
    public final ClickAction mCallback3;
    @Nullable
    public final ClickAction mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Finds the 33 views under root, tagged ones by tag and the rest through sViewsWithIds, and
     * passes the resulting array to the private constructor.
     */
    public WarmthReleaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass the views in a fixed slot order plus the count of five observable
     * fields it must track. Each cast relies on the layout putting the matching view type at that
     * slot.
     */
    private WarmthReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (Barrier) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[32]
            , (IconTextView) bindings[17]
            , (IconTextView) bindings[12]
            , (IconTextView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[28]
            , (Space) bindings[25]
            , (Space) bindings[26]
            , (Space) bindings[27]
            , (ScrollView) bindings[23]
            , (SuperTitleBar) bindings[1]
            , (IconTextView) bindings[21]
            , (TextView) bindings[16]
            , (IconTextView) bindings[18]
            , (TextView) bindings[29]
            , (IconTextView) bindings[19]
            , (IconTextView) bindings[20]
            , (TextView) bindings[24]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then marks root with
        // this binding.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.addTopicIcon.setTag(null);
        this.addImageIcon.setTag(null);
        this.deleteVideoIcon.setTag(null);
        this.publishText.setTag(null);
        this.videoContainer.setTag(null);
        this.topicContainer.setTag(null);
        this.locationContainer.setTag(null);
        this.contentInput.setTag(null);
        this.photoIcon.setTag(null);
        this.videoIcon.setTag(null);
        this.topicIcon.setTag(null);
        this.locationIcon.setTag(null);
        this.maskIcon.setTag(null);
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.voteContainer = (ConstraintLayout) bindings[13];
        this.voteContainer.setTag(null);
        this.titleBar.setTag(null);
        this.anonymousIcon.setTag(null);
        this.wordCountText.setTag(null);
        this.emojiIcon.setTag(null);
        this.atIcon.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedAction(this, 6);
        mCallback5 = new IndexedAction(this, 5);
        mCallback4 = new IndexedAction(this, 4);
        mCallback3 = new IndexedAction(this, 3);
        mCallback2 = new IndexedAction(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100. Each view-update mask tested in executeBindings
     * includes that bit, so the next pass recomputes and rewrites every view value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // changes made before it runs are handled in one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a variable, an observed source or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic assignment by its BR id to the typed setter. Any other id leaves everything
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.chosenTopicModel == variableId) {
                setChosenTopicModel((com.talvalio.community.ui.topic.ChosenTopicModel) variable);
            }
            else if (BR.releaseModel == variableId) {
                setReleaseModel((com.talvalio.community.ui.warmth.release.WarmthReleaseModel) variable);
            }
            else if (BR.releaseHandler == variableId) {
                setReleaseHandler((com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, flags bit 0x20 and requests a rebind. The topic list it exposes is only
     * re-subscribed inside executeBindings, so the observed list does not change until that pass
     * runs.
     */
    @Override
    public void setChosenTopicModel(@Nullable com.talvalio.community.ui.topic.ChosenTopicModel ChosenTopicModel) {
        this.mChosenTopicModel = ChosenTopicModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding see the variable change; requestRebind then schedules the
        // pass that reads it.
        notifyPropertyChanged(BR.chosenTopicModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every release-model mask (0x140, 0x141, 0x142, 0x144, 0x150 and 0x157).
     * A new model therefore recomputes every value derived from it and re-subscribes all four of
     * its observed sources.
     */
    @Override
    public void setReleaseModel(@Nullable com.talvalio.community.ui.warmth.release.WarmthReleaseModel ReleaseModel) {
        this.mReleaseModel = ReleaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.releaseModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only feeds the 0x180 mask, which rebuilds the five handler-backed click actions.
     * Image preview in accept reads the handler directly at click time instead.
     */
    @Override
    public void setReleaseHandler(@Nullable com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler ReleaseHandler) {
        this.mReleaseHandler = ReleaseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.releaseHandler);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given at registration in executeBindings: 0 moment type, 1 content, 2
     * anonymous tip, 3 topics, 4 selected images. Returning true makes the binding schedule a
     * rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReleaseModelMomentType((kotlinx.coroutines.flow.MutableStateFlow<com.lannonex.base.support.enums.MomentType>) object, fieldId);
            case 1 :
                return onChangeReleaseModelContent((kotlinx.coroutines.flow.MutableStateFlow<android.text.Editable>) object, fieldId);
            case 2 :
                return onChangeReleaseModelShowAnoTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChosenTopicModelTopics((androidx.lifecycle.LiveData<java.util.List<com.lannonex.base.data.bean.community.TopicDetail>>) object, fieldId);
            case 4 :
                return onChangeReleaseModelSelectImgs((kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.lannonex.base.model.FixWHImage>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its single bit only when fieldId is BR._all and ignores every
     * other field id. This one sets 0x1, which drives the 0x141 moment-type block.
     */
    public final boolean onChangeReleaseModelMomentType(kotlinx.coroutines.flow.MutableStateFlow<com.lannonex.base.support.enums.MomentType> ReleaseModelMomentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the 0x142 content block.
     */
    public final boolean onChangeReleaseModelContent(kotlinx.coroutines.flow.MutableStateFlow<android.text.Editable> ReleaseModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives the 0x144 anonymous-tip block.
     */
    public final boolean onChangeReleaseModelShowAnoTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReleaseModelShowAnoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives the 0x128 topic block but not the 0x120 hint block.
     */
    public final boolean onChangeChosenTopicModelTopics(androidx.lifecycle.LiveData<java.util.List<com.lannonex.base.data.bean.community.TopicDetail>> ChosenTopicModelTopics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives every 0x150 image block.
     */
    public final boolean onChangeReleaseModelSelectImgs(kotlinx.coroutines.flow.MutableStateFlow<java.util.List<com.lannonex.base.model.FixWHImage>> ReleaseModelSelectImgs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swaps the mask out under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being lost. The variables are then read once into locals
        // and the rest runs without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChosenTopicModel chosenTopicModel = mChosenTopicModel;
        WarmthReleaseModel releaseModel = mReleaseModel;
        WarmthReleaseActivity.ClickHandler releaseHandler = mReleaseHandler;
        // 0x128 covers the topic list emitting, a new topic model or a full rebind.
        long topicsDirty = dirtyFlags & 0x128L;
        boolean hasTopics;
        boolean showTopicHint;
        int topicTextColor;
        String topicName;
        if (topicsDirty != 0L) {
            LiveData<List<TopicDetail>> chosenTopicModelTopics;
            if (chosenTopicModel != null) {
                chosenTopicModelTopics = chosenTopicModel.getTopicList();
            } else {
                chosenTopicModelTopics = null;
            }
            // Points slot 3 at the model's current topic list and drops any observer on a previous
            // one; with a null model the slot is cleared.
            updateLiveDataRegistration(3, chosenTopicModelTopics);
            List<TopicDetail> chosenTopicModelTopicsValue;
            if (chosenTopicModelTopics != null) {
                chosenTopicModelTopicsValue = chosenTopicModelTopics.getValue();
            } else {
                chosenTopicModelTopicsValue = null;
            }
            TopicDetail firstTopic;
            int topicCount;
            if (chosenTopicModelTopicsValue != null) {
                // getFromList yields null for an index past the end, so an empty list gives a null
                // first topic and a null name.
                firstTopic = ViewDataBinding.getFromList(chosenTopicModelTopicsValue, 0);
                topicCount = chosenTopicModelTopicsValue.size();
            } else {
                topicCount = 0;
                firstTopic = null;
            }
            topicName = firstTopic != null ? firstTopic.getName() : null;
            hasTopics = topicCount > 0;
            if (topicsDirty != 0L) {
                dirtyFlags |= hasTopics ? 0x1000L : 0x800L;
            }
            if (hasTopics) {
                // The color is resolved through atIcon's context, with one resource for at least
                // one topic and another for none. For example, a list of two topics gives a count
                // of 2, so hasTopics is true and the first resource is used.
                topicTextColor = ViewDataBinding.getColorFromResource(atIcon, R.color.base_color_26DEAA);
            } else {
                topicTextColor = ViewDataBinding.getColorFromResource(atIcon, R.color.base_color_040404);
            }
            // The hint depends on the model's own hasTopicDetail, not the observed list, so it is
            // computed only for 0x20 or 0x100. When just the list emits it stays false here, and
            // the 0x120 block that would apply it is skipped too.
            if ((0x120L & dirtyFlags) != 0L) {
                showTopicHint = !(chosenTopicModel != null ? chosenTopicModel.hasTopicDetail() : false);
            } else {
                showTopicHint = false;
            }
        } else {
            showTopicHint = false;
            topicTextColor = 0;
            hasTopics = false;
            topicName = null;
        }
        float singleImageRadius = 0.0F;
        boolean real;
        boolean isVote;
        boolean isPic;
        boolean image2HasUrl;
        boolean image3HasUrl;
        boolean image1HasUrl;
        FixWHImage image1;
        FixWHImage image4;
        FixWHImage image2;
        FixWHImage image3;
        FixWHImage image0;
        boolean imagesNull;
        List<FixWHImage> releaseModelGetSelectImgsForRenderValue;
        int image1FixW;
        int image1FixH;
        int image4FixW;
        int image4FixH;
        int image2FixW;
        int image2FixH;
        int image3FixW;
        int image3FixH;
        int image0FixW;
        int image0FixH;
        boolean image0HasUrl;
        Editable releaseModelContentValue;
        boolean image4HasUrl;
        String moreImagesText;
        SwitchToVoteListener switchToVoteListener;
        String releaseModelGetGuideContent;
        Boolean releaseModelGetShowAnoTipValue;
        int titleBarColor;
        // 0x157 is any release-model input: its four observed sources, the variable itself or a
        // full rebind. Each sub-block below narrows to its own source bit plus 0x140.
        if ((dirtyFlags & 0x157L) != 0L) {
            long releaseModelDirty = dirtyFlags & 0x140L;
            // Guide text, the real flag and the vote action come from plain getters, so only a new
            // model or a full rebind refreshes them.
            if (releaseModelDirty != 0L) {
                if (releaseModel != null) {
                    releaseModelGetGuideContent = releaseModel.getGuideContent();
                    real = releaseModel.getReal();
                    // The holder is created once and re-pointed at the current model on later
                    // passes.
                    SwitchToVoteListener listener = mSwitchToVoteListener;
                    if (listener == null) {
                        listener = new SwitchToVoteListener();
                        mSwitchToVoteListener = listener;
                    }
                    switchToVoteListener = listener.setValue(releaseModel);
                } else {
                    real = false;
                    switchToVoteListener = null;
                    releaseModelGetGuideContent = null;
                }
                if (releaseModelDirty != 0L) {
                    dirtyFlags |= real ? 0x40000L : 0x20000L;
                }
                // Resolved through the title bar's context, with one resource when real is true
                // and another when it is false.
                titleBarColor = ViewDataBinding.getColorFromResource(titleBar,
                        real ? R.color.base_color_ffffff : R.color.base_color_1F1F1F);
            } else {
                titleBarColor = 0;
                real = false;
                switchToVoteListener = null;
                releaseModelGetGuideContent = null;
            }
            if ((dirtyFlags & 0x141L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<MomentType> releaseModelGetMomentType;
                if (releaseModel != null) {
                    releaseModelGetMomentType = releaseModel.getMomentType();
                } else {
                    releaseModelGetMomentType = null;
                }
                // Slot 0 follows the model's current moment-type flow; registering null drops the
                // old subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, releaseModelGetMomentType);
                MomentType releaseModelGetMomentTypeValue;
                if (releaseModelGetMomentType != null) {
                    releaseModelGetMomentTypeValue = releaseModelGetMomentType.getValue();
                } else {
                    releaseModelGetMomentTypeValue = null;
                }
                // A null moment type, as with a null model, makes both flags false.
                isVote = releaseModelGetMomentTypeValue == MomentType.VOTE;
                if (releaseModelGetMomentTypeValue == MomentType.PIC) {
                    isPic = true;
                } else {
                    isPic = false;
                }
            } else {
                isPic = false;
                isVote = false;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Editable> releaseModelGetContent;
                if (releaseModel != null) {
                    releaseModelGetContent = releaseModel.getContent();
                } else {
                    releaseModelGetContent = null;
                }
                // Slot 1 follows the content flow; its current value is written to contentInput
                // further down.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, releaseModelGetContent);
                if (releaseModelGetContent != null) {
                    releaseModelContentValue = releaseModelGetContent.getValue();
                } else {
                    releaseModelContentValue = null;
                }
            } else {
                releaseModelContentValue = null;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                LiveData<Boolean> releaseModelGetShowAnoTip;
                if (releaseModel != null) {
                    releaseModelGetShowAnoTip = releaseModel.getShowAnoTip();
                } else {
                    releaseModelGetShowAnoTip = null;
                }
                // Slot 2 follows the anonymous-tip LiveData. Its value can be null, and that null
                // is passed on unchanged to the visibility adapter.
                updateLiveDataRegistration(2, releaseModelGetShowAnoTip);
                if (releaseModelGetShowAnoTip != null) {
                    releaseModelGetShowAnoTipValue = releaseModelGetShowAnoTip.getValue();
                } else {
                    releaseModelGetShowAnoTipValue = null;
                }
            } else {
                releaseModelGetShowAnoTipValue = null;
            }
            // 0x150 is the selected-image flow emitting, a new model or a full rebind.
            long selectImgsDirty = dirtyFlags & 0x150L;
            if (selectImgsDirty != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<List<FixWHImage>> releaseModelGetSelectImgsForRender;
                if (releaseModel != null) {
                    // Whether positions 0 to 4 have a non-empty url is asked of the model by
                    // index, separately from the list read below. A null model counts every
                    // position as having none.
                    image1HasUrl = releaseModel.isUrlNoNullOrEmpty(1);
                    image3HasUrl = releaseModel.isUrlNoNullOrEmpty(3);
                    image0HasUrl = releaseModel.isUrlNoNullOrEmpty(0);
                    image2HasUrl = releaseModel.isUrlNoNullOrEmpty(2);
                    releaseModelGetSelectImgsForRender = releaseModel.getSelectImgsForRender();
                    image4HasUrl = releaseModel.isUrlNoNullOrEmpty(4);
                } else {
                    releaseModelGetSelectImgsForRender = null;
                    image4HasUrl = false;
                    image0HasUrl = false;
                    image1HasUrl = false;
                    image3HasUrl = false;
                    image2HasUrl = false;
                }
                // Slot 4 is re-pointed at the model's current image flow before its value is read.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, releaseModelGetSelectImgsForRender);
                if (selectImgsDirty != 0L) {
                    // For each position one of two branch bits is set: the url bit when a url
                    // exists, otherwise the uri bit. The delegate blocks below read only the field
                    // their bit selects. For position 1 these bits are 0x400000 (url) and 0x200000
                    // (uri).
                    if (image1HasUrl) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x150L) != 0L) {
                    // Position 3 uses 0x400 for url and 0x200 for uri. Positions 0, 2 and 4 use
                    // 0x4000/0x2000, 0x1000000/0x800000 and 0x10000/0x8000.
                    if (image3HasUrl) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x150L) != 0L) {
                    if (image0HasUrl) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x150L) != 0L) {
                    dirtyFlags |= image2HasUrl ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x150L) != 0L) {
                    if (image4HasUrl) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (releaseModelGetSelectImgsForRender != null) {
                    releaseModelGetSelectImgsForRenderValue = releaseModelGetSelectImgsForRender.getValue();
                } else {
                    releaseModelGetSelectImgsForRenderValue = null;
                }
                int imageCount;
                if (releaseModelGetSelectImgsForRenderValue != null) {
                    imageCount = releaseModelGetSelectImgsForRenderValue.size();
                    // getFromList returns null past the end. With three images, positions 3 and 4
                    // come back null and later get zero sizes and null paths.
                    image1 = ViewDataBinding.getFromList(releaseModelGetSelectImgsForRenderValue, 1);
                    image4 = ViewDataBinding.getFromList(releaseModelGetSelectImgsForRenderValue, 4);
                    image2 = ViewDataBinding.getFromList(releaseModelGetSelectImgsForRenderValue, 2);
                    image3 = ViewDataBinding.getFromList(releaseModelGetSelectImgsForRenderValue, 3);
                    image0 = ViewDataBinding.getFromList(releaseModelGetSelectImgsForRenderValue, 0);
                } else {
                    imageCount = 0;
                    image3 = null;
                    image0 = null;
                    image2 = null;
                    image4 = null;
                    image1 = null;
                }
                // 0x4000000 marks a null list and 0x2000000 a present one; only the latter lets
                // imagesEmpty call isEmpty below.
                imagesNull = releaseModelGetSelectImgsForRenderValue == null;
                if ((dirtyFlags & 0x150L) != 0L) {
                    if (imagesNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Counts the images beyond the five shown; with seven selected this is 2.
                int extraImageCount = imageCount - 5;
                boolean singleImage = imageCount == 1;
                if ((dirtyFlags & 0x150L) != 0L) {
                    dirtyFlags |= singleImage ? 0x100000L : 0x80000L;
                }
                // A missing image falls back to a width and height of 0.
                if (image1 != null) {
                    image1FixW = image1.getFixW();
                    image1FixH = image1.getFixH();
                } else {
                    image1FixW = 0;
                    image1FixH = 0;
                }
                if (image4 != null) {
                    image4FixW = image4.getFixW();
                    image4FixH = image4.getFixH();
                } else {
                    image4FixW = 0;
                    image4FixH = 0;
                }
                if (image2 != null) {
                    image2FixW = image2.getFixW();
                    image2FixH = image2.getFixH();
                } else {
                    image2FixW = 0;
                    image2FixH = 0;
                }
                if (image3 != null) {
                    image3FixW = image3.getFixW();
                    image3FixH = image3.getFixH();
                } else {
                    image3FixW = 0;
                    image3FixH = 0;
                }
                if (image0 != null) {
                    image0FixW = image0.getFixW();
                    image0FixH = image0.getFixH();
                } else {
                    image0FixW = 0;
                    image0FixH = 0;
                }
                // Seven images yield the text "+ 2".
                moreImagesText = "+ " + extraImageCount;
                // Exactly one image gives the first image view a corner radius of 10. Any other
                // count, including zero, leaves it at 0.
                if (singleImage) {
                    singleImageRadius = 10.0F;
                }
            } else {
                // Nothing image-related changed. These defaults only satisfy definite assignment;
                // the 0x150 apply step is skipped, so the views keep what they show.
                image0HasUrl = false;
                image4HasUrl = false;
                image3 = null;
                image1FixW = 0;
                image0 = null;
                image2 = null;
                image4 = null;
                image1HasUrl = false;
                image3HasUrl = false;
                image2HasUrl = false;
                image1 = null;
                imagesNull = false;
                releaseModelGetSelectImgsForRenderValue = null;
                image1FixH = 0;
                image4FixW = 0;
                image4FixH = 0;
                image2FixW = 0;
                image2FixH = 0;
                image3FixW = 0;
                image3FixH = 0;
                image0FixW = 0;
                image0FixH = 0;
                moreImagesText = null;
            }
        } else {
            // No release-model input changed. Every dependent apply block below is skipped, so
            // these defaults never reach a view.
            moreImagesText = null;
            releaseModelGetShowAnoTipValue = null;
            image0HasUrl = false;
            releaseModelGetGuideContent = null;
            titleBarColor = 0;
            isPic = false;
            image4HasUrl = false;
            isVote = false;
            switchToVoteListener = null;
            real = false;
            image3 = null;
            image1FixW = 0;
            image0 = null;
            image2 = null;
            image4 = null;
            releaseModelContentValue = null;
            image1HasUrl = false;
            image3HasUrl = false;
            image2HasUrl = false;
            image1 = null;
            imagesNull = false;
            releaseModelGetSelectImgsForRenderValue = null;
            image1FixH = 0;
            image4FixW = 0;
            image4FixH = 0;
            image2FixW = 0;
            image2FixH = 0;
            image3FixW = 0;
            image3FixH = 0;
            image0FixW = 0;
            image0FixH = 0;
        }
        // 0x180 is a new handler or a full rebind.
        long handlerDirty = dirtyFlags & 0x180L;
        ActivityStateListener activityStateListener;
        ReleaseListener releaseListener;
        CancelListener cancelListener;
        OpenGalleryListener openGalleryListener;
        AddImageActionClickActionImpl addImageActionListener;
        // With a null handler all five actions stay null, and the apply step below passes those
        // nulls on.
        if (handlerDirty != 0L && releaseHandler != null) {
            // Each holder is created on first need and afterwards only re-pointed at the current
            // handler through setValue.
            OpenGalleryListener openGallery = mOpenGalleryListener;
            if (openGallery == null) {
                openGallery = new OpenGalleryListener();
                mOpenGalleryListener = openGallery;
            }
            openGalleryListener = openGallery.setValue(releaseHandler);
            ActivityStateListener activityState = mActivityStateListener;
            if (activityState == null) {
                activityState = new ActivityStateListener();
                mActivityStateListener = activityState;
            }
            activityStateListener = activityState.setValue(releaseHandler);
            AddImageActionClickActionImpl addImageAction = mAddImageActionClickActionImpl;
            if (addImageAction == null) {
                addImageAction = new AddImageActionClickActionImpl();
                mAddImageActionClickActionImpl = addImageAction;
            }
            addImageActionListener = addImageAction.setValue(releaseHandler);
            ReleaseListener release = mReleaseListener;
            if (release == null) {
                release = new ReleaseListener();
                mReleaseListener = release;
            }
            releaseListener = release.setValue(releaseHandler);
            CancelListener cancel = mCancelListener;
            if (cancel == null) {
                cancel = new CancelListener();
                mCancelListener = cancel;
            }
            cancelListener = cancel.setValue(releaseHandler);
        } else {
            cancelListener = null;
            releaseListener = null;
            openGalleryListener = null;
            addImageActionListener = null;
            activityStateListener = null;
        }
        // True only when the list is present (bit 0x2000000) and empty. A null list leaves it
        // false here, but imagesNull covers that case.
        boolean imagesEmpty = (dirtyFlags & 0x2000000L) != 0L && releaseModelGetSelectImgsForRenderValue != null
                ? releaseModelGetSelectImgsForRenderValue.isEmpty() : false;
        String image1Url;
        String image1Uri;
        // Either of these bits means position 1 was recomputed this pass. The delegate then
        // supplies only the field its branch bit selects.
        if ((dirtyFlags & 0x600000L) != 0L) {
            ReleaseImageBean delegate;
            if (image1 != null) {
                delegate = image1.getDelegate();
            } else {
                delegate = null;
            }
            // For example, with a url present only 0x400000 is set, so image1Url gets the
            // delegate's url and image1Uri stays null.
            image1Url = (dirtyFlags & 0x400000L) != 0L && delegate != null ? delegate.getUrl() : null;
            image1Uri = (dirtyFlags & 0x200000L) != 0L && delegate != null ? delegate.getUri() : null;
        } else {
            image1Uri = null;
            image1Url = null;
        }
        String image4Uri;
        String image4Url;
        // Same pattern for position 4, with 0x10000 for url and 0x8000 for uri.
        if ((dirtyFlags & 0x18000L) != 0L) {
            ReleaseImageBean delegate;
            if (image4 != null) {
                delegate = image4.getDelegate();
            } else {
                delegate = null;
            }
            image4Uri = (dirtyFlags & 0x8000L) != 0L && delegate != null ? delegate.getUri() : null;
            image4Url = (dirtyFlags & 0x10000L) != 0L && delegate != null ? delegate.getUrl() : null;
        } else {
            image4Url = null;
            image4Uri = null;
        }
        String image0Url;
        String image0Uri;
        // Same pattern for position 0, with 0x4000 for url and 0x2000 for uri.
        if ((dirtyFlags & 0x6000L) != 0L) {
            ReleaseImageBean delegate;
            if (image0 != null) {
                delegate = image0.getDelegate();
            } else {
                delegate = null;
            }
            image0Url = (dirtyFlags & 0x4000L) != 0L && delegate != null ? delegate.getUrl() : null;
            image0Uri = (dirtyFlags & 0x2000L) != 0L && delegate != null ? delegate.getUri() : null;
        } else {
            image0Uri = null;
            image0Url = null;
        }
        String image3Uri;
        String image3Url;
        // Same pattern for position 3, with 0x400 for url and 0x200 for uri.
        if ((dirtyFlags & 0x600L) != 0L) {
            ReleaseImageBean delegate;
            if (image3 != null) {
                delegate = image3.getDelegate();
            } else {
                delegate = null;
            }
            image3Uri = (dirtyFlags & 0x200L) != 0L && delegate != null ? delegate.getUri() : null;
            if ((dirtyFlags & 0x400L) != 0L && delegate != null) {
                image3Url = delegate.getUrl();
            } else {
                image3Url = null;
            }
        } else {
            image3Uri = null;
            image3Url = null;
        }
        String image2Uri;
        String image2Url;
        // Same pattern for position 2, with 0x1000000 for url and 0x800000 for uri.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            ReleaseImageBean delegate;
            if (image2 != null) {
                delegate = image2.getDelegate();
            } else {
                delegate = null;
            }
            image2Uri = (dirtyFlags & 0x800000L) != 0L && delegate != null ? delegate.getUri() : null;
            image2Url = (dirtyFlags & 0x1000000L) != 0L && delegate != null ? delegate.getUrl() : null;
        } else {
            image2Url = null;
            image2Uri = null;
        }
        long imagesDirty = dirtyFlags & 0x150L;
        boolean moreIconEnabled;
        String image0Path;
        String image1Path;
        String image2Path;
        String image3Path;
        String image4Path;
        if (imagesDirty != 0L) {
            // Prefer the uploaded url when present, otherwise the local uri
            image3Path = image3HasUrl ? image3Url : image3Uri;
            image0Path = image0HasUrl ? image0Url : image0Uri;
            image4Path = image4HasUrl ? image4Url : image4Uri;
            image1Path = image1HasUrl ? image1Url : image1Uri;
            image2Path = image2HasUrl ? image2Url : image2Uri;
            // moreIcon is enabled only when no image is selected, whether the list is null or
            // empty.
            moreIconEnabled = imagesNull ? true : imagesEmpty;
        } else {
            moreIconEnabled = false;
            image3Path = null;
            image4Path = null;
            image2Path = null;
            image1Path = null;
            image0Path = null;
        }
        // 0x100 is set only by invalidateAll. These fixed settings are applied on the first pass
        // and after any later invalidateAll, never on ordinary changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            // The five image views get the callbacks with ids 2 to 6, which accept maps to image
            // positions 0 to 4.
            BindAdapters.setSingleClick(backIcon, mCallback2);
            BindAdapters.setSingleClick(closeIcon, mCallback3);
            BindAdapters.setSingleClick(addTopicIcon, mCallback4);
            BindAdapters.setSingleClick(addImageIcon, mCallback5);
            BindAdapters.setSingleClick(deleteVideoIcon, mCallback6);
            BindAdapters.setClipRadius(videoContainer, 10.0F, null, null, null, null);
            BindAdapters.setBackground(locationContainer, ViewDataBinding.getColorFromResource(locationContainer, R.color.base_color_f6f6f6), null, null, null, null, null, null, null, null, 8, null, null, null, null, null);
            BindAdapters.setIncreaseTouch(photoIcon, 5.0F);
            BindAdapters.setIncreaseTouch(locationIcon, 5.0F);
            // A plain click here goes to onItemClick, which dismisses the model's tip.
            this.locationIcon.setOnClickListener(mCallback1);
            BindAdapters.setIncreaseTouch(maskIcon, 5.0F);
            BindAdapters.setIncreaseTouch(anonymousIcon, 5.0F);
            BindAdapters.setIncreaseTouch(emojiIcon, 5.0F);
            BindAdapters.setIncreaseTouch(atIcon, 5.0F);
            BindAdapters.setIncreaseTouch(moreIcon, 5.0F);
        }
        // Each of the five views gets its position's path and fixed size. The first view also gets
        // the single-image corner radius, and publishText gets the overflow label.
        if (imagesDirty != 0L) {
            Boolean fixSize = Boolean.TRUE;
            BindAdapters.setImage(this.backIcon, image0Path, null, 0, null, null, null, fixSize, image0FixW, image0FixH);
            BindAdapters.setClipRadius(this.backIcon, singleImageRadius, null, null, null, null);
            BindAdapters.setImage(this.closeIcon, image1Path, null, 0, null, null, null, fixSize, image1FixW, image1FixH);
            BindAdapters.setImage(this.addTopicIcon, image2Path, null, 0, null, null, null, fixSize, image2FixW, image2FixH);
            BindAdapters.setImage(this.addImageIcon, image3Path, null, 0, null, null, null, fixSize, image3FixW, image3FixH);
            BindAdapters.setImage(this.deleteVideoIcon, image4Path, null, 0, null, null, null, fixSize, image4FixW, image4FixH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishText, moreImagesText);
            this.moreIcon.setEnabled(moreIconEnabled);
        }
        // Only PIC shows the picture container and enables emojiIcon, and only VOTE shows the vote
        // container; any other type hides both containers.
        if ((dirtyFlags & 0x141L) != 0L) {
            BindAdapters.setVisibility(this.videoContainer, isPic, null, null);
            BindAdapters.setVisibility(this.voteContainer, isVote, null, null);
            this.emojiIcon.setEnabled(isPic);
        }
        // topicContainer and atIcon share the action that calls onAtFriendClick. videoIcon goes to
        // onBackClick, topicIcon to onPickImageClick, anonymousIcon to onClearPicsClick and
        // emojiIcon to onClearOptionsClick.
        if (handlerDirty != 0L) {
            BindAdapters.setSingleClick(this.topicContainer, addImageActionListener);
            BindAdapters.setSingleClick(this.videoIcon, cancelListener);
            BindAdapters.setSingleClick(this.topicIcon, openGalleryListener);
            BindAdapters.setSingleClick(this.anonymousIcon, releaseListener);
            BindAdapters.setSingleClick(this.emojiIcon, activityStateListener);
            BindAdapters.setSingleClick(this.atIcon, addImageActionListener);
        }
        // topicContainer shows only with at least one topic. wordCountText shows the first topic's
        // name, or null for none.
        if ((0x128L & dirtyFlags) != 0L) {
            BindAdapters.setVisibility(this.topicContainer, hasTopics, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountText, topicName);
            this.atIcon.setTextColor(topicTextColor);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            BindAdapters.setVisibility(this.locationContainer, releaseModelGetShowAnoTipValue, null, null);
        }
        // These values come from the model's plain getters: the input hint, the title bar
        // background, anonymousIcon shown only when real, and moreIcon's switch to the vote form.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.contentInput.setHint(releaseModelGetGuideContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBarColor));
            BindAdapters.setVisibility(this.anonymousIcon, real, null, null);
            BindAdapters.setSingleClick(this.moreIcon, switchToVoteListener);
        }
        // Rewrites the input text whenever the content flow emits or the model changes.
        if ((dirtyFlags & 0x142L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, releaseModelContentValue);
        }
        // photoIcon and atIcon show only when the topic model reports no topic detail, including
        // when that model is null.
        if ((dirtyFlags & 0x120L) != 0L) {
            BindAdapters.setVisibility(this.photoIcon, showTopicHint, null, null);
            BindAdapters.setVisibility(this.atIcon, showTopicHint, null, null);
        }
    }

    /**
     * Fired by mCallback1 on locationIcon; with no release model set the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        WarmthReleaseModel releaseModel = mReleaseModel;
        if (releaseModel != null) {
            releaseModel.dismissTip();
        }
    }

    /**
     * Any id outside 2 to 6 returns at once.
     */
    @Override
    public final void accept(int sourceIndex) {
        // callbacks 2..6 preview the selected images at positions 0..4
        int imageIndex;
        switch (sourceIndex) {
            case 2:
                imageIndex = 0;
                break;
            case 3:
                imageIndex = 1;
                break;
            case 4:
                imageIndex = 2;
                break;
            case 5:
                imageIndex = 3;
                break;
            case 6:
                imageIndex = 4;
                break;
            default:
                return;
        }
        // The image is read from the flow at click time, not from the last bound values, so it
        // reflects the current list. Nothing happens unless both handler and model are set. For
        // example, id 4 maps to position 2; with only two images getFromList returns null and no
        // preview opens.
        WarmthReleaseModel releaseModel = mReleaseModel;
        WarmthReleaseActivity.ClickHandler releaseHandler = mReleaseHandler;
        if (releaseHandler != null && releaseModel != null) {
            kotlinx.coroutines.flow.MutableStateFlow<List<FixWHImage>> selectImgsForRender = releaseModel.getSelectImgsForRender();
            if (selectImgsForRender != null) {
                List<FixWHImage> value = selectImgsForRender.getValue();
                if (value != null) {
                    FixWHImage image = ViewDataBinding.getFromList(value, imageIndex);
                    if (image != null) {
                        releaseHandler.onPreviewImage(image.getDelegate());
                    }
                }
            }
        }
    }

    // listener class
    public static class SwitchToVoteListener implements ClickAction {
        /**
         * The model this action forwards to; null until the first setValue.
         */
        public WarmthReleaseModel value;
        /**
         * Returns this only when a model is given, so the binding passes null instead of an action
         * with no target.
         */
        public SwitchToVoteListener setValue(WarmthReleaseModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Asks the model to switch to the vote form; bound to moreIcon.
         */
        @Override
        public void invoke() {
            value.switch2Vote();
        }
    }
    // listener class
    public static class OpenGalleryListener implements ClickAction {
        /**
         * Same holder pattern around the click handler; bound to topicIcon and calls
         * onPickImageClick.
         */
        public com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value;
        public OpenGalleryListener setValue(com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onPickImageClick();
        }
    }
    // listener class
    public static class ActivityStateListener implements ClickAction {
        /**
         * Same holder pattern; bound to emojiIcon and calls onClearOptionsClick.
         */
        public com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value;
        public ActivityStateListener setValue(com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onClearOptionsClick();
        }
    }
    // listener class
    public static class AddImageActionClickActionImpl implements ClickAction {
        /**
         * Same holder pattern; bound to both topicContainer and atIcon and calls onAtFriendClick.
         */
        public com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value;
        public AddImageActionClickActionImpl setValue(com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onAtFriendClick();
        }
    }
    // listener class
    public static class ReleaseListener implements ClickAction {
        /**
         * Same holder pattern; bound to anonymousIcon and calls onClearPicsClick.
         */
        public com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value;
        public ReleaseListener setValue(com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onClearPicsClick();
        }
    }
    // listener class
    public static class CancelListener implements ClickAction {
        /**
         * Same holder pattern; bound to videoIcon and calls onBackClick.
         */
        public com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value;
        public CancelListener setValue(com.talvalio.community.ui.warmth.release.WarmthReleaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onBackClick();
        }
    }
}
