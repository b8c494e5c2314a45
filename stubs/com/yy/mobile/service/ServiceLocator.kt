// Stand-in for the service registry (not served).
package com.yy.mobile.service

object ServiceLocator {
    private val services = HashMap<Class<*>, Any?>()

    fun <T> register(cls: Class<T>, service: T?) { services[cls] = service }

    fun getService(cls: Class<*>): Any? = services[cls]
}
