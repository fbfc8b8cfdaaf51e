package com.syvavia.workflow.extendsions.model.entity.contact

/** A user that a workflow can be given to: the name, and the picture's address if any. */
class WorkflowContact(val name: String, val avatar: String?)
