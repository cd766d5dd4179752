package app.network

import app.model.KidsPuzzle
import app.model.KidsShape
import app.model.KidsSongDrum
import app.model.KidsSongPiano
import app.model.PaintingCategory
import retrofit2.http.GET

/**
 * 儿童教育相关的API接口
 */
interface KidsApi {
    @GET("kids/puzzle/list")
    suspend fun getPuzzleList(): List<KidsPuzzle>

    @GET("kids/shape/list")
    suspend fun getShapeList(): List<KidsShape>

    @GET("kids/piano/list")
    suspend fun getPianoList(): List<KidsSongPiano>

    @GET("kids/drum/list")
    suspend fun getDrumList(): List<KidsSongDrum>

    @GET("kids/painting/list")
    suspend fun getPaintingList(): List<PaintingCategory>
}
