package com.obnevia.debugtools.crash

/**
 * header: app, device and time. trace: message, stack trace and cause, in that order.
 */
class Report(val header: String, val trace: List<String>)
