package com.obnevia.debugtools.crash

import java.io.Serializable

/**
 * The uncaught exception and when it happened, carried to CrashActivity in its intent.
 */
class ExceptionWrapper(val exception: Throwable, val time: Long = System.currentTimeMillis()) : Serializable
