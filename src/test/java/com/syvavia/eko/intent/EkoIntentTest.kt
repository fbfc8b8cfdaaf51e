/*
 * Builds each of the app's intent builders, starts it from a Robolectric activity and checks that
 * it reaches the expected screen with its extras intact. The open helper sends each started intent
 * through a Parcel, so extras go through the same marshalling a real launch uses. It then creates
 * the target activity to show that the screen accepts the intent without finishing. Static getters
 * on each builder class read the extras back, and the last test covers what those getters return
 * when an extra, or the intent itself, is absent.
 */
package com.syvavia.eko.intent

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import com.syvavia.Group.RenovatedWorkSpace.WorkspaceActivity
import com.syvavia.Models.GroupType
import com.syvavia.Models.ThreadDB
import com.syvavia.NewGroup.GroupAssigneeChooserActivity
import com.syvavia.NewGroup.GroupTaskAssigneeChooserActivity
import com.syvavia.NewGroup.RecipientChooserActivity
import com.syvavia.Thread.ArchivedThreadActivity
import com.syvavia.chatv2.ui.activity.AddGroupDetailActivityV2
import com.syvavia.chatv2.ui.activity.ChangeThreadNameActivity
import com.syvavia.chatv2.ui.activity.GroupMemberActivity
import com.syvavia.chatv2.ui.activity.LegacyWorkSpaceSettingsActivity
import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.crypto.pinlock.activity.PinLockActivity
import com.syvavia.crypto.pinlock.activity.PinLockSettingActivityV2
import com.syvavia.eko.Activities.PeopleOfDepartmentActivity
import com.syvavia.eko.Activities.SearchWorkSpaceActivity
import com.syvavia.eko.Activities.VideoViewActivity
import com.syvavia.eko.Activities.readmore.ReadMoreActivity
import com.syvavia.eko.Activities.readmore.ReadMoreTranslationActivity
import com.syvavia.feature.authorized.more.activities.MoreActivity
import com.syvavia.form.activity.FormCreateActivity
import com.syvavia.form.activity.FormDenyActivity
import com.syvavia.form.activity.FormInformationActivity
import com.syvavia.form.activity.FormPreviewActivity
import com.syvavia.form.activity.FormRecipientsDetailActivity
import com.syvavia.form.activity.FormSelectUserSearchActivity
import com.syvavia.form.activity.FormSignatureActivity
import com.syvavia.form.activity.FormUserListActivity
import com.syvavia.form.activity.GroupHierarchyAssigneeChooserActivity
import com.syvavia.form.activity.GroupSelectAssigneeActivity
import com.syvavia.form.activity.SelectFormTemplateActivity
import com.syvavia.form.model.FormFieldTemplateModel
import com.syvavia.form.model.FormUserModel
import com.syvavia.home.ArchivedChatActivity
import com.syvavia.login.ChangePasswordWebViewActivity
import com.syvavia.login.LoginActivity
import com.syvavia.presentation.chatroom.activity.ChatRoomActivityV2
import com.syvavia.presentation.chatroom.chatsettings.ChatSettingsActivity
import com.syvavia.presentation.notificationsettings.NotificationActivity
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity
import com.syvavia.task.model.v2.Task
import com.syvavia.task.ui.activity.TagChooserActivity
import com.syvavia.task.ui.activity.TaskAddDetailActivity
import com.syvavia.task.ui.activity.TaskCommentActivity
import com.syvavia.task.ui.activity.TaskCreateUserPickerActivity
import com.syvavia.task.ui.activity.TaskEditDetailActivity
import com.syvavia.thread_.activity.ThreadActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EkoIntentTest {

    /**
     * The application context, used for the manifest check below and as the starting context for
     * login.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The host activity is the default context that builders are created with and started from.
     */
    private val host: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    init {
        // an intent whose screen is not in the manifest fails to start
        shadowOf(app).checkActivities(true)
    }

    /** Starts the intent, checks which screen it starts and that the screen opens; gives the intent as it arrives. */
    private fun open(intent: Intent, screen: Class<out Activity>, from: android.content.Context = host): Intent {
        from.startActivity(intent)
        val parcel = Parcel.obtain()
        // nextStartedActivity takes the intent the shadow application recorded for the
        // startActivity call just made.
        parcel.writeParcelable(shadowOf(app).nextStartedActivity, 0)
        // The read position is rewound to the start of the parcel; without this, readParcelable
        // would begin past the written data.
        parcel.setDataPosition(0)
        // The test's class loader is passed so that Parcelable extras from app classes, such as
        // form models, can be rebuilt.
        val started = parcel.readParcelable<Intent>(javaClass.classLoader)!!
        parcel.recycle()
        // The component's class name is compared, so builders that choose their screen from a
        // group type or flag are checked as well.
        assertEquals(screen.name, started.component!!.className)
        // setup() runs create through resume. A screen that finishes itself during those steps,
        // for example when it rejects its intent, fails this check.
        assertFalse(Robolectric.buildActivity(screen, started).setup().get().isFinishing)
        return started
    }

    @Test
    fun chatAndGroupBuildersOpenTheirScreensWithTheirExtras() {
        // The group id is read back through BaseGroupIntent.getGroupId, so ChatSettingsIntent
        // stores it under the shared base key.
        var i = open(ChatSettingsIntent(host, GroupType.GROUP).directChat(true).setGroupId("g1"), ChatSettingsActivity::class.java)
        assertTrue(ChatSettingsIntent.isDirectChat(i))
        assertEquals("g1", BaseGroupIntent.getGroupId(i))
        i = open(GroupMemberIntent(host).setCanManageMember(true).setGroupId("g1"), GroupMemberActivity::class.java)
        assertTrue(GroupMemberIntent.getCanManageMember(i))
        i = open(AddGroupDetailIntent(host, arrayOf("u1", "u2"), true), AddGroupDetailActivityV2::class.java)
        assertArrayEquals(arrayOf("u1", "u2"), AddGroupDetailIntent.getUserIds(i))
        assertEquals("t1", ChangeTopicNameIntent.getThreadId(open(ChangeTopicNameIntent(host, "t1"), ChangeThreadNameActivity::class.java)))
        assertEquals("g2", OpenWorkspaceIntent.getGroupId(open(OpenWorkspaceIntent(host, "g2"), WorkspaceActivity::class.java)))
        assertEquals("g3", OpenSearchWorkSpaceIntent.getGroupId(open(OpenSearchWorkSpaceIntent(host).setGroupId("g3"), SearchWorkSpaceActivity::class.java)))
        open(OpenArchiveChatIntent(host), ArchivedChatActivity::class.java)
        assertEquals("g4", OpenArchivedThreadIntent.getGroupId(open(OpenArchivedThreadIntent(host).withGroupId("g4"), ArchivedThreadActivity::class.java)))
        assertEquals("u3", open(ShowUserProfileIntent(host, "u3"), ContactProfileActivity::class.java).getStringExtra("com.syvavia.eko.USER_ID"))
        assertEquals("m1", ReadMoreIntent.getMessageId(open(ReadMoreIntent(host).addMessageId("m1"), ReadMoreActivity::class.java)))
        assertEquals("m2", TranslateMoreIntent.getMessageId(open(TranslateMoreIntent(host).addMessageId("m2"), ReadMoreTranslationActivity::class.java)))
        i = open(OpenVideoViewerIntent(host).setVideoKey("k").setMessageId("m3").setVideoUrl("http://v"), VideoViewActivity::class.java)
        assertEquals(listOf("k", "m3", "http://v"), listOf(OpenVideoViewerIntent.getVideoKey(i), OpenVideoViewerIntent.getMessageId(i), OpenVideoViewerIntent.getVideoUrl(i)))

        // ThreadDB's private _id field is written through reflection so that withThread has a
        // thread id to copy into the intent.
        val thread = ThreadDB().also { t -> ThreadDB::class.java.getDeclaredField("_id").apply { isAccessible = true }.set(t, "t2") }
        // The boolean constructor with true leads to ChatRoomActivityV2 here, while a builder with
        // no type or flag opens ThreadActivity, as the next test shows.
        i = open(OpenThreadIntent(host, true).withThread(thread).withGroupId("g5").withMessageId("m4").disableReply().topicEditable(false), ChatRoomActivityV2::class.java)
        // Each of these extras is stored under a key prefixed with "com.syvavia.eko.".
        assertEquals(listOf("t2", "g5", "m4"), listOf("THREAD_ID", "GROUP_ID", "MESSAGE_ID").map { i.getStringExtra("com.syvavia.eko.$it") })
        // disableReply is stored as NO_THREAD_COMPOSE_BAR set to true, and topicEditable(false) as
        // topic.editable set to false. The defaults passed to the getters are the opposite values,
        // so an absent extra would fail these checks.
        assertTrue(i.getBooleanExtra("com.syvavia.eko.NO_THREAD_COMPOSE_BAR", false))
        assertFalse(i.getBooleanExtra("com.syvavia.eko.topic.editable", true))

        // the image viewer list grows with each add, while ids are replaced
        val viewer = object : ImageViewerIntent(host, ThreadActivity::class.java) {}
        // add accepts either a single URL or a list and appends to the stored URLs. Each addIds
        // call replaces the earlier ids, which is why only "2" remains.
        viewer.add("a").add(listOf("b", "c")).addIds(listOf("1")).addIds(listOf("2")).viewOnly(true)
        // The static getters take the builder itself, since it is an Intent.
        assertEquals(listOf("a", "b", "c"), ImageViewerIntent.getImageUrls(viewer))
        assertEquals(listOf("2"), ImageViewerIntent.getIds(viewer))
        assertTrue(ImageViewerIntent.getViewOnly(viewer))
    }

    @Test
    fun groupTypeChoosesTheChatAndSettingsScreens() {
        // The WORKSPACE type sends settings to LegacyWorkSpaceSettingsActivity, whereas GROUP led
        // to ChatSettingsActivity in the previous test.
        open(ChatSettingsIntent(host, GroupType.WORKSPACE), LegacyWorkSpaceSettingsActivity::class.java)
        // For threads, WORKSPACE chooses the legacy ThreadActivity and DIRECT chooses
        // ChatRoomActivityV2.
        open(OpenThreadIntent(host, GroupType.WORKSPACE), ThreadActivity::class.java)
        open(OpenThreadIntent(host, GroupType.DIRECT), ChatRoomActivityV2::class.java)
        // without a type or flag the legacy thread screen opens, and a missing thread adds no id
        assertFalse(open(OpenThreadIntent(host).withThread(null), ThreadActivity::class.java).hasExtra("com.syvavia.eko.THREAD_ID"))
    }

    @Test
    fun formBuildersOpenTheirScreensAndCarryTheirModels() {
        // Every setter returns the builder, so the whole form set-up is a single chained
        // expression.
        var i = open(OpenFormCreateIntent(host).setFormTemplateId("tp").setGroupId("g").setThreadId("t").setFormId("f").setDraft(true), FormCreateActivity::class.java)
        assertEquals(listOf("tp", "g", "t", "f"), listOf(OpenFormCreateIntent.getFormTemplateId(i), OpenFormCreateIntent.getGroupId(i), OpenFormCreateIntent.getThreadId(i), OpenFormCreateIntent.getFormId(i)))
        assertTrue(OpenFormCreateIntent.isDraft(i))
        i = open(OpenFormDenyIntent(host).setFormId("f").setFormActionId("a").setValue("v").setLabel("l").setType("deny").setIndexOption(2), FormDenyActivity::class.java)
        assertEquals(listOf("f", "a", "v", "l", "deny"), listOf(OpenFormDenyIntent.getFormId(i), OpenFormDenyIntent.getFormActionId(i), OpenFormDenyIntent.getValue(i), OpenFormDenyIntent.getLabel(i), OpenFormDenyIntent.getType(i)))
        // setType keeps the value as an extra, not as the MIME type
        assertNull(i.type)
        // The index option is stored as an int. The last test shows it reads back as -1 when it is
        // absent.
        assertEquals(2, OpenFormDenyIntent.getIndexOption(i))
        assertEquals("f", OpenFormInformationIntent.getFormId(open(OpenFormInformationIntent(host).setFormId("f"), FormInformationActivity::class.java)))

        // The template model, a JSONArray, a boolean, a long due date and a name travel together
        // through the parcel round trip.
        i = open(OpenFormPreviewIntent(host).setData(FormFieldTemplateModel()).setSelectAll(JSONArray("[1]")).setIsSelectAll(true).setDueDate(5L).setFormName("n"), FormPreviewActivity::class.java)
        assertTrue(OpenFormPreviewIntent.getData(i) is FormFieldTemplateModel)
        assertEquals("[1]", OpenFormPreviewIntent.getSelectAll(i).toString())
        // A builder without selectAll still yields an empty JSONArray, which prints as "[]",
        // rather than null.
        assertEquals("[]", OpenFormPreviewIntent.getSelectAll(OpenFormPreviewIntent(host)).toString())
        assertTrue(OpenFormPreviewIntent.getIsSelectAll(i))
        assertEquals(5L, OpenFormPreviewIntent.getDueDate(i))
        i = open(OpenFormRecipientsDetailIntent(host).setFormId("f").setTier(3), FormRecipientsDetailActivity::class.java)
        assertEquals(3, OpenFormRecipientsDetailIntent.getTier(i))

        // the excluded users are those of the intent's own tier
        val tiers = JSONArray().put(JSONObject("{tier:1,excludedUsers:[u1]}")).put(JSONObject("{tier:2,excludedUsers:[u2,u3]}"))
        i = open(OpenFormUserListIntent(host).setTier(2).setExcludeUser(tiers).setGroupId("g"), FormUserListActivity::class.java)
        // Only the entry whose tier matches setTier(2) is used; the tier 1 entry is ignored.
        assertEquals(listOf("u2", "u3"), OpenFormUserListIntent.getExcludeUser(i))
        assertEquals("g", OpenFormUserListIntent.getGroupId(i))
        // a tier without excluded users excludes nobody
        tiers.put(JSONObject("{tier:3}"))
        // The same array now also holds a tier 3 entry with no excludedUsers key. Asking for tier
        // 3 yields an empty list rather than null or an error, and this intent is read directly
        // without being started.
        assertEquals(emptyList<String>(), OpenFormUserListIntent.getExcludeUser(OpenFormUserListIntent(host).setTier(3).setExcludeUser(tiers)))
        assertEquals("t", OpenSelectFormIntent.getThreadId(open(OpenSelectFormIntent(host).setGroupId("g").setThreadId("t"), SelectFormTemplateActivity::class.java)))
        i = open(OpenSignatureActivityIntent(host).setFormId("f").setType("sign").setIndex(4).setSignatureRequire(true).setReason("r"), FormSignatureActivity::class.java)
        assertEquals(listOf("f", "sign", "r"), listOf(OpenSignatureActivityIntent.getFormId(i), OpenSignatureActivityIntent.getType(i), OpenSignatureActivityIntent.getReason(i)))
        assertEquals(4, OpenSignatureActivityIntent.getIndex(i))
        assertTrue(OpenSignatureActivityIntent.getIsSignatureRequire(i))
        i = open(OpenSelectUserSearchIntent(host).setTitleToolbar("T").setIsReturnModel(true), FormSelectUserSearchActivity::class.java)
        // The flag set on the search intent is read through OpenRecipientChooserIntent's getter.
        // The two builders share this key, as the reverse check in the chooser test also shows.
        assertTrue(OpenRecipientChooserIntent.getIsReturnModel(i))
        assertEquals("g", OpenGroupSelectAssigneeIntent.getGroupId(open(OpenGroupSelectAssigneeIntent(host, "g"), GroupSelectAssigneeActivity::class.java)))

        // The constructor takes a template id, tier 2 and the hierarchy flag. The two
        // FormUserModel entries are counted after the parcel round trip.
        i = open(OpenGroupHierarchyAssigneeChooserIntent(host, "tp", 2, true).setSelectedHierarchyUsers(arrayListOf(FormUserModel(), FormUserModel())).setTitle("T"), GroupHierarchyAssigneeChooserActivity::class.java)
        assertEquals(2, OpenGroupHierarchyAssigneeChooserIntent.getSelectedHierarchyUsers(i).count { it is FormUserModel })
        // The title set through this builder is read with UserChooserIntent.getTitle, and the tier
        // with UserChooserIntent.getTier, so they share the chooser's keys.
        assertEquals(listOf("tp", "T"), listOf(OpenGroupHierarchyAssigneeChooserIntent.getTemplateId(i), UserChooserIntent.getTitle(i)))
        assertEquals(2, UserChooserIntent.getTier(i))
    }

    @Test
    fun hierarchyFlagIsOneValueForBothChooserIntents() {
        val intent = OpenGroupHierarchyAssigneeChooserIntent(host, "tp", 1, true)
        // The flag passed to the constructor is visible through the base UserChooserIntent getter.
        assertTrue(UserChooserIntent.getIsHierarchy(intent))
        intent.setIsHierarchy(false)
        // Clearing the flag through the setter is visible through the subclass getter too, so both
        // getters read one stored value.
        assertFalse(OpenGroupHierarchyAssigneeChooserIntent.getIsHierarchy(intent))
    }

    @Test
    fun chooserBuildersOpenTheirScreensWithTheSelection() {
        // FORM_MAX_USERS is set explicitly here. Without it, getMaxUserSize falls back to
        // GLOBAL_MAX_USERS, as the last test shows.
        var i = open(OpenRecipientChooserIntent(host).setIsReturnModel(true).setSelectedUserIds(arrayOf("u1")).setMaxUserSize(UserChooserIntent.FORM_MAX_USERS).setExcludeUserIds(arrayListOf("u2")), RecipientChooserActivity::class.java)
        assertTrue(OpenSelectUserSearchIntent.getIsReturnModel(i))
        // The selected ids are given as an array but read back as a list.
        assertEquals(listOf("u1"), UserChooserIntent.getSelectedUserIds(i))
        assertEquals(UserChooserIntent.FORM_MAX_USERS, UserChooserIntent.getMaxUserSize(i))
        assertEquals(listOf("u2"), UserChooserIntent.getExcludeUserIds(i))
        assertEquals("g", OpenGroupAssigneeChooserIntent.getGroupId(open(OpenGroupAssigneeChooserIntent(host, "g"), GroupAssigneeChooserActivity::class.java)))
        i = open(OpenTaskGroupAssigneeChooserIntent(host, "g").setTaskTitle("T"), GroupTaskAssigneeChooserActivity::class.java)
        assertEquals(listOf("g", "T"), listOf(OpenTaskGroupAssigneeChooserIntent.getGroupId(i), OpenTaskGroupAssigneeChooserIntent.getTaskTitle(i)))
        // the task picker reads the selection under the chooser's key
        i = open(OpenTaskUserPickerIntent(host).setSelectedUserIds(arrayOf("u3")), TaskCreateUserPickerActivity::class.java)
        assertEquals(listOf("u3"), UserChooserIntent.getSelectedUserIds(i))
        // This constructor form takes the target screen as an argument, which lets the same
        // builder open UserPickerActivity instead of the task picker.
        open(OpenTaskUserPickerIntent(host, UserPickerActivity::class.java), UserPickerActivity::class.java)
    }

    @Test
    fun taskBuildersOpenTheirScreensWithTheTask() {
        // The constructor carries the task title and assignee ids, and group and thread are added
        // by setters.
        var i = open(TaskAddDetailIntent(host, "T", arrayOf("u1")).setGroupId("g").setThreadId("t"), TaskAddDetailActivity::class.java)
        assertEquals(listOf("T", "g", "t"), listOf(TaskAddDetailIntent.getTaskTitle(i), TaskAddDetailIntent.getGroupId(i), TaskAddDetailIntent.getThreadId(i)))
        assertArrayEquals(arrayOf("u1"), TaskAddDetailIntent.getAssigneeIds(i))
        i = open(TaskAddTagIntent(host).setSelectedTagIds(arrayOf("t1")).setTaskId("k"), TagChooserActivity::class.java)
        assertEquals(listOf("t1"), TaskAddTagIntent.getSelectedTagIds(i))
        // The getter's name is spelled getTasKId, and it reads the id set by setTaskId.
        assertEquals("k", TaskAddTagIntent.getTasKId(i))
        assertEquals("k", TaskCommentIntent.getTaskId(open(TaskCommentIntent(host, "k"), TaskCommentActivity::class.java)))
        assertEquals("k", TaskEditDetailIntent.getTaskId(open(TaskEditDetailIntent(host, "k"), TaskEditDetailActivity::class.java)))
    }

    @Test
    fun settingsAndOtherBuildersOpenTheirScreens() {
        assertTrue(OpenPinLockIntent.isShowDialog(open(OpenPinLockIntent(host).setShowDialog(true), PinLockActivity::class.java)))
        assertTrue(PinLockSettingIntent.isShowDialog(open(PinLockSettingIntent(host).setShowDialog(true), PinLockSettingActivityV2::class.java)))
        // The snooze time is an int extra, read back as 30.
        assertEquals(30, OpenNotificationIntent.getTimeSnooze(open(OpenNotificationIntent(host).setTimeSnooze(30), NotificationActivity::class.java)))
        var i = open(OpenMoreIntent(host).setTitle("T").setFeatureId("f").setExtraData("d"), MoreActivity::class.java)
        assertEquals(listOf("T", "f", "d"), listOf(OpenMoreIntent.getTitle(i), OpenMoreIntent.getFeatureId(i), OpenMoreIntent.getExtraData(i)))
        i = open(OpenPeopleOfDepartmentsIntent(host).setTagId("t").setDepartmentsName("D"), PeopleOfDepartmentActivity::class.java)
        assertEquals(listOf("t", "D"), listOf(OpenPeopleOfDepartmentsIntent.getTagId(i), OpenPeopleOfDepartmentsIntent.getDepartmentsName(i)))
        assertEquals("tok", OpenChangePasswordWebViewIntent.getPasswordExpireToken(open(OpenChangePasswordWebViewIntent(host, "tok"), ChangePasswordWebViewActivity::class.java)))
        // login starts from the application in a fresh task
        i = open(LoginIntent(app).clearTask().newTask(), LoginActivity::class.java, app)
        // The flags equal exactly NEW_TASK combined with CLEAR_TASK. The builder adds no other
        // flags, and Android requires NEW_TASK when an activity is started from a non-activity
        // context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, i.flags)
    }

    @Test
    fun gettersFallBackToTheirDefaultsWhenExtrasAreAbsent() {
        // A bare Intent has no extras at all, so every getter below returns its fallback value.
        val empty = Intent()
        // Several string getters fall back to an empty string, while
        // OpenWorkspaceIntent.getGroupId returns null.
        assertEquals("", ReadMoreIntent.getMessageId(empty))
        assertEquals("", OpenSearchWorkSpaceIntent.getGroupId(empty))
        assertNull(OpenWorkspaceIntent.getGroupId(empty))
        assertEquals("", OpenPeopleOfDepartmentsIntent.getDepartmentsName(empty))
        // An absent maximum falls back to GLOBAL_MAX_USERS, whereas absent selected ids give null
        // rather than an empty list.
        assertEquals(UserChooserIntent.GLOBAL_MAX_USERS, UserChooserIntent.getMaxUserSize(empty))
        assertNull(UserChooserIntent.getSelectedUserIds(empty))
        assertEquals(-1, OpenFormDenyIntent.getIndexOption(empty))
        // The hierarchy flag defaults to true and the direct-chat flag to false.
        assertTrue(OpenGroupHierarchyAssigneeChooserIntent.getIsHierarchy(empty))
        assertFalse(ChatSettingsIntent.isDirectChat(empty))
        // The image URL getter returns an empty list, but the hierarchy user getter returns null.
        assertTrue(ImageViewerIntent.getImageUrls(empty).isEmpty())
        assertNull(OpenGroupHierarchyAssigneeChooserIntent.getSelectedHierarchyUsers(empty))
        // a missing intent differs from a missing extra
        assertEquals(Task.NO_TASK_ID, TaskAddTagIntent.getTasKId(null))
        assertNull(TaskAddTagIntent.getTasKId(empty))
        assertTrue(TaskAddTagIntent.getSelectedTagIds(null).isEmpty())
        assertNull(TaskAddTagIntent.getSelectedTagIds(empty))
    }
}
