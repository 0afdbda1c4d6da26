/*
 * Stand-in for ARouter's SerializationService (stubs/): no provider of it is registered.
 */
package com.alibaba.android.arouter.facade.service

/**
 * Empty here; ARouter's declares its JSON conversion methods.
 */
interface SerializationService
