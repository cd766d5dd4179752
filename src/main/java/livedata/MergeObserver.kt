package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.priderix.kids.painting.base.livedata.LoadResult
import com.priderix.kids.painting.base.livedata.StateLiveData

/** Sets the mediator to the merger's result of the flag and the state; which source fired does not matter. */
class MergeObserver(
    private val mediator: MediatorLiveData<Any?>,
    private val merger: (Boolean?, LoadResult<Any?>?) -> LoadResult<Any?>,
    private val first: LiveData<Any?>,
    private val second: StateLiveData<Any?>,
    private val which: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        mediator.value = merger(first.value as Boolean?, second.value)
    }
}
