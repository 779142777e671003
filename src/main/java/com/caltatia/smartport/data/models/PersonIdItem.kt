/*
 * Holds a person's full name and id, with title and email defaulting to empty.
 */
package com.caltatia.smartport.data.models

data class PersonIdItem(
        val fullName: String,
        val id: String,
        val title: String = "",
        val email: String = ""
)
