/*
 * Declares Room queries on the diary table: suspending insert and delete, and a Flow of every row,
 * highest id first, re-emitted after changes.
 */
package com.lansadex.module.diary.model.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lansadex.module.diary.model.local.entity.DiaryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {

    @Insert
    suspend fun add(entity: DiaryEntity)

    @Delete
    suspend fun delete(entity: DiaryEntity)

    @Query("SELECT * FROM diary ORDER BY id DESC")
    fun getAll(): Flow<List<DiaryEntity>>
}
