package com.caltatia.smartport.utils.logger

/**
 * The Level class defines a constant set of Logger levels, used by [LoggingInterceptor].
 * Used by [LoggingInterceptor.Builder.level].
 */
enum class Level {

    /**
     * NONE disables request and response printing even when debug is on.
     */
    NONE,

    BASIC,

    HEADERS,

    BODY
}
