// Stand-in for the property assignment of Gradle's Kotlin DSL jar (gradle-kotlin-dsl), which no registry here serves.
package org.gradle.kotlin.dsl

import java.io.File
import org.gradle.api.file.DirectoryProperty
import org.gradle.api.provider.Property

/** `property = value` sets the property's value. */
fun <T> Property<T>.assign(value: T?) = set(value)

/** `directoryProperty = file` sets the directory to that file. */
fun DirectoryProperty.assign(file: File?) = set(file)
