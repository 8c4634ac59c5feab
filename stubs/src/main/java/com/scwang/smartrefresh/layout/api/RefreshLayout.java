// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by Maven Central.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the listener; the app only passes it around. */
public interface RefreshLayout {
}
