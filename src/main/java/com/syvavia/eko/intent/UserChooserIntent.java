/*
 * Carries the options of a user-choosing screen from the launching code to the activity class
 * passed to the constructor. Each option is written by a chainable instance setter that returns
 * this. A static getter reads it back from the received Intent under the same key. When an option
 * was never set, the getters fall back to fixed defaults: no upper limit for max users, false for
 * flags, 0 for tier and weight, and null for strings and lists.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class UserChooserIntent extends EkoIntent {

    /**
     * FORM_MAX_USERS is not applied anywhere in this class. GLOBAL_MAX_USERS doubles as the
     * no-limit default returned by getMaxUserSize.
     */
    public static final int FORM_MAX_USERS = 100;
    public static final int GLOBAL_MAX_USERS = Integer.MAX_VALUE;

    private static final String EXTRA_MAX_USERS = "com.ekocustom.truevworld.intent.extra..maxUsers";
    private static final String SELECTED_USER = "com.ekocustom.truevworld.intent.extra..selectedUser";
    private static final String IS_INCLUDE_MY_SELF = "com.ekocustom.truevworld.intent.extra..isIncludeMySelf";
    private static final String IS_HIERARCHY = "com.ekocustom.truevworld.intent.extra..isHierarchy";
    /**
     * These three keys are public, so other code can read or write the tier key, tier and title
     * extras directly, without the helpers.
     */
    public static final String TIER_KEY = "com.ekocustom.truevworld.intent.extra..tierKey";
    public static final String TIER = "com.ekocustom.truevworld.intent.extra..tier";
    public static final String TITLE = "com.ekocustom.truevworld.intent.extra..title";
    private static final String DESCRIPTION = "com.ekocustom.truevworld.intent.extra..description";
    private static final String EXCLUDED_USER = "com.ekocustom.truevworld.intent.extra..excludedUser";
    private static final String SELECT_ALL_USER = "com.ekocustom.truevworld.intent.extra..selectAll";
    private static final String CONDITION_DETAIL = "com.ekocustom.truevworld.intent.extra..conditionDetail";
    private static final String MININUN_WEIGHT = "com.ekocustom.truevworld.intent.extra..minimumWeight";

    public UserChooserIntent setSelectedUserIds(ArrayList<String> ids) {
        putStringArrayListExtra(SELECTED_USER, ids);
        return this;
    }

    public UserChooserIntent setSelectedUserIds(String[] ids) {
        // Copies the array into a new ArrayList because the intent stores string lists only as
        // ArrayList. A null array fails inside Guava.
        putStringArrayListExtra(SELECTED_USER, Lists.newArrayList(ids));
        return this;
    }

    /**
     * Returns null when no selection was stored, so callers must tell an absent list apart from an
     * empty one.
     */
    public static List<String> getSelectedUserIds(Intent intent) {
        return intent.getStringArrayListExtra(SELECTED_USER);
    }

    public UserChooserIntent setMaxUserSize(int maxUser) {
        putExtra(EXTRA_MAX_USERS, maxUser);
        return this;
    }

    public static int getMaxUserSize(Intent intent) {
        // With no limit set the result is Integer.MAX_VALUE, so a check such as count < max
        // effectively never blocks.
        return intent.getIntExtra(EXTRA_MAX_USERS, GLOBAL_MAX_USERS);
    }

    public UserChooserIntent setIncludeMySelf(boolean include) {
        putExtra(IS_INCLUDE_MY_SELF, include);
        return this;
    }

    public static boolean getIncludeMySelf(Intent intent) {
        return intent.getBooleanExtra(IS_INCLUDE_MY_SELF, false);
    }

    /**
     * Unlike the other intents in this package, the target activity is supplied by the caller
     * rather than fixed.
     */
    public UserChooserIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    public UserChooserIntent setIsHierarchy(boolean isHierarchy) {
        putExtra(IS_HIERARCHY, isHierarchy);
        return this;
    }

    public static boolean getIsHierarchy(Intent intent) {
        return intent.getBooleanExtra(IS_HIERARCHY, false);
    }

    public UserChooserIntent setTierKey(String tierKey) {
        putExtra(TIER_KEY, tierKey);
        return this;
    }

    public static String getTierKey(Intent intent) {
        return intent.getStringExtra(TIER_KEY);
    }

    public UserChooserIntent setTier(int tier) {
        putExtra(TIER, tier);
        return this;
    }

    public static int getTier(Intent intent) {
        // Tier defaults to 0, so a stored 0 and a missing value read the same.
        return intent.getIntExtra(TIER, 0);
    }

    public static String getTitle(Intent intent) {
        return intent.getStringExtra(TITLE);
    }

    public UserChooserIntent setTitle(String title) {
        putExtra(TITLE, title);
        return this;
    }

    public static String getDescription(Intent intent) {
        return intent.getStringExtra(DESCRIPTION);
    }

    public UserChooserIntent setDescription(String description) {
        putExtra(DESCRIPTION, description);
        return this;
    }

    public UserChooserIntent setExcludeUserIds(ArrayList<String> exclude) {
        putStringArrayListExtra(EXCLUDED_USER, exclude);
        return this;
    }

    public static ArrayList<String> getExcludeUserIds(Intent intent) {
        // Returns null, not an empty list, when no exclusions were stored.
        return intent.getStringArrayListExtra(EXCLUDED_USER);
    }

    public UserChooserIntent setIsSelectAll(boolean isSelectAll) {
        putExtra(SELECT_ALL_USER, isSelectAll);
        return this;
    }

    public static boolean getIsSelectAll(Intent intent) {
        return intent.getBooleanExtra(SELECT_ALL_USER, false);
    }

    public UserChooserIntent setConditionDetail(String conditionDetail) {
        putExtra(CONDITION_DETAIL, conditionDetail);
        return this;
    }

    public static String getConditionDetail(Intent intent) {
        return intent.getStringExtra(CONDITION_DETAIL);
    }

    public UserChooserIntent setMinimumWeight(int weight) {
        putExtra(MININUN_WEIGHT, weight);
        return this;
    }

    public static int getMinimumWeight(Intent intent) {
        return intent.getIntExtra(MININUN_WEIGHT, 0);
    }
}
