package com.elvivik.socialcloud.sdk.core.file

/**
 * Uploads and fetches files on the SDK server.
 */
class AmityFileRepository
