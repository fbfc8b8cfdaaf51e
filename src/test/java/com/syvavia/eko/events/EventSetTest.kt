/*
 * Uses a small subclass of `$EventSet` to reach its protected state accessors. The test checks
 * that after setHandler the ProgressState and UiStateMenu models are the same instances the
 * StateHandler hands out, that the init array is kept by reference, and that id lookup goes
 * through the handler. It also checks that a model, once fetched, stays cached when setHandler is
 * called again with another handler.
 */
package com.syvavia.eko.events

import ly.img.android.pesdk.backend.model.state.ProgressState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EventSetTest {

    /**
     * The subclass only re-exposes protected members, so the assertions can compare them with what
     * the handler returns.
     */
    private class Events : `$EventSet`() {
        fun progress(): ProgressState = progressState
        fun menu(): UiStateMenu = uiStateMenu
        fun id(name: String) = findId(name)
    }

    @Test
    fun stateModelsComeFromTheHandlerAndAreCached() {
        val handler = StateHandler()
        val events = Events()
        val init = booleanArrayOf(true)
        events.setHandler(handler, init)

        assertSame(handler.getStateModel(ProgressState::class.java), events.progress())
        assertSame(handler.getStateModel(UiStateMenu::class.java), events.menu())
        assertSame(init, events.initStates)
        assertEquals(handler.findId("EditorShowState.IMAGE_RECT"), events.id("EditorShowState.IMAGE_RECT"))

        // a second handler does not replace models already fetched
        val first = events.progress()
        events.setHandler(StateHandler(), init)
        assertSame(first, events.progress())
    }

    @Test
    fun accessorMapIsTheCoreMapAfterLoadingEveryModule() {
        // The app's accessor map and the library's core map are the very same object, not two maps
        // with equal contents.
        assertSame(ly.img.android.events.`$EventAccessorMap`.classAccessorsMap, `$EventAccessorMap`.classAccessorsMap)
    }
}
