package co.elvivik.publicchat.uikit.data.error

import co.elvivik.publicchat.uikit.R
import com.syvavia.App.Eko
import com.syvavia.ekosdk.internal.api.EkoApiService
import java.io.IOException

/**
 * Turns a failure into text for the user: the server's own message when it gives one.
 */
class ErrorManager {

    fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is EkoApiService.ServerException ->
            throwable.serverMessage ?: Eko.get().getString(R.string.chatkit_error_server, throwable.status)
        is IOException -> Eko.get().getString(R.string.chatkit_error_network)
        else -> Eko.get().getString(R.string.chatkit_error_unknown)
    }
}
