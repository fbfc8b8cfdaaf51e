package com.syvavia.eko.Utils;

import com.syvavia.api.EkoClientProperties;

import java.util.Locale;

public class ImageUtil {

    public enum ImageSize {
        SMALL
    }

    /** The address, on the app's API, of the image file with the given id at the given size. */
    public static String getImageUrlFromId(String id, ImageSize size) {
        return new EkoClientProperties().getApiUrl() + "files/" + id + "?size=" + size.name().toLowerCase(Locale.ROOT);
    }
}
