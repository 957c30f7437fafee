// Stand-in for SmartRefreshLayout's RefreshLayout interface (passed to the listeners).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the real interface declares finishRefresh and other methods.
 */
public interface RefreshLayout {
}
