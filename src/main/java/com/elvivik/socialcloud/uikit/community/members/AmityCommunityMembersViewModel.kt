package com.elvivik.socialcloud.uikit.community.members

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * The view model of the community members and moderators screens: the search box is bound to
 * [searchString] both ways.
 */
class AmityCommunityMembersViewModel : ViewModel() {
    val searchString = ObservableField<String>()
}
