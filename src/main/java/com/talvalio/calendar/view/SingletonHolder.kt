/*
 * Exposes one eagerly created instance; the private constructor prevents any other.
 */
package com.talvalio.calendar.view

class SingletonHolder private constructor() {
    companion object {
        val instance = SingletonHolder()
    }
}
