/*
 * Abstract data binding for the community moderators layout. It exposes a search field, the
 * moderators recycler view and a bindable slot for an AmityCommunityMembersViewModel, the same
 * model type the members binding uses. A subclass must supply setViewModel, and getViewModel
 * returns whatever that subclass stored in mViewModel. Each inflate and bind overload ends in a
 * ViewDataBinding helper for layout amity_fragment_moderators, with the default binding component
 * filled in when the caller passes none.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentModeratorsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etSearch;

    @NonNull
    public final RecyclerView rvCommunityModerators;

    @Bindable
    protected AmityCommunityMembersViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks by
     * local id.
     */
    protected AmityFragmentModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etSearch, RecyclerView rvCommunityModerators) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvCommunityModerators = rvCommunityModerators;
    }

    public abstract void setViewModel(@Nullable AmityCommunityMembersViewModel viewModel);

    @Nullable
    public AmityCommunityMembersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; root and attachToRoot
        // behave as they do for the LayoutInflater.
        return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, root, attachToRoot, component);
    }

    @NonNull
    public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with no parent and no attachment.
        return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, null, false, component);
    }

    public static AmityFragmentModeratorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentModeratorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a general ViewDataBinding.
        return (AmityFragmentModeratorsBinding)bind(component, view, R.layout.amity_fragment_moderators);
    }
}
