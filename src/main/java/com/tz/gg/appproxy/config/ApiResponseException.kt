/*
 * Carries an API response's code and message alongside the exception message.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) :
    IllegalStateException(message)
