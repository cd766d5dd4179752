/*
 * One app-wide LiveData, which BaseActivity observes in every activity's onCreate.
 */
package app.network

import androidx.lifecycle.MutableLiveData
import app.model.ApiMessage

object ApiMessageStore {
    val liveData = MutableLiveData<ApiMessage>()
}
