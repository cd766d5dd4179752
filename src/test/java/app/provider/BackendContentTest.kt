package app.provider

import android.os.Looper
import app.model.ApiMessage
import app.network.ApiMessageStore
import backend.BackendServer
import backend.TestBackend
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackendContentTest {
    private lateinit var server: BackendServer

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
    fun stateMessageReachesApiMessageStore() = runBlocking {
        server.nextList(true, 1003, "busy")
        ShapeInitCoroutine()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ApiMessage(1003, "busy"), ApiMessageStore.liveData.value)
    }

    @Test
    fun unsuccessfulResponseFailsTheCallAndKeepsTheList() = runBlocking {
        server.nextList(false, 0, "")
        assertTrue(runCatching { DrumInitLoader().load() }.isFailure)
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
