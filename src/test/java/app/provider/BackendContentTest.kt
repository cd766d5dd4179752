/*
 * Runs the app's content loaders against the test backend and checks what the providers hand out.
 * Downloaded zips unpack into files their configs point at, and a failed download or missing
 * config yields null instead of an item. A state message in a list reply lands in ApiMessageStore,
 * an unsuccessful reply throws while the loaded list is kept, and a report reaches the server with
 * its type and JSON config.
 */
package app.provider

import android.os.Looper
import app.model.ApiMessage
import app.network.ApiMessageStore
import backend.BackendServer
import backend.TestBackend
import com.blankj.utilcode.util.PathUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class BackendContentTest {
    private lateinit var server: BackendServer

    /**
     * Every provider's list is loaded before each test because the lookups below resolve items by
     * id from those lists; runBlocking lets the suspending loaders run inside a JUnit method.
     */
    @Before
    fun loadLists() = runBlocking {
        server = TestBackend.get()
        TemplateInitLoader().load()
        initPuzzleCoroutine()
        ShapeInitCoroutine()
        PianoListLoader().load()
        DrumInitLoader().load()
    }

    @After
    fun clearMessage() {
        // Resets the shared message to state 0 so a message set by one test cannot leak into the
        // next.
        ApiMessageStore.liveData.value = ApiMessage(0, "")
    }

    @Test
    fun templateZipsAreFetchedUnzippedAndRead() = runBlocking {
        val puzzle = PuzzleProvider.getPuzzleById(1)!!
        assertTrue(File(puzzle.config!!.path, puzzle.config!!.pieces[0]).isFile)
        val drum = DrumSongRepository.getSongById(1)!!.config!!
        assertTrue(File(drum.path + drum.fileName).isFile)
        assertEquals(4, drum.points.size)
        assertEquals(listOf(0, 0, 4, 4, 5, 5, 4), PianoScoreStore.getSongById(1)!!.config!!.notes)
        val template = TemplateStore.getTemplateById(11)!!.config!!
        assertTrue(File(template.path + template.outline).isFile)
        val shape = ShapeProvider.getShapeById(2)!!.config!!
        assertTrue(File(shape.path + shape.shapeList[0].imagePath).isFile)
    }

    @Test
    fun failedDownloadOrMissingConfigGivesNoItem() = runBlocking {
        // A path on the running server that lookups must treat as a failed download; the refused
        // connection below covers the other kind of failure.
        val notFound = server.baseUrl() + "/zip/none.zip"
        // Nothing listens on port 1, so the connection is refused.
        val refused = "http://127.0.0.1:1/none.zip"
        PuzzleProvider.kidsPuzzles[0].zipUrl = notFound
        PuzzleProvider.kidsPuzzles[1].zipUrl = refused
        assertNull(PuzzleProvider.getPuzzleById(1))
        assertNull(PuzzleProvider.getPuzzleById(2))
        // An unpacked folder without its config, as an earlier failed unpack leaves it.
        File(PathUtils.getExternalAppFilesPath() + "/puzzle/template/1_sun").mkdirs()
        // Puzzle 1 still resolves to null even though its folder now exists, so a lookup cannot
        // rely on the folder alone.
        assertNull(PuzzleProvider.getPuzzleById(1))

        // Flattening all categories lets the first two templates be edited whatever category holds
        // them.
        val templates = TemplateStore.categories.flatMap { it.templates }
        templates[0].zipUrl = notFound
        templates[1].zipUrl = refused
        assertNull(TemplateStore.getTemplateById(templates[0].id))
        assertNull(TemplateStore.getTemplateById(templates[1].id))
        DrumSongRepository.getSongs()[0].zipUrl = refused
        assertNull(DrumSongRepository.getSongById(DrumSongRepository.getSongs()[0].id))
        ShapeProvider.kidsShapes[0].zipUrl = refused
        assertNull(ShapeProvider.getShapeById(ShapeProvider.kidsShapes[0].id))
        PianoScoreStore.pianoItems[0].zipUrl = refused
        assertNull(PianoScoreStore.getSongById(PianoScoreStore.pianoItems[0].id))
    }

    @Test
    fun stateMessageReachesApiMessageStore() = runBlocking {
        server.nextList(true, 1003, "busy")
        ShapeInitCoroutine()
        // Drains the main looper so a value handed to the LiveData by the loader has arrived
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiMessage(1003, "busy"), ApiMessageStore.liveData.value)
    }

    @Test
    fun unsuccessfulResponseFailsTheCallAndKeepsTheList() = runBlocking {
        server.nextList(false, 0, "")
        // The load is expected to throw an HttpException with code 501; runCatching turns the
        // throw into a value that can be inspected.
        val failure = runCatching { DrumInitLoader().load() }.exceptionOrNull()
        assertEquals(501, (failure as? HttpException)?.code())
        // Two songs remain from the @Before load, so the failed reply replaced nothing.
        assertEquals(2, DrumSongRepository.getSongs().size)
    }

    @Test
    fun reportArrivesWithTypeAndConfig() = runBlocking {
        PaintingCategoryReport("Animals").report()
        val last = server.reports().last()
        assertEquals("painting_category", last["resourceType"])
        assertEquals("{\"paintingCategoryName\":\"Animals\"}", last["resourceConfig"])
    }
}
