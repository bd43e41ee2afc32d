/*
 * A single shared function object that takes a Fetch configuration and a download list, ignores
 * both, and returns.
 */
package com.dormevel.fuerzaintegral.ui.activity

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchConfiguration

internal object IgnorarDescargasCallback : (FetchConfiguration, List<Download>) -> Unit
{
  // Intentionally does nothing
  override fun invoke(configuration: FetchConfiguration, downloads: List<Download>) {
  }
}
