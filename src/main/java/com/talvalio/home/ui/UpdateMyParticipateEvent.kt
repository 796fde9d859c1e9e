package com.talvalio.home.ui

/**
 * EventBus event: the user's participation changed, so the home page shows the "my participated" red dot again.
 */
class UpdateMyParticipateEvent
