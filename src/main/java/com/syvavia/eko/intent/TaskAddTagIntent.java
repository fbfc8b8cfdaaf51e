/*
 * Sends selected tag ids and a task id to TagChooserActivity, and builds the bare result intent
 * that returns tag ids. Both directions use the same tag key, so getSelectedTagIds can read either
 * the launch intent or the result intent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.model.v2.Task;
import com.syvavia.task.ui.activity.TagChooserActivity;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;

public class TaskAddTagIntent extends EkoIntent {

    private static final String EXTRA_TAG_KEY = "EXTRA_TAG_KEY";
    private static final String EXTRA_TASK_ID_KEY = "EXTRA_TASK_ID_KEY";

    public TaskAddTagIntent(Context context) {
        super(context, TagChooserActivity.class);
    }

    public TaskAddTagIntent setSelectedTagIds(ArrayList<String> tagIds) {
        putStringArrayListExtra(EXTRA_TAG_KEY, tagIds);
        return this;
    }

    public TaskAddTagIntent setSelectedTagIds(String[] tagIds) {
        // The ids are copied into an ArrayList because putStringArrayListExtra accepts only that
        // type. A null array throws here.
        ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(tagIds));
        putStringArrayListExtra(EXTRA_TAG_KEY, stringArrayList);
        return this;
    }

    public TaskAddTagIntent setTaskId(String taskId) {
        putExtra(EXTRA_TASK_ID_KEY, taskId);
        return this;
    }

    public static Intent putTagIds(ArrayList<String> tagIde) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_TAG_KEY, tagIde);
        return intent;
    }

    public static ArrayList<String> getSelectedTagIds(Intent intent) {
        // A null intent gives an empty list, but a non-null intent that lacks the extra still
        // gives null.
        if (intent != null) {
            return intent.getStringArrayListExtra(EXTRA_TAG_KEY);
        } else {
            return Lists.newArrayList();
        }
    }

    public static String getTasKId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra(EXTRA_TASK_ID_KEY);
        } else {
            // A null intent falls back to Task.NO_TASK_ID, but a non-null intent without the extra
            // returns null.
            return Task.NO_TASK_ID;
        }
    }
}
