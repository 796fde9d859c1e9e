/*
 * Stateless singleton object that declares no members or behavior.
 */
package com.talvalio.community.core

object CoreSingleton
