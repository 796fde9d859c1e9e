/*
 * Provides refresh(), whose empty body does nothing when called.
 */
package webconfig

/**
 * No-op.
 */
object WebConfigPlaceholder {
  fun refresh() {
  }
}
