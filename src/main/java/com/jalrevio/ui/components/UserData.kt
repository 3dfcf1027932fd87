/*
 * Holds a user's name and image value, either of which may be null.
 */
package com.jalrevio.ui.components

data class UserData(val name: String?, val image: String?)
