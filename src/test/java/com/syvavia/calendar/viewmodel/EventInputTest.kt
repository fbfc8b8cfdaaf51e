/*
 * Checks that copyInput returns an EventInput equal to its source but with its own invitee and
 * attachment lists. After the copy's lists or one of its fields are edited, the copy no longer
 * equals the source, and the source keeps its original contents.
 */
package com.syvavia.calendar.viewmodel

import com.google.gson.JsonObject
import com.syvavia.calendar.model.EventAttachment
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventInputTest {

    /**
     * The fixture starts with one internal invitee, no external invitees and one attachment. The
     * counts asserted after the copy is edited (1, empty, 1) depend on these starting values.
     */
    private val input = EventInput(EventType.Conference, DateTime(2024, 5, 6, 9, 0), DateTime(2024, 5, 6, 10, 0),
            DateTimeZone.UTC, EventColor.Red, inviter = "u0",
            internalInvitees = arrayListOf(EventInvitee(EventInviteeType.Internal, "u1")),
            attachments = arrayListOf(EventAttachment("f1", "f1", JsonObject().apply { addProperty("filename", "a.txt") })))

    @Test
    fun copyEqualsTheInputUntilEitherListOrFieldChanges() {
        val output = input.copyInput()
        assertEquals(input, output)
        output.internalInvitees.add(EventInvitee(EventInviteeType.Internal, "u2"))
        output.externalInvitees.add(EventInvitee(EventInviteeType.External, "a@x.io"))
        output.attachments.clear()
        // Changing the copy's lists both breaks equality and, as the next three checks show,
        // leaves the source's lists unchanged. So the copy does not share list instances with the
        // source.
        assertNotEquals(input, output)
        assertEquals(1, input.internalInvitees.size)
        assertTrue(input.externalInvitees.isEmpty())
        assertEquals(1, input.attachments.size)
        // Only a scalar field differs here while the lists are untouched, and that alone is enough
        // to make the two inputs unequal.
        assertNotEquals(input, input.copyInput().apply { room = "B2" })
    }
}
