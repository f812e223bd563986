/*
 * Loads favourite memes by joining favourite_memes to memes, optionally filtering by tag, and maps
 * the rows through memeMapper. Both queries call QueryHooks.beforeQuery first and run through
 * RoomExecutor on database.db.
 */
package app.meme.repository

import android.os.CancellationSignal
import app.dao.MemeCursorDao
import app.hooks.QueryHooks
import app.mapper.MemeEntityMapper as MemeMapper
import app.memes.Meme
import app.query.QueryCallable
import app.room.RoomExecutor
import app.sort.SortColumns
import com.google.android.gms.internal.measurement.I1_2
import java.io.Serializable

class FavouriteMemeRepository(
	private val database: MemeCursorDao,
	private val memeMapper: MemeMapper,
) {
	suspend fun getFavouriteMemes(sort: Meme): Serializable {
		QueryHooks.beforeQuery()
		// The column name is interpolated into the SQL text, so only values returned by
		// SortColumns reach the query; memes.id DESC breaks ties.
		val sortOrder = SortColumns.columnOf(sort)
		val query = I1_2(
			"select memes.* from favourite_memes inner join memes on favourite_memes.id = memes.id ORDER BY memes.$sortOrder, memes.id DESC"
		)
		val memes = RoomExecutor.execute(
			database.db,
			CancellationSignal(),
			QueryCallable(database, 3, query),
		)
		return memeMapper.map(memes, database)
	}

	suspend fun getFavouriteMemesByTag(
		tag: String,
		sort: Meme,
	): Serializable {
		QueryHooks.beforeQuery()
		val sortOrder = SortColumns.columnOf(sort)
		val str = "select memes.* from favourite_memes inner join memes on favourite_memes.id = memes.id where memes.tags like ? ORDER BY memes.$sortOrder, memes.id DESC"
		// The tag is bound as a parameter and wrapped in %, so any tags value containing it
		// matches.
		val query = I1_2(str, arrayOf("%$tag%"))
		val memes = RoomExecutor.execute(
			database.db,
			CancellationSignal(),
			QueryCallable(database, 3, query),
		)
		return memeMapper.map(memes, database)
	}
}
