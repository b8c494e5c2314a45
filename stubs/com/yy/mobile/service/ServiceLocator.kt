// Stand-in for the app's service registry (its module is not served): the host registers each service by class.
package com.yy.mobile.service

object ServiceLocator {
    private val services = HashMap<Class<*>, Any?>()

    fun <T> register(cls: Class<T>, service: T?) { services[cls] = service }

    fun getService(cls: Class<*>): Any? = services[cls]
}
