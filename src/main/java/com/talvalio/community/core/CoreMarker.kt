/*
 * Empty class with no members, state or behavior of its own.
 */
package com.talvalio.community.core

class CoreMarker
