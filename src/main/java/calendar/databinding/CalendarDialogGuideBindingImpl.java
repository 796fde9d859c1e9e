/*
 * Concrete binding for the guide dialog layout. A static table gives each view reached by id a
 * slot from 3 to 14. mapBindings fills a fifteen-slot array in which slot 0 is the root
 * FrameLayout and slots 1 and 2 are the two background views, found by their binding tags. After
 * handing the slots to the superclass, the constructor clears those three tags, tags the root and
 * marks everything dirty. executeBindings then applies base_color_ffffff backgrounds through
 * BindAdapters.setBackground on each pass that finds the bit set.
 */
package calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindAdapters;

import com.talvalio.calendar.R;

public class CalendarDialogGuideBindingImpl extends CalendarDialogGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots for views reached by id rather than by binding tag; twelve
     * entries, covering slots 3 to 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPeriod, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivThePeriod, 5);
        sViewsWithIds.put(R.id.tvOvulation, 6);
        sViewsWithIds.put(R.id.ivHighChanceOfConception, 7);
        sViewsWithIds.put(R.id.tvNext1, 8);
        sViewsWithIds.put(R.id.clPregnancy, 9);
        sViewsWithIds.put(R.id.ivImage2, 10);
        sViewsWithIds.put(R.id.ivEarlyStage, 11);
        sViewsWithIds.put(R.id.tvGrowthStage, 12);
        sViewsWithIds.put(R.id.ivFinalStage, 13);
        sViewsWithIds.put(R.id.tvNext2, 14);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CalendarDialogGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the two tagged views and the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CalendarDialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the superclass's parameter order. For example, clPregnancy comes
        // from slot 9 and viewBackGround from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.viewBackGround.setTag(null);
        this.viewBackGround2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock while the view work runs outside it. An
        // invalidateAll arriving mid-pass sets the bit again for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls. The backgrounds are
        // therefore applied on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            int baseColorFfffff = R.color.base_color_ffffff;
            // Resolves the color from the view's context and passes it with the literal 20 in the
            // eleventh argument and null in every other optional argument. The second view gets
            // the same values.
            BindAdapters.setBackground(this.viewBackGround, ViewDataBinding.getColorFromResource(this.viewBackGround, baseColorFfffff), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
            BindAdapters.setBackground(this.viewBackGround2, ViewDataBinding.getColorFromResource(this.viewBackGround2, baseColorFfffff), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
        }
    }
}
