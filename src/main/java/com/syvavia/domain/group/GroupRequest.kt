package com.syvavia.domain.group

import com.syvavia.Models.GroupDB
import io.realm.RealmQuery
import io.realm.Sort

/** The chats a list asks the local store for, and their order. */
class GroupRequest(val query: RealmQuery<GroupDB>, val sortField: String, val sort: Sort)
