/*
 * Holds the display data one list row binds to: the project name.
 */
package com.jalrevio.ministries.presentation.social_project.adapter

data class ItemProject(
    val name:String,
)
