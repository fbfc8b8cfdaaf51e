package com.syvavia.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.annotation.ColorInt
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.api.EkoClientProperties
import com.syvavia.calendar.repository.EventRepository
import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.eko.intent.OpenTaskUserPickerIntent
import com.syvavia.eko.intent.ShowUserProfileIntent
import com.syvavia.util.Colors
import io.reactivex.Maybe

/**
 * What the calendar takes from the app around it: notifications, the action colour, contacts,
 * conference rooms and files.
 */
object CalendarClient {
    val notificationApi = NotificationApi()
    val colorApi = ColorApi()
    val contactApi = ContactApi()
    val vRoomApi = VRoomApi()
    val fileApi = FileApi()

    /** Forgets the calendar's data on this device: the events kept here. */
    fun logout(context: Context) {
        context.getSharedPreferences(EventRepository.PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit()
    }

    class NotificationApi {
        /** Removes the notification posted for the event, tagged with its event id. */
        fun clear(context: Context, eventId: String) = NotificationManagerCompat.from(context).cancel(eventId, 0)
    }

    class ColorApi {
        @ColorInt
        fun getColor(): Int = Colors.action()
    }

    class ContactApi {
        /** The signed-in user's id. */
        fun getId(): String = AmityCoreClient.getUserId()

        /** The user, or nothing when the chat server cannot give them. */
        fun getContactInfo(context: Context, contactId: String): Maybe<AmityUser> =
                Maybe.fromCallable { AmityCoreSDKInitializer.getApiService().getUser(contactId) }.onErrorComplete()

        fun openContact(context: Context, contactId: String) = context.startActivity(ShowUserProfileIntent(context, contactId))

        /** Opens the user picker with these users selected; it answers with USER_PICKER_EXTRA_USER_ID. */
        fun selectContact(activity: Activity, selectedIds: ArrayList<String>, requestCode: Int) =
                activity.startActivityForResult(OpenTaskUserPickerIntent(activity, UserPickerActivity::class.java).setSelectedUserIds(selectedIds), requestCode)
    }

    class VRoomApi {
        fun openVRoom(context: Context, link: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    class FileApi {
        /** Views the file the calendar server keeps under the key. */
        fun openFile(activity: Activity, fm: FragmentManager, key: String, fileName: String) {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.')) ?: "*/*"
            activity.startActivity(Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(EkoClientProperties().apiUrl + "rpc/calendar/files/" + key), type))
        }
    }
}
