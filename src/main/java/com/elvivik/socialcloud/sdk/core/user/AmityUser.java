package com.elvivik.socialcloud.sdk.core.user;

import com.elvivik.socialcloud.sdk.core.file.AmityImage;

/**
 * A user of the SDK, as the SDK server sends it.
 */
public class AmityUser {
    private String userId;
    private String displayName;
    private String description;
    private AmityImage avatar;

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public AmityImage getAvatar() {
        return avatar;
    }
}
