/*
 * Checks FileType.fromMimeType against a set of MIME strings, and checks that the enum's icon,
 * preview icon and colour ids resolve in the app's resources. An unrecognised type, including
 * null, falls back to DEFAULT, while any type under audio/ maps to AUDIO.
 */
package com.syvavia.thread_.model

import androidx.core.content.ContextCompat
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileTypeTest {

    @Test
    fun mimeTypesMapToTheirFileTypeAndResources() {
        assertEquals(FileType.TEXT, FileType.fromMimeType("text/plain"))
        assertEquals(FileType.WORD, FileType.fromMimeType("application/msword"))
        assertEquals(FileType.PPT, FileType.fromMimeType("application/vnd.ms-powerpoint"))
        assertEquals(FileType.EXCEL, FileType.fromMimeType("application/vnd.ms-excel"))
        assertEquals(FileType.CSV, FileType.fromMimeType("text/csv"))
        assertEquals(FileType.PDF, FileType.fromMimeType("application/pdf"))
        assertEquals(FileType.ZIP, FileType.fromMimeType("application/zip"))
        assertEquals(FileType.AUDIO, FileType.fromMimeType("audio/mpeg"))
        assertEquals(FileType.HTML, FileType.fromMimeType("text/html"))

        val context = RuntimeEnvironment.getApplication()
        // A non-null drawable shows that the resource id points to a real drawable.
        assertNotNull(ContextCompat.getDrawable(context, FileType.PDF.icon))
        assertNotNull(ContextCompat.getDrawable(context, FileType.PDF.previewIcon))
        // Compares the resolved colours, not the ids, so two ids holding the same colour also
        // pass.
        assertEquals(ContextCompat.getColor(context, R.color.pdf_file_bg), ContextCompat.getColor(context, FileType.PDF.color))
    }

    @Test
    fun unknownAudioAndMissingTypesFallBack() {
        // any audio/ type counts as audio, even one with no known extension
        assertEquals(FileType.AUDIO, FileType.fromMimeType("audio/x-unheard-of"))
        // A type under application/ that is not in the table gets no guessed match.
        assertEquals(FileType.DEFAULT, FileType.fromMimeType("application/x-unheard-of"))
        // null is accepted and treated like an unknown type.
        assertEquals(FileType.DEFAULT, FileType.fromMimeType(null))
        // DEFAULT carries the generic file icon.
        assertEquals(R.drawable.ic_file_default, FileType.DEFAULT.icon)
    }
}
