/*
 * Binds a post-composing screen's views to a view model and an action handler. Setters and
 * field-change callbacks only set bits in a shared dirty mask. executeBindings later takes a
 * snapshot of that mask and pushes just the affected values into the views: moment-type
 * visibility, hint, typed text, a tip, and up to five image slots with a "+ n" overflow label.
 * Clicks on the image slots, the delete icon and two icon texts are routed back through accept,
 * onItemClick and two small listener classes. Those lead to view-model or handler calls.
 */
package com.talvalio.community.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.IndexedAction;
import app.listener.PositionClickListener;
import bindingadapters.BindAdapters;
import bindingadapters.ClickAction;

import com.lannonex.base.data.bean.community.ReleaseImageBean;
import com.lannonex.base.model.FixWHImage;
import com.lannonex.base.model.NormalPostsViewModel;
import com.lannonex.base.support.enums.MomentType;
import com.talvalio.community.BR;
import com.talvalio.community.R;
import com.talvalio.community.ui.topic.ChosenTopicModel;
import com.talvalio.community.ui.warmth.release.NormalPostsFragment;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The binding implements both click-callback interfaces itself, so every IndexedAction and
 * PositionClickListener it creates reports back here tagged with the id it was built with.
 */
public class NormalPostsReleaseBinding extends NormalPostsFragmentBinding implements PositionClickListener.ItemClickCallback, IndexedAction.IndexCallback {

    /**
     * Null means this layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the view ids of the six views with no binding expressions to slots 14 to 19 of the
        // bindings array; mapBindings finds those by id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 14);
        sViewsWithIds.put(R.id.tv_without_login_tip, 15);
        sViewsWithIds.put(R.id.sClearEnd, 16);
        sViewsWithIds.put(R.id.sClearTop, 17);
        sViewsWithIds.put(R.id.sr, 18);
        sViewsWithIds.put(R.id.llVote, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mBoundView0;
    /**
     * Root-level container at slot 12 that executeBindings shows only when the moment type is
     * VOTE.
     */
    @NonNull
    public final ConstraintLayout mBoundView12;
    /**
     * Attached to ivDelete; it reaches onItemClick, which dismisses the view model's tip.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Each IndexedAction carries the id passed at construction; accept turns ids 2 to 6 into image
     * slots 0 to 4, so this one (id 5) previews slot 3.
     */
    @Nullable
    public final ClickAction mCallback5;
    @Nullable
    public final ClickAction mCallback6;
    @Nullable
    public final ClickAction mCallback3;
    @Nullable
    public final ClickAction mCallback4;
    @Nullable
    public final ClickAction mCallback2;
    /**
     * Created on the first rebind that has a handler, then reused; only its callback is swapped on
     * later rebinds.
     */
    public NormalPostsReleaseBinding.FragmentFListener mListenerF;
    /**
     * Same lazy reuse as mListenerF; its action clears the selected pictures when itvLocation is
     * tapped.
     */
    public NormalPostsReleaseBinding.FragmentCListener mListenerC;
    // dirty flag
    public long mDirtyFlags = -1L;

    public NormalPostsReleaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the total number of views in the layout, matching the highest slot index 19
        // plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NormalPostsReleaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable fields this binding tracks: moment type,
        // content, tip flag and selected images, registered under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.lannonex.base.view.IconTextView) bindings[11]
            , (com.lannonex.base.view.IconTextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.legacy.widget.Space) bindings[16]
            , (androidx.legacy.widget.Space) bindings[17]
            , (androidx.legacy.widget.Space) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The views carried binding tags only so mapBindings could locate them; clearing the tags
        // frees them for other use.
        this.ivBack.setTag(null);
        this.ivAddImage.setTag(null);
        this.ivAddVideo.setTag(null);
        this.ivAddTopic.setTag(null);
        this.ivEmoji.setTag(null);
        this.tvPublish.setTag(null);
        this.layoutTopic.setTag(null);
        this.layoutContent.setTag(null);
        this.etContent.setTag(null);
        this.itvLocation.setTag(null);
        this.itvVisibility.setTag(null);
        this.ivDelete.setTag(null);
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mBoundView12.setTag(null);
        // Tags the root view with this binding so the root can later be looked up to find the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The ids 2 to 6 are not in slot order by field name, but accept decodes them by number,
        // so the field names need not match slots.
        mCallback5 = new IndexedAction(this, 5);
        mCallback6 = new IndexedAction(this, 6);
        mCallback3 = new IndexedAction(this, 3);
        mCallback4 = new IndexedAction(this, 4);
        mCallback2 = new IndexedAction(this, 2);
        // Sets the 0x80 bit, which every mask in executeBindings includes, so the first pass binds
        // every view and registers every observer.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three known variable ids; any other id leaves the binding
        // untouched and reports false.
        boolean variableSet = true;
        if (BR.chosenTopic == variableId) {
            setChosenTopic((ChosenTopicModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lannonex.base.model.NormalPostsViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosenTopic(@Nullable ChosenTopicModel chosenTopic) {
        // Only stores the topic; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mChosenTopic = chosenTopic;
    }

    @Override
    public void setViewModel(@Nullable com.lannonex.base.model.NormalPostsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced; every view-model-derived mask (0xa0,
            // 0xa1, 0xa2, 0xa4, 0xa8) includes it, so all of its values are re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Marking the bit under the lock and then scheduling a rebind means several setters called
        // in a row are handled in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x40 marks the handler as replaced; only the 0xc0 mask tests it, so a new
            // handler rebinds the two icon-text clicks and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateStateFlowRegistration or
        // updateLiveDataRegistration in executeBindings; unknown ids return false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onMomentTypeChanged((MutableStateFlow<MomentType>) object, fieldId);
            case 1 :
                return onContentChanged((MutableStateFlow<Editable>) object, fieldId);
            case 2 :
                return onShowAnoTipChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onSelectImgsChanged((MutableStateFlow<List<FixWHImage>>) object, fieldId);
        }
        return false;
    }
    public final boolean onMomentTypeChanged(MutableStateFlow<MomentType> ViewModelMomentType, int fieldId) {
        // Only a whole-value change (BR._all) counts; the handler then sets bit 0x1 and returns
        // true so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the moment-type handler, using bit 0x2 for the edited text.
     */
    public final boolean onContentChanged(MutableStateFlow<Editable> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4 for the tip flag.
     */
    public final boolean onShowAnoTipChanged(MutableLiveData<Boolean> ViewModelShowAnoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8 for the list of selected images.
     */
    public final boolean onSelectImgsChanged(MutableStateFlow<List<FixWHImage>> ViewModelSelectImgsForRender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit layout: 0x1 moment type, 0x2 content, 0x4 tip, 0x8 images, 0x20 view model, 0x40
        // handler, 0x80 full rebind; bits from 0x100 upward are set only on this local copy to
        // record url-or-uri and count choices.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock means a change arriving mid-pass sets a
            // bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        NormalPostsViewModel viewModel = this.mViewModel;
        NormalPostsFragment.ActionHandler listener = this.mListener;
        java.lang.String viewModelGuideContent = null;
        boolean momentTypeIsVote = false;
        boolean momentTypeIsPic = false;
        android.text.Editable viewModelContentValue = null;
        java.lang.Boolean viewModelShowAnoTipValue = null;
        boolean urlNoNullOrEmpty0 = false;
        boolean urlNoNullOrEmpty1 = false;
        boolean urlNoNullOrEmpty2 = false;
        boolean urlNoNullOrEmpty3 = false;
        boolean urlNoNullOrEmpty4 = false;
        FixWHImage image0 = null;
        FixWHImage image1 = null;
        FixWHImage image2 = null;
        FixWHImage image3 = null;
        FixWHImage image4 = null;
        int image0FixW = 0;
        int image0FixH = 0;
        int image1FixW = 0;
        int image1FixH = 0;
        int image2FixW = 0;
        int image2FixH = 0;
        int image3FixW = 0;
        int image3FixH = 0;
        int image4FixW = 0;
        int image4FixH = 0;
        java.lang.String imageCountText = null;
        float image0Radius = 0f;

        // 0xaf joins every view-model-derived bit; when, say, only 0x40 is set, the whole read
        // section is skipped and the locals keep their defaults.
        if ((dirtyFlags & 0xafL) != 0) {
            // Example: after only an image change (0x8), 0x8 & 0xa0 is zero, so the hint is not
            // re-read and is not re-applied below either.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guideContent
                    viewModelGuideContent = viewModel.getGuideContent();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                MutableStateFlow<MomentType> viewModelMomentType = null;
                MomentType viewModelMomentTypeValue = null;
                if (viewModel != null) {
                    // read viewModel.momentType
                    viewModelMomentType = viewModel.getMomentType();
                }
                // Re-registering under local id 0 moves the observer to the current flow, or drops
                // it when the flow is null, so an old view model's flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMomentType);
                if (viewModelMomentType != null) {
                    viewModelMomentTypeValue = viewModelMomentType.getValue();
                }
                // With no view model or a null value, both flags end up false and both
                // type-dependent containers are hidden by the later visibility calls.
                momentTypeIsVote = viewModelMomentTypeValue == MomentType.VOTE;
                momentTypeIsPic = viewModelMomentTypeValue == MomentType.PIC;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                MutableStateFlow<Editable> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData viewModelShowAnoTip = null;
                if (viewModel != null) {
                    // read viewModel.showAnoTip
                    viewModelShowAnoTip = viewModel.getShowAnoTip();
                }
                // LiveData uses the LiveData registration instead of the StateFlow helper, but
                // under the same scheme, with local id 2.
                updateLiveDataRegistration(2, viewModelShowAnoTip);
                if (viewModelShowAnoTip != null) {
                    viewModelShowAnoTipValue = (java.lang.Boolean) viewModelShowAnoTip.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                MutableStateFlow<List<FixWHImage>> viewModelSelectImgsForRender = null;
                List<FixWHImage> viewModelSelectImgsForRenderValue = null;
                int imageCount = 0;
                if (viewModel != null) {
                    // For each of the five slots the view model decides whether a remote url is
                    // present; that choice picks url or local uri as the image source later.
                    urlNoNullOrEmpty1 = viewModel.isUrlNoNullOrEmpty(1);
                    urlNoNullOrEmpty3 = viewModel.isUrlNoNullOrEmpty(3);
                    urlNoNullOrEmpty0 = viewModel.isUrlNoNullOrEmpty(0);
                    urlNoNullOrEmpty2 = viewModel.isUrlNoNullOrEmpty(2);
                    // read viewModel.selectImgsForRender
                    viewModelSelectImgsForRender = viewModel.getSelectImgsForRender();
                    urlNoNullOrEmpty4 = viewModel.isUrlNoNullOrEmpty(4);
                }
                // Registered under local id 3, so a change to the selected list raises bit 0x8 and
                // re-runs this block.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectImgsForRender);
                // each image slot reads either the remote url or the local uri
                if((dirtyFlags & 0xa8L) != 0) {
                    if(urlNoNullOrEmpty1) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(urlNoNullOrEmpty3) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(urlNoNullOrEmpty0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(urlNoNullOrEmpty2) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(urlNoNullOrEmpty4) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (viewModelSelectImgsForRender != null) {
                    // read viewModel.selectImgsForRender.getValue()
                    viewModelSelectImgsForRenderValue = viewModelSelectImgsForRender.getValue();
                }
                // A null list leaves the count at 0 and all five images null, so every slot gets
                // zero sizes and a null source.
                if (viewModelSelectImgsForRenderValue != null) {
                    imageCount = viewModelSelectImgsForRenderValue.size();
                    // getFromList returns null for an index outside the list, so a list of 2
                    // leaves image2 to image4 null without an exception.
                    image1 = getFromList(viewModelSelectImgsForRenderValue, 1);
                    image4 = getFromList(viewModelSelectImgsForRenderValue, 4);
                    image2 = getFromList(viewModelSelectImgsForRenderValue, 2);
                    image3 = getFromList(viewModelSelectImgsForRenderValue, 3);
                    image0 = getFromList(viewModelSelectImgsForRenderValue, 0);
                }
                // Bits 0x8000 and 0x4000 record whether exactly one image is selected; only
                // imageCountIsOne itself drives the rounded-corner radius below.
                boolean imageCountIsOne = imageCount == 1;
                if((dirtyFlags & 0xa8L) != 0) {
                    if(imageCountIsOne) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // An absent image keeps width and height at 0, which the setImage calls receive as
                // its fixed size.
                if (image1 != null) {
                    image1FixW = image1.getFixW();
                    image1FixH = image1.getFixH();
                }
                if (image4 != null) {
                    image4FixW = image4.getFixW();
                    image4FixH = image4.getFixH();
                }
                if (image2 != null) {
                    image2FixW = image2.getFixW();
                    image2FixH = image2.getFixH();
                }
                if (image3 != null) {
                    image3FixW = image3.getFixW();
                    image3FixH = image3.getFixH();
                }
                if (image0 != null) {
                    image0FixW = image0.getFixW();
                    image0FixH = image0.getFixH();
                }
                // Counts the images beyond the five shown slots; with 7 selected images the label
                // reads "+ 2".
                imageCountText = "+ " + (imageCount - 5);
                // A single image gets 10-pixel rounded corners on slot 0; any other count leaves
                // the radius at 0.
                if (imageCountIsOne) {
                    image0Radius = 10.0f;
                }
            }
        }

        FragmentCListener listenerCAction = null;
        FragmentFListener listenerFAction = null;
        // Runs on a handler change or a full rebind; with a null handler both actions stay null,
        // so the icon texts are later bound to no action.
        if ((dirtyFlags & 0xc0L) != 0 && listener != null) {
            // Reusing the listener objects keeps the same instance across rebinds, with only the
            // handler inside it replaced.
            mListenerF = (mListenerF == null) ? new FragmentFListener() : mListenerF;
            listenerFAction = mListenerF.setCallback(listener);
            mListenerC = (mListenerC == null) ? new FragmentCListener() : mListenerC;
            listenerCAction = mListenerC.setCallback(listener);
        }

        java.lang.String image1Url = null;
        java.lang.String image1Uri = null;
        // 0x30000 covers both of slot 1's choice bits, so the delegate is read whenever the images
        // block ran; only the string picked by the set bit is fetched.
        if ((dirtyFlags & 0x30000L) != 0) {
            ReleaseImageBean image1Delegate = null;
            if (image1 != null) {
                image1Delegate = image1.getDelegate();
            }
            // A slot with no image, or an image without a delegate, leaves both strings null.
            if ((dirtyFlags & 0x20000L) != 0 && image1Delegate != null) {
                image1Url = image1Delegate.getUrl();
            }
            if ((dirtyFlags & 0x10000L) != 0 && image1Delegate != null) {
                image1Uri = image1Delegate.getUri();
            }
        }
        java.lang.String image4Url = null;
        java.lang.String image4Uri = null;
        if ((dirtyFlags & 0x3000L) != 0) {
            ReleaseImageBean image4Delegate = null;
            if (image4 != null) {
                image4Delegate = image4.getDelegate();
            }
            if ((dirtyFlags & 0x1000L) != 0 && image4Delegate != null) {
                image4Uri = image4Delegate.getUri();
            }
            if ((dirtyFlags & 0x2000L) != 0 && image4Delegate != null) {
                image4Url = image4Delegate.getUrl();
            }
        }
        java.lang.String image0Url = null;
        java.lang.String image0Uri = null;
        if ((dirtyFlags & 0xc00L) != 0) {
            ReleaseImageBean image0Delegate = null;
            if (image0 != null) {
                image0Delegate = image0.getDelegate();
            }
            if ((dirtyFlags & 0x800L) != 0 && image0Delegate != null) {
                image0Url = image0Delegate.getUrl();
            }
            if ((dirtyFlags & 0x400L) != 0 && image0Delegate != null) {
                image0Uri = image0Delegate.getUri();
            }
        }
        java.lang.String image3Url = null;
        java.lang.String image3Uri = null;
        if ((dirtyFlags & 0x300L) != 0) {
            ReleaseImageBean image3Delegate = null;
            if (image3 != null) {
                image3Delegate = image3.getDelegate();
            }
            if ((dirtyFlags & 0x100L) != 0 && image3Delegate != null) {
                image3Uri = image3Delegate.getUri();
            }
            if ((dirtyFlags & 0x200L) != 0 && image3Delegate != null) {
                image3Url = image3Delegate.getUrl();
            }
        }
        java.lang.String image2Url = null;
        java.lang.String image2Uri = null;
        if ((dirtyFlags & 0xc0000L) != 0) {
            ReleaseImageBean image2Delegate = null;
            if (image2 != null) {
                image2Delegate = image2.getDelegate();
            }
            if ((dirtyFlags & 0x40000L) != 0 && image2Delegate != null) {
                image2Uri = image2Delegate.getUri();
            }
            if ((dirtyFlags & 0x80000L) != 0 && image2Delegate != null) {
                image2Url = image2Delegate.getUrl();
            }
        }

        java.lang.String image0Source = null;
        java.lang.String image1Source = null;
        java.lang.String image2Source = null;
        java.lang.String image3Source = null;
        java.lang.String image4Source = null;
        // Picks each slot's source by the same url-present test used to set the bits, so the
        // string read above is the one chosen here.
        if ((dirtyFlags & 0xa8L) != 0) {
            image3Source = urlNoNullOrEmpty3 ? image3Url : image3Uri;
            image0Source = urlNoNullOrEmpty0 ? image0Url : image0Uri;
            image4Source = urlNoNullOrEmpty4 ? image4Url : image4Uri;
            image1Source = urlNoNullOrEmpty1 ? image1Url : image1Uri;
            image2Source = urlNoNullOrEmpty2 ? image2Url : image2Uri;
        }

        // Bit 0x80 is set only by invalidateAll, so these fixed click handlers, corner radius,
        // background color and touch-area growth are applied on the first pass and after each full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            BindAdapters.setSingleClick(this.ivBack, mCallback2);
            BindAdapters.setSingleClick(this.ivAddImage, mCallback3);
            BindAdapters.setSingleClick(this.ivAddVideo, mCallback4);
            BindAdapters.setSingleClick(this.ivAddTopic, mCallback5);
            BindAdapters.setSingleClick(this.ivEmoji, mCallback6);
            BindAdapters.setClipRadius(this.layoutTopic, 10.0f, null, null, null, null);
            // Applies the light gray color resource as the background of layoutContent; apart from
            // the 8, the other background options are passed as null.
            BindAdapters.setBackground(this.layoutContent, ViewDataBinding.getColorFromResource(this.layoutContent, R.color.base_color_f6f6f6), null, null, null, null, null, null, null, null, 8, null, null, null, null, null);
            BindAdapters.setIncreaseTouch(this.ivDelete, 5.0f);
            // ivDelete gets a plain OnClickListener, not the single-click adapter used for the
            // five image views.
            this.ivDelete.setOnClickListener(mCallback1);
        }
        // Slots 0 to 4 are drawn into ivBack, ivAddImage, ivAddVideo, ivAddTopic and ivEmoji in
        // that order, matching the preview ids 2 to 6 each view's click is tied to.
        if ((dirtyFlags & 0xa8L) != 0) {
            BindAdapters.setImage(this.ivBack, image0Source, null, 0, null, null, null, java.lang.Boolean.TRUE, image0FixW, image0FixH);
            // Only slot 0 takes the computed radius, so the rounded corners appear only when a
            // single image is selected.
            BindAdapters.setClipRadius(this.ivBack, image0Radius, null, null, null, null);
            BindAdapters.setImage(this.ivAddImage, image1Source, null, 0, null, null, null, java.lang.Boolean.TRUE, image1FixW, image1FixH);
            BindAdapters.setImage(this.ivAddVideo, image2Source, null, 0, null, null, null, java.lang.Boolean.TRUE, image2FixW, image2FixH);
            BindAdapters.setImage(this.ivAddTopic, image3Source, null, 0, null, null, null, java.lang.Boolean.TRUE, image3FixW, image3FixH);
            BindAdapters.setImage(this.ivEmoji, image4Source, null, 0, null, null, null, java.lang.Boolean.TRUE, image4FixW, image4FixH);
            // tvPublish shows the overflow label text computed above, for example "+ 2" with seven
            // images.
            TextViewBindingAdapter.setText(this.tvPublish, imageCountText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // layoutTopic shows for picture posts and mBoundView12 for vote posts; any other type
            // hides both.
            BindAdapters.setVisibility(this.layoutTopic, momentTypeIsPic, null, null);
            BindAdapters.setVisibility(this.mBoundView12, momentTypeIsVote, null, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The tip container's visibility follows the LiveData value, which stays null when
            // there is no view model or no value yet.
            BindAdapters.setVisibility(this.layoutContent, viewModelShowAnoTipValue, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Re-applied only when the view model changes or on a full rebind, since the guide
            // text is a plain getter with no observer.
            this.etContent.setHint(viewModelGuideContent);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Passes through the text adapter, so a rebind caused by the user's own typing does
            // not reset the cursor with an identical value.
            TextViewBindingAdapter.setText(this.etContent, viewModelContentValue);
        }
        // itvLocation clears the selected pictures and itvVisibility asks to confirm removing
        // options, both through the current handler.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindAdapters.setSingleClick(this.itvLocation, listenerCAction);
            BindAdapters.setSingleClick(this.itvVisibility, listenerFAction);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        NormalPostsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.dismissTip();
        }
    }

    @Override
    public final void accept(int sourceId) {
        // callback ids 2..6 stand for image slots 0..4
        int imageIndex;
        switch (sourceId) {
            case 2 :
                imageIndex = 0;
                break;
            case 3 :
                imageIndex = 1;
                break;
            case 4 :
                imageIndex = 2;
                break;
            case 5 :
                imageIndex = 3;
                break;
            case 6 :
                imageIndex = 4;
                break;
            default :
                // Ids other than 2 to 6 are ignored; mCallback1 reaches onItemClick, not this
                // method.
                return;
        }
        NormalPostsViewModel viewModel = this.mViewModel;
        NormalPostsFragment.ActionHandler listener = this.mListener;
        // Reads the list at click time rather than using bound values, so the preview matches the
        // current selection; it does nothing without both a handler and a view model.
        if (listener != null && viewModel != null) {
            MutableStateFlow<List<FixWHImage>> viewModelSelectImgsForRender = viewModel.getSelectImgsForRender();
            if (viewModelSelectImgsForRender != null) {
                List<FixWHImage> viewModelSelectImgsForRenderValue = viewModelSelectImgsForRender.getValue();
                if (viewModelSelectImgsForRenderValue != null) {
                    // A tapped slot past the end of the list yields null from getFromList, and
                    // nothing is previewed.
                    FixWHImage image = getFromList(viewModelSelectImgsForRenderValue, imageIndex);
                    if (image != null) {
                        listener.previewImage(image.getDelegate());
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }
    
    
    /**
     * Wraps the handler as a ClickAction; setCallback returns null for a null handler, so a caller
     * can bind "no action" without a separate check.
     */
    public static class FragmentFListener implements ClickAction {
        
        public com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler mCallback;

        public FragmentFListener setCallback(com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler
            var) {
            this.mCallback = var;
            return var == null ? null : this;
        }

        @Override
        public void invoke() {
            // Only handed out by setCallback when the handler is non-null, so a bound instance has
            // a handler when tapped.
            this.mCallback.confirmRemoveOptions();
        }
    }
    
    
    /**
     * Same wrapper pattern as FragmentFListener, but its action clears the selected pictures.
     */
    public static class FragmentCListener implements ClickAction {
        
        public com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler mCallback;

        public FragmentCListener setCallback(com.talvalio.community.ui.warmth.release.NormalPostsFragment.ActionHandler
            var) {
            this.mCallback = var;
            return var == null ? null : this;
        }

        @Override
        public void invoke() {
            // Bound to itvLocation in executeBindings, so a tap there asks the handler to clear
            // the chosen pictures.
            this.mCallback.onClearSelectedPics();
        }
    }
    
}
