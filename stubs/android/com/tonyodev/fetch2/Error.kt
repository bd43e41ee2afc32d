// Stand-in for Fetch2's error codes (com.tonyodev.fetch2.Error), which no registry here serves.
package com.tonyodev.fetch2

/** Why a download or a request failed. */
enum class Error {
    NONE,
    /** The server answered 404. */
    HTTP_NOT_FOUND,
    /** The server answered with another status outside 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** The server could not be reached. */
    NO_NETWORK_CONNECTION,
    CONNECTION_TIMED_OUT,
    /** The target file (or its folder) could not be created or written. */
    FILE_NOT_CREATED,
    UNKNOWN_IO_ERROR,
    /** No download with the given id. */
    DOWNLOAD_NOT_FOUND,
    UNKNOWN
}
