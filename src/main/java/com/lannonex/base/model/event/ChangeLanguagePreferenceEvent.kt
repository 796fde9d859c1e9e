/*
 * Carries no fields, so receivers can act only on its type.
 */
package com.lannonex.base.model.event

class ChangeLanguagePreferenceEvent
