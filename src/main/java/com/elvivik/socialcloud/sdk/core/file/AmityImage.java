package com.elvivik.socialcloud.sdk.core.file;

/**
 * An image stored on the SDK server, served in several sizes.
 */
public class AmityImage {
    private String fileUrl;

    public String getUrl(Size size) {
        return fileUrl + "?size=" + size.name().toLowerCase();
    }

    public enum Size {
        MEDIUM
    }
}
