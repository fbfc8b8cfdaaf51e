/*
 * Holds a workflow's fields and exposes them through getters only. The nested Template, Meta and
 * Config classes mirror the data's nesting down to the disableNotification flag, and Creator holds
 * the creator's id and name. Any field left unset stays null, except isAwaiting, which is then
 * false.
 */
package com.syvavia.workflow.extendsions.model.entity.homeview;

import org.joda.time.DateTime;

import java.util.List;

/** A workflow as the home and search lists show it, read from the server's JSON. */
public class CustomWorkflowHomeViewModel {
    private String workflowId;
    private String title;
    private Template template;
    private Creator creator;
    private String status;
    /**
     * Boxed, so a missing priority is null rather than 0, and unboxing it unchecked would throw.
     */
    private Integer priority;
    private String subtitle;
    private List<String> readBy;
    /** An ISO date and time. */
    private String dueDate;
    /** True while the workflow waits on the signed-in user. */
    private boolean isAwaiting;

    public String getWorkflowId() {
        return workflowId;
    }

    public String getTitle() {
        return title;
    }

    public Template getTemplate() {
        return template;
    }

    public Creator getCreator() {
        return creator;
    }

    public String getStatus() {
        return status;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getReadBy() {
        return readBy;
    }

    /**
     * The date is parsed on every call, so a malformed value throws here rather than when the
     * object is filled. A null date stays null.
     */
    public DateTime getDueDate() {
        return dueDate == null ? null : new DateTime(dueDate);
    }

    public boolean isAwaiting() {
        return isAwaiting;
    }

    /**
     * Each step of getTemplate().getMeta().getConfig() can return null, so callers reaching
     * disableNotification must check every link.
     */
    public static class Template {
        private String name;
        private Meta meta;

        public String getName() {
            return name;
        }

        public Meta getMeta() {
            return meta;
        }
    }

    public static class Meta {
        private Config config;

        public Config getConfig() {
            return config;
        }
    }

    public static class Config {
        private Boolean disableNotification;

        /**
         * Boxed, so an absent flag reads as null, not false.
         */
        public Boolean getDisableNotification() {
            return disableNotification;
        }
    }

    public static class Creator {
        private String _id;
        private String name;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }
    }
}
