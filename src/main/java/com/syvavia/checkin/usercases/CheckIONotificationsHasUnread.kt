package com.syvavia.checkin.usercases

import javax.inject.Inject

/** Whether the check-in and check-out notifications have unread ones; the home screen holds it. */
class CheckIONotificationsHasUnread @Inject constructor()
