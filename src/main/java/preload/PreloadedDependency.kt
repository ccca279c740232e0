package preload

import com.torsavex.android.network.NetworkMonitor

/**
 * Dependencies built when the app starts rather than on first use: building [networkMonitor]
 * registers its activity callbacks, so connectivity is known from the first screen.
 */
class PreloadedDependency(val networkMonitor: NetworkMonitor)
