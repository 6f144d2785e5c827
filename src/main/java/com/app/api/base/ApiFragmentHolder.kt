/*
 * Concrete ApiViewModel subclass with no added members, so the base can be instantiated directly.
 */
package com.app.api.base

class ApiFragmentHolder : ApiViewModel()
