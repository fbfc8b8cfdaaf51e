/*
 * Binds a layout whose root is a LinearLayout holding six views with ids and no data variables.
 * The public constructor maps the inflated tree into an array of views and hands them to the base
 * binding. invalidateAll and executeBindings only raise and clear mDirtyFlags, which is read and
 * written under this object's lock.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityFragmentPostTargetSelectionBindingImpl extends AmityFragmentPostTargetSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills; slot 0 is the root and
        // needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMyTimeline, 1);
        sViewsWithIds.put(R.id.avProfile, 2);
        sViewsWithIds.put(R.id.tvMyTimelineLabel, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.tvCommunityLabel, 5);
        sViewsWithIds.put(R.id.rvCommunity, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AmityFragmentPostTargetSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six ids in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityFragmentPostTargetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields watched; each cast takes a view from the slot
        // sViewsWithIds gave it, e.g. bindings[2] is avProfile.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the flag only records that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as accepted though nothing is stored, since the layout has
            // none.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding only clears the pending flag; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll lowers it to a single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
