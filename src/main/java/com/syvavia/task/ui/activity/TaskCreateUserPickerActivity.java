package com.syvavia.task.ui.activity;

import com.syvavia.chatv2.ui.activity.UserPickerActivity;

/**
 * The task user picker, which OpenTaskUserPickerIntent opens by default.
 */
public class TaskCreateUserPickerActivity extends UserPickerActivity {
}
