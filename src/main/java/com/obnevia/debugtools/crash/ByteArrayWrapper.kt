package com.obnevia.debugtools.crash

/**
 * Compressed screenshots, oldest first, stored as JSON through Gson.
 */
class ByteArrayWrapper(val data: List<ByteArray?>)
