// Stand-in for sign-in (not rebuilt): the uid and union open id that the host's login sets.
package com.yy.mobile.bizmodel.login

object LoginUtil {
    private var uid = 0L
    private var unionOpenId: String? = null

    fun login(uid: Long, unionOpenId: String?) {
        this.uid = uid
        this.unionOpenId = unionOpenId
    }

    fun isLogined() = uid != 0L

    fun getUid() = uid

    fun getUnionOpenId() = unionOpenId
}
