/*
 * Concrete data binding for the post-creation layout. mapBindings finds the root and eight
 * id-tagged views in one pass, placing each in the slot fixed by a static table, and the
 * constructor hands those slots to the abstract parent. The layout declares no variables or
 * observables, so rebinding only clears a dirty flag, guarded by the instance lock.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentPostCreateBindingImpl extends AmityFragmentPostCreateBinding  {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the ids fill slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_post_attachments_options, 1);
        sViewsWithIds.put(R.id.recycler_view_post_attachments_options, 2);
        sViewsWithIds.put(R.id.scrollview_content, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.etPost, 5);
        sViewsWithIds.put(R.id.rvAttachment, 6);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public AmityFragmentPostCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers the root slot plus the eight id slots. A larger slot in the table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AmityFragmentPostCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            );
        // Slot 0 holds the layout root, which is kept as its own RelativeLayout reference apart
        // from the eight fields in the parent class.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it. setRootTag then marks the
        // view as owned by this binding.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, since the layout has no variables
                // to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding has nothing to apply to the views. It only clears the flags, which makes
            // hasPendingBindings false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
