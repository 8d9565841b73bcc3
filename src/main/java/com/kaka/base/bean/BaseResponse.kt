package com.kaka.base.bean

/**
 * The backend's reply envelope: code 200 is success, any other code is a failure whose msg says why.
 */
class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 200
}
