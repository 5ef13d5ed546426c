/*
 * Question and answer pair; only the answer can be reassigned.
 */
package com.velretec.installer.repositories.model

data class Help(
    val question: String,
    var answer: String
)
