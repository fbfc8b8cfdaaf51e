/*
 * Binds the moderators layout to an AmityCommunityMembersViewModel in both directions: the search
 * field shows viewModel.searchString, and text typed into it is written back. Three dirty bits,
 * guarded by synchronized, record what changed. setViewModel and changes to the observed field set
 * bits and request a rebind, and executeBindings takes and clears those bits on the next pass. The
 * watcher that carries typing back is installed only on the pass after invalidateAll.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;

public class AmityFragmentModeratorsBindingImpl extends AmityFragmentModeratorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id and takes slot 2 of the bindings array; etSearch fills slot
        // 1 and the root slot 0.
        sViewsWithIds.put(R.id.rvCommunityModerators, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.get()
            //         is viewModel.searchString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // mViewModel is read when the text changes, so a model set later gets the typing; with
            // no model or no field, the text goes nowhere.
            AmityCommunityMembersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = viewModel.getSearchString();
                if (viewModelSearchString != null) {
                    viewModelSearchString.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public AmityFragmentModeratorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityFragmentModeratorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which updateRegistration uses for
        // searchString.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which executeBindings' 0x7 mask also covers, so the next pass
                // both refreshes the text and installs the watcher.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a variable of another type; any other id
            // returns false.
            setViewModel((AmityCommunityMembersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AmityCommunityMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read searchString again from the new model; without bit 2,
            // the existing watcher stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new search string arrives here as slot 0
        // and sets bit 0; returning true makes the base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStringGet = null;
        AmityCommunityMembersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchString
                    viewModelSearchString = viewModel.getSearchString();
                }
                // Registering slot 0 to the current field, or to null, moves observation to a new
                // model's field and drops the old one.
                updateRegistration(0, viewModelSearchString);
                if (viewModelSearchString != null) {
                    // read viewModel.searchString.get()
                    viewModelSearchStringGet = viewModelSearchString.get();
                }
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // typed text written to the model and read back here does not loop.
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStringGet);
        }
        // E.g. after setViewModel dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the text is
        // refreshed, but 0x2 & 0x4 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
