package com.syvavia.task.model.v2;

/**
 * A task; here only the id that stands for "no task".
 */
public class Task {

  public static final String NO_TASK_ID = "";
}
