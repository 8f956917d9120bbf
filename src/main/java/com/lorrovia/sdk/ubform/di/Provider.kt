/*
 * Wraps a creation lambda that runs against a DependencyScope, next to a mutable slot for the
 * created value. Equality and hashing depend only on the lambda, never on the stored value.
 */
package com.lorrovia.sdk.ubform.di

class Provider<T : Any>(val create: DependencyScope.() -> T) {

    /**
     * Stays null until a caller stores the created instance here; nothing in this class assigns
     * it.
     */
    var value: T? = null

    override fun toString(): String = "Provider(create=$create)"

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Provider<*>) {
            return false
        }
        if (this.create != other.create) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = this.create.hashCode()

}
