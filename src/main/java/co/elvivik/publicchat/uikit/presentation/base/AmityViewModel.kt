package co.elvivik.publicchat.uikit.presentation.base

/**
 * Marks the chat kit's view models: plain classes that hand their screens the use cases' streams.
 */
interface AmityViewModel
