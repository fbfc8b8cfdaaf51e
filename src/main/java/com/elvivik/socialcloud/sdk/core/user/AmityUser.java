package com.elvivik.socialcloud.sdk.core.user;

import com.elvivik.socialcloud.sdk.core.file.AmityImage;

import java.util.Objects;

/**
 * A user of the SDK, as the SDK server sends it. Two copies of one user are equal.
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

    /** Empty when the server sent none. */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public AmityImage getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AmityUser && Objects.equals(userId, ((AmityUser) other).userId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId);
    }
}
