/*
 * Maps the layout ids and root tags of five layouts to their binding classes. LAYOUT_NAMES,
 * LAYOUT_IDS and the switch in getDataBinder share one index order, so adding or moving a layout
 * means changing all three together. getDataBinder looks a layout up by id and getLayoutId by tag,
 * and collectDependencies adds the base adapters mapper so its bindings resolve as well.
 */
package com.elvivik.socialcloud.uikit.community;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentMembersBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentModeratorsBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentParentMediaGalleryBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPostCreateBindingImpl;
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentPostTargetSelectionBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written in place of the module mapper the data binding compiler generates: it creates the
 * binding of each data-binding layout of this package, after checking the root's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] LAYOUT_NAMES = {"amity_fragment_members", "amity_fragment_moderators",
            "amity_fragment_parent_media_gallery", "amity_fragment_post_create", "amity_fragment_post_target_selection"};
    private static final int[] LAYOUT_IDS = {R.layout.amity_fragment_members, R.layout.amity_fragment_moderators,
            R.layout.amity_fragment_parent_media_gallery, R.layout.amity_fragment_post_create,
            R.layout.amity_fragment_post_target_selection};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = 0;
        // Linear search; an id that is not in the table leaves index equal to the length, and null
        // is returned.
        while (index < LAYOUT_IDS.length && LAYOUT_IDS[index] != layoutId) {
            index++;
        }
        if (index == LAYOUT_IDS.length) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root must carry the tag "layout/<name>_0". E.g. amity_fragment_moderators is index 1
        // and needs "layout/amity_fragment_moderators_0"; any other tag throws.
        if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new AmityFragmentMembersBindingImpl(component, view);
            case 1: return new AmityFragmentModeratorsBindingImpl(component, view);
            case 2: return new AmityFragmentParentMediaGalleryBindingImpl(component, view);
            case 3: return new AmityFragmentPostCreateBindingImpl(component, view);
            // default stands for index 4, the last layout in both arrays.
            default: return new AmityFragmentPostTargetSelectionBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every id: none of these layouts is mapped as a binding over several
        // root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            // Reverse of the tag check: "layout/amity_fragment_post_create_0" gives
            // R.layout.amity_fragment_post_create, and an unknown tag gives 0.
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Names only the two BR ids this package defines; any other id gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
