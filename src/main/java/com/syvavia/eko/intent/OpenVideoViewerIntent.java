/*
 * Builds an intent for a video viewer, VideoViewActivity by default, that carries a video key, a
 * message id and a video URL as string extras. Static getters read them back and return null when
 * they are absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.eko.Activities.VideoViewActivity;

public class OpenVideoViewerIntent extends EkoIntent {
    /**
     * These keys are short and unqualified, and ReadMoreIntent also uses "message_id" for its
     * message id.
     */
    private static final String VIDEO_KEY = "video_key";
    private static final String MESSAGE_ID = "message_id";
    private static final String VDO_URL = "video_url";

    public OpenVideoViewerIntent(String action) {
        super(action);
    }

    public OpenVideoViewerIntent(Context context) {
        super(context, VideoViewActivity.class);
    }

    /**
     * Because this constructor is protected, subclasses can point the same extras at another
     * activity class, and the static getters still read them because the keys are shared.
     */
    protected OpenVideoViewerIntent(Context context, Class<?> hasVideoViewActivity) {
        super(context, hasVideoViewActivity);
    }

    public OpenVideoViewerIntent setVideoKey(String videoKey) {
        putExtra(VIDEO_KEY, videoKey);
        return this;
    }

    public OpenVideoViewerIntent setMessageId(String messageId) {
        putExtra(MESSAGE_ID, messageId);
        return this;
    }

    public OpenVideoViewerIntent setVideoUrl(String url) {
        putExtra(VDO_URL, url);
        return this;
    }

    public static String getVideoKey(Intent intent) {
        return intent.getStringExtra(VIDEO_KEY);
    }

    public static String getMessageId(Intent intent) {
        return intent.getStringExtra(MESSAGE_ID);
    }

    public static String getVideoUrl(Intent intent) {
        return intent.getStringExtra(VDO_URL);
    }
}
