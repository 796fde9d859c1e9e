/*
 * Declares an empty singleton object with no members or state.
 */
package webconfig

object WebConfigHelper {

}
