package co.elvivik.publicchat.uikit.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.withContext
import java.io.IOException

private const val PAGE_SIZE = 20

/** Told of each change that a use case makes on the server, so that the lists load again. */
private val serverChanges = PublishProcessor.create<Unit>().toSerialized()

internal fun notifyServerChanged() = serverChanges.onNext(Unit)

/**
 * Pages a list of the server, each page loaded off the main thread by `load(offset, limit)`; after
 * each change the list starts again from its first page.
 */
internal fun <T : Any> serverPages(load: (offset: Int, limit: Int) -> List<T>): Flowable<PagingData<T>> =
    serverChanges.startWith(Unit).switchMap {
        Pager(PagingConfig(PAGE_SIZE)) { ServerPagingSource(load) }.flow.asFlowable()
    }

private class ServerPagingSource<T : Any>(private val load: (Int, Int) -> List<T>) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        return try {
            val items = withContext(Dispatchers.IO) { load(offset, params.loadSize) }
            LoadResult.Page(items, null, if (items.size < params.loadSize) null else offset + items.size)
        } catch (e: IOException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
