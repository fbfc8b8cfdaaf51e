/*
 * Tests Data.get and Data.sync, which fetch one model by id from the server and save it in Realm,
 * along with DataConfig.fromClazz, which maps model classes to DataConfig entries. Each test
 * starts with an empty Realm and a fresh server. put adds JSON to a named server collection, and
 * stored looks a saved object up by its id field.
 */
package com.syvavia.thread_.model

import com.google.gson.JsonParser
import com.syvavia.App.RealmLogger
import com.syvavia.Models.FormDBv2
import com.syvavia.Models.FormTemplateDBv2
import com.syvavia.Models.GroupDB
import com.syvavia.Models.MessageDB
import com.syvavia.Models.ThreadDB
import com.syvavia.Models.UserDB
import com.syvavia.testing.ServerRule
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @get:Rule val rule = ServerRule()

    private fun put(collection: String, json: String) = rule.server.put(collection, JsonParser.parseString(json).asJsonObject)
    /**
     * The id field name varies by model: forms and form templates use "id", the others "_id".
     */
    private fun stored(clazz: Class<out io.realm.RealmObject>, field: String, id: String) =
        RealmLogger.getInstance().where(clazz).equalTo(field, id).findFirst()

    /**
     * Reads the raw users field through reflection, skipping any accessor. It returns null when
     * the field is unset.
     */
    private fun users(group: Any?) =
        GroupDB::class.java.getDeclaredField("users").apply { isAccessible = true }.get(group) as RealmList<*>?

    @Before
    fun emptyStore() = RealmLogger.getInstance().deleteAll()

    @Test
    fun fetchesEachModelByIdAndSavesIt() {
        put("threads", """{"_id":"t1"}""")
        // A group that embeds two users, so the test can check whether nested users are saved.
        put("groups", """{"_id":"g1","type":"direct","users":[{"_id":"u1"},{"_id":"u2"}]}""")
        put("messages", """{"_id":"m1"}""")
        put("users", """{"_id":"u3"}""")
        put("formTemplates", """{"id":"ft1"}""")
        put("forms", """{"id":"f1","name":"Leave","templateId":"ft1"}""")

        // get emits the fetched object and also saves it.
        assertEquals("t1", Data.get(ThreadDB::class.java, "t1").toBlocking().single()._id)
        assertNotNull(stored(ThreadDB::class.java, "_id", "t1"))

        // the group's users are saved with it, but the emitted group is parsed without them
        val group = Data.get(GroupDB::class.java, "g1").toBlocking().single()
        assertNull(users(group))
        // The stored group keeps both users, and u2 is also saved as its own UserDB row.
        assertEquals(2, users(stored(GroupDB::class.java, "_id", "g1"))!!.size)
        assertNotNull(stored(UserDB::class.java, "_id", "u2"))

        // sync only completes, with no value, and must do so within 5 s.
        assertTrue(Data.sync(MessageDB::class.java, "m1").blockingAwait(5, java.util.concurrent.TimeUnit.SECONDS))
        assertNotNull(stored(MessageDB::class.java, "_id", "m1"))
        Data.sync(UserDB::class.java, "u3").blockingAwait()
        assertNotNull(stored(UserDB::class.java, "_id", "u3"))
        Data.sync(FormTemplateDBv2::class.java, "ft1").blockingAwait()
        assertNotNull(stored(FormTemplateDBv2::class.java, "id", "ft1"))

        // a form is the saved object itself
        val form = Data.get(FormDBv2::class.java, "f1").toBlocking().single()
        assertEquals("Leave", form.name)
        assertTrue(form === stored(FormDBv2::class.java, "id", "f1"))
    }

    @Test
    fun anIdTheServerDoesNotHaveEndsInAnError() {
        // blockingGet on the completable returns the error instead of throwing. It must not be
        // null, and nothing may be saved under the unknown id.
        val error = Data.sync(ThreadDB::class.java, "missing").blockingGet()
        assertNotNull(error)
        assertNull(stored(ThreadDB::class.java, "_id", "missing"))
    }

    @Test
    fun dataConfigMapsTheSixModelClassesOnly() {
        assertEquals(DataConfig.THREAD, DataConfig.fromClazz(ThreadDB::class.java))
        assertEquals(DataConfig.GROUP, DataConfig.fromClazz(GroupDB::class.java))
        assertEquals(DataConfig.MESSAGE, DataConfig.fromClazz(MessageDB::class.java))
        assertEquals(DataConfig.USER, DataConfig.fromClazz(UserDB::class.java))
        assertEquals(DataConfig.FORM_TEMPLATE, DataConfig.fromClazz(FormTemplateDBv2::class.java))
        assertEquals(DataConfig.FORM, DataConfig.fromClazz(FormDBv2::class.java))
        // A class outside the six models maps to null rather than to a default entry.
        assertNull(DataConfig.fromClazz(String::class.java))
    }
}
