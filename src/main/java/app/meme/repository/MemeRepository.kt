package app.meme.repository

import android.os.CancellationSignal
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dao.MemeCursorDao
import app.dao.MemeQueryDao
import app.entity.MemeEntity
import app.mapper.MemeEntityMapper as MemeViewMapper
import models.DownloadedMeme
import models.DownloadedMeme as MemeView
import app.memes.Meme
import app.util.AppUtils
import util.AppUtils.getSortOrder
import app.util.AppUtils.normalizeUrl
import com.valmenix.maker.retrofit.api.MemeApiService
import com.valmenix.maker.retrofit.model.MemeDtoMapper
import com.valmenix.maker.retrofit.model.MemePopularityDto
import app.query.QueryCallable
import app.room.RoomExecutor

/**
 * Reads come from the Room DAO. Only fetchMemesPage, refreshMemes and increasePopularity use the
 * network, and they print failures instead of throwing them.
 */
class MemeRepository(
    // 1. WE INJECT THE TOOLS WE NEED
    private val memeApi: MemeApiService,
    private val memeDao: MemeQueryDao,
    private val favouriteMemeDao: MemeCursorDao,
    // This helper class turns raw API data into clean, readable Memes
    private val memeMapper: MemeDtoMapper,
    // This one turns the memes stored on disk (Room) into views for the screen
    private val viewMapper: MemeViewMapper
) {

    // 2. THE MAIN EFFICIENCY FUNCTION
    suspend fun fetchMemes(
        country: String,
        page: Int,
        sortColumn: Meme
    ): List<MemeView>{
        // It reads the saved memes from disk, then turns them into views for the screen
        val memesFromDao = memeDao.queryMemesByCountry(
            country,
            page,
            sortColumn
        )
        return viewMapper.DtoToMeme(memesFromDao, favouriteMemeDao)
    }

    /**
     * Loads one page directly from the API, 100 memes per request. Any exception gives an empty
     * list, so callers cannot tell a failed request from an empty page.
     */
    suspend fun fetchMemesPage(
        country: String,
        page: Int,
        sortColumn: Meme
    ): List<DownloadedMeme> {
        // 1. PICK THE SORT ORDER
        val column = when (sortColumn){
            // This when has no else branch, so every new Meme value needs its own order string
            // here or the code will not compile.
            Meme.POPULARITY_DSC -> "popularity_dsc"
            Meme.CREATED_AT_DSC -> "created_at_dsc"
        }
        return try{
            // 2. THE GREAT RUN: WE ASK THE WEB FOR THE PAGE
            // This sends our request to the internet to find the memes
            val dto = memeApi.getMemesPage(
                page,
                country,
                column,
                100 // We ask for 100 memes at a time
            )
            // 3. THE MIX UP: WE TURN DATA INTO MEMES
            // We take the "Raw Data" (DTOs) and turn them into your "Meme" objects

            return memeMapper.toDomainList(dto.memes)
        }catch (e: Exception){
            // If the internet is down, we print the error so we can fix it
            e.printStackTrace()
            emptyList()
        }

    }


    // 4. THE REFRESH FUNCTION (ZERO BIASED MODE)
    suspend fun refreshMemes(
        country: String,
        page: Int,
        sortColumn: Meme
    ): List<MemeView>{
        val freshNow = System.currentTimeMillis()
        // If the request fails this list is empty, nothing is inserted, and the method still
        // returns the page already stored on disk.
        val networkMemes = fetchMemesPage(country,page,sortColumn)
        val now = System.currentTimeMillis()
        // If they want fresh stuff, we just save what we got without testing anything
        val mappedEntities : List<MemeEntity> = networkMemes.map{ meme ->
            MemeEntity(
                meme.id,
                meme.title,
                meme.category,
                meme.countries,
                meme.tags,
                meme.width,
                meme.height,
                normalizeUrl(meme.url),
                normalizeUrl(meme.previewUrl),
                meme.language,
                meme.popularity,
                meme.createdAt,
                meme.updatedAt
            )
        }
        // We save these new memes to the Room disk.
        memeDao.insertAdapter.insert(mappedEntities)

        // 5. (GET LIST)
        val memesFromDao = memeDao.queryMemesByCountry(
            country,
            page,
            sortColumn
        )

        // The result is read back from the database, not taken from the network list, so it
        // includes older stored memes and follows the DAO's ordering.
        return viewMapper.DtoToMeme(memesFromDao, favouriteMemeDao)

        }

    suspend fun increasePopularity(
        memeId: Int,
        direction: String)
    {
        val dto = MemePopularityDto(
            direction,
            memeId)

        // A failure is only printed, so the caller gets no signal that the popularity change never
        // reached the server.
        try {
            // Call the API - this will INCREMENT the popularity
            memeApi.increaseMemePopularity(dto)
        } catch (e: Exception) {
            // If it fails, we only print the error
            e.printStackTrace()
        }
    }


    suspend fun searchMemes(country: String, query: String, sortColumn: Meme): List<MemeView> {
        AppUtils.onLoadStart()

        val column = getSortOrder(sortColumn)
        // Matches the text anywhere in tags or title, and keeps rows whose countries value
        // contains the country string. Ties are broken by id DESC.
        val sql = "SELECT * FROM memes WHERE (tags LIKE ? OR title LIKE ?) AND INSTR(countries, ?) > 0 ORDER BY $column, id DESC"

        // All values are bound as arguments; only the sort column, one of getSortOrder's fixed
        // texts, is placed into the SQL text. The search text is wrapped in % for LIKE, so "cat"
        // becomes "%cat%".
        val query = SimpleSQLiteQuery(
            sql,
            arrayOf("%$query%", "%$query%", country)
        )

        // 2. SEARCH IN DISK (THE FAST WAY)
        // This goes to the DAO and finds the matches
        val signal = CancellationSignal()
        val entities = RoomExecutor.execute(memeDao.db, signal, QueryCallable(memeDao, 5, query))
        // 3. CONVERT TO SCREEN FORMAT
        return viewMapper.DtoToMeme(entities, favouriteMemeDao)
    }

    }
