// Stand-in for Fetch2's network types (com.tonyodev.fetch2.NetworkType), which no registry here
// serves. Stored with the download; this stand-in does not watch the network.
package com.tonyodev.fetch2

enum class NetworkType {
    ALL,
    WIFI_ONLY
}
