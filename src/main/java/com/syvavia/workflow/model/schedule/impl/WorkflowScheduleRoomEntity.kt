package com.syvavia.workflow.model.schedule.impl

/** A workflow schedule as stored: the template it starts, from when (ISO), and how it repeats. */
class WorkflowScheduleRoomEntity(val _id: String?, val template: Template?, val startedAt: String?, val repeat: Repeat?) {
    class Template(val name: String?)

    class Repeat(val type: String?, val meta: Meta?)

    class Meta(val repeatEvery: Int?, val daysOfWeek: List<String>?)
}
